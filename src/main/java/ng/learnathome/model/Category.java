/*
 * Holds one category: Room keeps it as a table row, and the getters and setters are how Room reads
 * and writes its private fields.
 */
package ng.learnathome.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A course category as the site lists it. Serializable so it can travel in an intent extra.
 */
@Entity
public class Category implements Serializable {
    /**
     * The key is not autoGenerate: the id comes with the data, so storing a category twice with
     * one id collides on the same primary key.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String description;
    /**
     * Holds the id of another category, kept as a plain int with no foreign key declared.
     */
    private int parent;
    private int sortorder;
    private int coursecount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public int getSortorder() {
        return sortorder;
    }

    public void setSortorder(int sortorder) {
        this.sortorder = sortorder;
    }

    public int getCoursecount() {
        return coursecount;
    }

    public void setCoursecount(int coursecount) {
        this.coursecount = coursecount;
    }
}
