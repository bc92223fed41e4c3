/*
 * Sets up local storage. One Room database named learn_at_home is built from the Context, and
 * every DAO binding reads its DAO from that database, so all DAOs work on the same database
 * instance. All bindings in this module are singletons.
 */
package ng.learnathome.di.module;

import android.content.Context;

import androidx.room.Room;

import dagger.Provides;

import javax.inject.Singleton;

import ng.learnathome.db.LearnAtHomeDatabase;
import ng.learnathome.db.dao.CategoryDao;
import ng.learnathome.db.dao.ContentDao;
import ng.learnathome.db.dao.CourseDao;
import ng.learnathome.db.dao.CustomfieldDao;
import ng.learnathome.db.dao.DownloadDao;
import ng.learnathome.db.dao.ModuleDao;
import ng.learnathome.db.dao.OverviewfileDao;
import ng.learnathome.db.dao.SectionDao;

/**
 * Dagger module for the Room database.
 */

@dagger.Module
public class RoomModule {

    @Singleton
    @Provides
    LearnAtHomeDatabase provideLearnAtHomeDatabase(Context mContext) {
        // The application Context is used so the database does not hold a shorter-lived Context.
        // When the stored schema has no migration path, Room drops and recreates the tables, so
        // stored data is lost rather than the database failing to open.
        return Room.databaseBuilder(mContext.getApplicationContext(), LearnAtHomeDatabase.class, "learn_at_home")
                .fallbackToDestructiveMigration().build();
    }

    @Singleton
    @Provides
    CategoryDao provideCategoryDao(LearnAtHomeDatabase database) {
        // Each DAO provider forwards to the matching database accessor, and its database parameter
        // is the singleton built above.
        return database.categoryDao();
    }

    @Provides
    @Singleton
    CourseDao provideCourseDao(LearnAtHomeDatabase database) {
        return database.courseDao();
    }

    @Provides
    @Singleton
    CustomfieldDao provideCustomfieldDao(LearnAtHomeDatabase database) {
        return database.customfieldDao();
    }

    @Provides
    @Singleton
    OverviewfileDao provideOverviewfileDao(LearnAtHomeDatabase database) {
        return database.overviewfileDao();
    }

    @Provides
    @Singleton
    SectionDao provideSectionDao(LearnAtHomeDatabase database) {
        return database.sectionDao();
    }

    @Provides
    @Singleton
    ModuleDao provideModuleDao(LearnAtHomeDatabase database) {
        return database.moduleDao();
    }

    @Provides
    @Singleton
    ContentDao provideContentDao(LearnAtHomeDatabase database) {
        return database.contentDao();
    }

    @Provides
    @Singleton
    DownloadDao provideDownloadDao(LearnAtHomeDatabase database) {
        return database.downloadDao();
    }

}
