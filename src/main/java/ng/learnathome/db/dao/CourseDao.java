/*
 * Reads, deletes and inserts the stored courses of one category, selected by categoryId and
 * ordered by id.
 */
package ng.learnathome.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ng.learnathome.model.Course;

/**
 * The stored courses of each category.
 */
@Dao
public interface CourseDao {

    @Query("SELECT * FROM Course WHERE categoryId = :categoryId ORDER BY id")
    List<Course> courses(int categoryId);

    @Query("DELETE FROM Course WHERE categoryId = :categoryId")
    void deleteByCategory(int categoryId);

    /**
     * REPLACE overwrites a course whose primary key is already stored, so inserting it again does
     * not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Course> courses);
}
