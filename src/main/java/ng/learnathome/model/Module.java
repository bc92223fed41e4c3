/*
 * Holds one module as both a Room row and a Gson-parsed object: Room stores the scalar fields,
 * including filePath, while contents is @Ignore and stays null on rows read from the database.
 * Gson fills the three offline fields from their lower-case JSON keys.
 */
package ng.learnathome.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A module (lesson) of a section. filePath is the local copy once the offline file is downloaded.
 */
@Entity
public class Module {
    /**
     * The id comes from the data and is not generated, so reinserting a module hits the same
     * primary key.
     */
    @PrimaryKey
    private int id;
    /**
     * Ties the module to its Section, whose modules list Room does not store.
     */
    private int sectionId;
    private String url;
    private String name;
    private String modname;
    @Ignore
    private List<Content> contents;
    @SerializedName("offlineurl")
    private String offlineUrl;
    @SerializedName("offlinetype")
    private String offlineType;
    /**
     * The size is kept as a String, so any numeric use needs parsing first.
     */
    @SerializedName("offlinefilesize")
    private String offlineFilesize;
    private String filePath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModname() {
        return modname;
    }

    public void setModname(String modname) {
        this.modname = modname;
    }

    public List<Content> getContents() {
        return contents;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public String getOfflineUrl() {
        return offlineUrl;
    }

    public void setOfflineUrl(String offlineUrl) {
        this.offlineUrl = offlineUrl;
    }

    public String getOfflineType() {
        return offlineType;
    }

    public void setOfflineType(String offlineType) {
        this.offlineType = offlineType;
    }

    public String getOfflineFilesize() {
        return offlineFilesize;
    }

    public void setOfflineFilesize(String offlineFilesize) {
        this.offlineFilesize = offlineFilesize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
