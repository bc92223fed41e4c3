/*
 * Records one file download as a Room row with a generated id; the getters and setters give Room
 * access to the private fields.
 */
package ng.learnathome.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded (or downloading) offline file of a module. status is "downloading" or "complete".
 */
@Entity
public class Download {
    /**
     * With autoGenerate, an id of 0 is replaced on insert, so each insert adds a new row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    /**
     * This is a plain int with no foreign key or unique index, so several rows may share a module
     * id.
     */
    private int moduleId;
    private String status;
    private String filePath;
    private String contentType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
