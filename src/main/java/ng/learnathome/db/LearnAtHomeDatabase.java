/*
 * Declares the Room database over eight entity tables at schema version 1, with schema export off,
 * and exposes one DAO accessor per table. Room generates the bodies of the accessors. Child tables
 * in the DAOs are keyed by their parent's id: courses by category, sections and course extras by
 * course, modules by section, and files and downloads by module.
 */
package ng.learnathome.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import ng.learnathome.db.dao.CategoryDao;
import ng.learnathome.db.dao.ContentDao;
import ng.learnathome.db.dao.CourseDao;
import ng.learnathome.db.dao.CustomfieldDao;
import ng.learnathome.db.dao.DownloadDao;
import ng.learnathome.db.dao.ModuleDao;
import ng.learnathome.db.dao.OverviewfileDao;
import ng.learnathome.db.dao.SectionDao;
import ng.learnathome.model.Category;
import ng.learnathome.model.Content;
import ng.learnathome.model.Course;
import ng.learnathome.model.Customfield;
import ng.learnathome.model.Download;
import ng.learnathome.model.Module;
import ng.learnathome.model.Overviewfile;
import ng.learnathome.model.Section;

/**
 * The app's Room database: what the site sent, kept for offline browsing, and the downloads.
 */
@Database(entities = {Category.class, Course.class, Customfield.class, Overviewfile.class, Section.class,
        Module.class, Content.class, Download.class}, version = 1, exportSchema = false)
public abstract class LearnAtHomeDatabase extends RoomDatabase {

    // Changing any entity requires raising version, and Room then needs a migration for existing
    // installs.
    public abstract CategoryDao categoryDao();

    public abstract CourseDao courseDao();

    public abstract CustomfieldDao customfieldDao();

    public abstract OverviewfileDao overviewfileDao();

    public abstract SectionDao sectionDao();

    public abstract ModuleDao moduleDao();

    public abstract ContentDao contentDao();

    // This is the only DAO written as an abstract class, so it can hold a transactional default
    // method.
    public abstract DownloadDao downloadDao();
}
