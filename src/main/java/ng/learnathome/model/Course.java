/*
 * Holds one course as both a Room row and a Gson-parsed object: scalar fields are stored in the
 * Course table, while the two lists arrive only with parsed data, so a course read back from Room
 * has them null until they are filled separately.
 */
package ng.learnathome.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A course of a category. Its overview files and custom fields are stored in their own tables.
 */
@Entity
public class Course {
    /**
     * The id comes from the data and is not generated, so one course id maps to one row.
     */
    @PrimaryKey
    private int id;
    private String fullname;
    private String displayname;
    private String shortname;
    /**
     * Gson reads the JSON key categoryid into this field, while Room keeps the column name
     * categoryId.
     */
    @SerializedName("categoryid")
    private int categoryId;
    private String summary;
    @Ignore
    private List<Overviewfile> overviewfiles;
    @Ignore
    private List<Customfield> customfields;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<Overviewfile> getOverviewfiles() {
        return overviewfiles;
    }

    public void setOverviewfiles(List<Overviewfile> overviewfiles) {
        this.overviewfiles = overviewfiles;
    }

    public List<Customfield> getCustomfields() {
        return customfields;
    }

    public void setCustomfields(List<Customfield> customfields) {
        this.customfields = customfields;
    }

    /**
     * Returns the first overview file's URL, or null when the course has none.
     */
    public String getImageUrl() {
        // The null check comes before isEmpty so a list Room left null does not throw; for files
        // [a, b] the result is a's URL and b is ignored.
        return overviewfiles == null || overviewfiles.isEmpty() ? null : overviewfiles.get(0).getFileurl();
    }
}
