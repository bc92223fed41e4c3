/*
 * Holds one overview file of a course as its own Room row, filled from parsed course data;
 * Course.getImageUrl reads fileurl from the first of these.
 */
package ng.learnathome.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An overview file (the course image) of a course, stored with the id of its course.
 */
@Entity
public class Overviewfile {
    /**
     * With autoGenerate, Room assigns a new id when it is 0, so every insert adds a row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int courseId;
    private String filename;
    private String filepath;
    private long filesize;
    private String fileurl;
    /**
     * The value is stored as a long exactly as received, with no unit conversion here.
     */
    private long timemodified;
    private String mimetype;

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

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public long getTimemodified() {
        return timemodified;
    }

    public void setTimemodified(long timemodified) {
        this.timemodified = timemodified;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }
}
