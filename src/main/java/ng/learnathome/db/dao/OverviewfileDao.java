package ng.learnathome.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import ng.learnathome.model.Overviewfile;

/**
 * The stored overview files (course images) of each course.
 */
@Dao
public interface OverviewfileDao {

    @Query("SELECT * FROM Overviewfile WHERE courseId = :courseId ORDER BY id")
    List<Overviewfile> overviewfiles(int courseId);

    /**
     * Deletes the rows of the given courses and those whose course is no longer stored.
     */
    @Query("DELETE FROM Overviewfile WHERE courseId IN (:courseIds) OR courseId NOT IN (SELECT id FROM Course)")
    void deleteStale(List<Integer> courseIds);

    @Insert
    void insert(List<Overviewfile> overviewfiles);
}
