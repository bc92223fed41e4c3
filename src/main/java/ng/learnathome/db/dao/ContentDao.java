package ng.learnathome.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import ng.learnathome.model.Content;

/**
 * The stored files of each module.
 */
@Dao
public interface ContentDao {

    @Query("SELECT * FROM Content WHERE moduleId = :moduleId ORDER BY id")
    LiveData<List<Content>> contents(int moduleId);

    @Query("SELECT * FROM Content WHERE moduleId = :moduleId ORDER BY id")
    List<Content> contentList(int moduleId);

    /**
     * Deletes the files of the given modules and those whose module is no longer stored.
     */
    @Query("DELETE FROM Content WHERE moduleId IN (:moduleIds) OR moduleId NOT IN (SELECT id FROM Module)")
    void deleteStale(List<Integer> moduleIds);

    @Insert
    void insert(List<Content> contents);
}
