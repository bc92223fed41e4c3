/*
 * Holds one section of a course as a Room row; the modules list is @Ignore, so a section loaded
 * from Room has it null until filled.
 */
package ng.learnathome.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A section (topic) of a course. Its modules are stored in their own table.
 */
@Entity
public class Section {
    /**
     * The id comes from the data and is not generated.
     */
    @PrimaryKey
    private int id;
    /**
     * Links the section to its Course, with no foreign key declared.
     */
    private int courseId;
    private String name;
    private String summary;
    /**
     * An int separate from id, stored as its own column.
     */
    private int section;
    @Ignore
    private List<Module> modules;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public List<Module> getModules() {
        return modules;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }
}
