/*
 * Holds one file of a module: Room stores each as its own row, and the getters and setters give
 * Room access to the private fields.
 */
package ng.learnathome.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A file of a module, stored with the id of its module.
 */
@Entity
public class Content {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new one on insert, so
     * contents saved twice become two rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * This is the only link to the owning Module, whose contents list Room does not store; set it
     * before saving, or the row keeps the default module id 0.
     */
    private int moduleId;
    private String type;
    private String filename;
    private String filepath;
    private long filesize;
    private String fileurl;
    private String mimetype;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }
}
