/*
 * Reads, clears and bulk-inserts the stored category list, which comes back ordered by sortorder,
 * with id breaking ties.
 */
package ng.learnathome.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ng.learnathome.model.Category;

/**
 * The stored category list.
 */
@Dao
public interface CategoryDao {

    @Query("SELECT * FROM Category ORDER BY sortorder, id")
    List<Category> categories();

    @Query("DELETE FROM Category")
    void deleteAll();

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Category> categories);
}
