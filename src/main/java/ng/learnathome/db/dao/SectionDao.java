/*
 * Reads, deletes and inserts the stored sections of one course; rows are ordered by the section
 * column, with id breaking ties.
 */
package ng.learnathome.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ng.learnathome.model.Section;

/**
 * The stored sections of each course.
 */
@Dao
public interface SectionDao {

    @Query("SELECT * FROM Section WHERE courseId = :courseId ORDER BY section, id")
    List<Section> sections(int courseId);

    @Query("DELETE FROM Section WHERE courseId = :courseId")
    void deleteByCourse(int courseId);

    /**
     * REPLACE overwrites a section whose primary key is already stored instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Section> sections);
}
