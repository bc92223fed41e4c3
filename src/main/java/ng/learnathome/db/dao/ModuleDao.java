package ng.learnathome.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ng.learnathome.model.Module;

/**
 * The stored modules of each section, with the local file path of each.
 */
@Dao
public interface ModuleDao {

    @Query("SELECT * FROM Module WHERE sectionId = :sectionId ORDER BY id")
    LiveData<List<Module>> modules(int sectionId);

    @Query("SELECT * FROM Module WHERE sectionId = :sectionId ORDER BY id")
    List<Module> moduleList(int sectionId);

    @Query("SELECT filePath FROM Module WHERE id = :moduleId")
    String filePath(int moduleId);

    @Query("UPDATE Module SET filePath = :filePath WHERE id = :moduleId")
    void updateFilePath(int moduleId, String filePath);

    /**
     * Deletes the modules of the given sections and those whose section is no longer stored.
     */
    @Query("DELETE FROM Module WHERE sectionId IN (:sectionIds) OR sectionId NOT IN (SELECT id FROM Section)")
    void deleteStale(List<Integer> sectionIds);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Module> modules);
}
