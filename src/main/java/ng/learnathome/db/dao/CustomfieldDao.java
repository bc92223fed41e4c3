package ng.learnathome.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import ng.learnathome.model.Customfield;

/**
 * The stored custom fields of each course.
 */
@Dao
public interface CustomfieldDao {

    @Query("SELECT * FROM Customfield WHERE courseId = :courseId ORDER BY id")
    List<Customfield> customfields(int courseId);

    /**
     * Deletes the rows of the given courses and those whose course is no longer stored.
     */
    @Query("DELETE FROM Customfield WHERE courseId IN (:courseIds) OR courseId NOT IN (SELECT id FROM Course)")
    void deleteStale(List<Integer> courseIds);

    @Insert
    void insert(List<Customfield> customfields);
}
