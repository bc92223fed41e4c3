/*
 * Holds one custom field of a course: Room stores each as a separate row, reaching the private
 * fields through the getters and setters.
 */
package ng.learnathome.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A custom field of a course, stored with the id of its course.
 */
@Entity
public class Customfield {
    /**
     * With autoGenerate, an id of 0 means unset, so Room picks a fresh id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int courseId;
    private String name;
    private String shortname;
    private String type;
    private String valueraw;
    private String value;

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

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValueraw() {
        return valueraw;
    }

    public void setValueraw(String valueraw) {
        this.valueraw = valueraw;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
