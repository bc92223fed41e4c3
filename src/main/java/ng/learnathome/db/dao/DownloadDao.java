/*
 * Keeps download records per module. It provides queries by status, inserts, deletes by module and
 * status updates, plus a transactional delete that removes one record and clears the module's
 * filePath together.
 */
package ng.learnathome.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import ng.learnathome.model.Download;

/**
 * The download records of module files.
 */
@Dao
public abstract class DownloadDao {

    /**
     * Highest id first; LiveData re-emits when the table changes.
     */
    @Query("SELECT * FROM Download WHERE status = :status ORDER BY id DESC")
    public abstract LiveData<List<Download>> downloads(String status);

    /**
     * Returns the highest-id record for that module and status, or null when no row matches.
     */
    @Query("SELECT * FROM Download WHERE moduleId = :moduleId AND status = :status ORDER BY id DESC LIMIT 1")
    public abstract Download download(int moduleId, String status);

    @Insert
    public abstract void insert(Download download);

    @Query("DELETE FROM Download WHERE moduleId = :moduleId")
    public abstract void deleteByModule(int moduleId);

    /**
     * Updates every record of the module, not only one.
     */
    @Query("UPDATE Download SET status = :status, filePath = :filePath WHERE moduleId = :moduleId")
    public abstract void updateStatus(int moduleId, String status, String filePath);

    /**
     * Deletes the record and forgets the module's local file, which the caller deletes.
     */
    @Transaction
    public void delete(Download download) {
        // Both statements run in one transaction, so if either fails, neither is applied.
        remove(download);
        clearModuleFilePath(download.getModuleId());
    }

    @Delete
    protected abstract void remove(Download download);

    @Query("UPDATE Module SET filePath = NULL WHERE id = :moduleId")
    protected abstract void clearModuleFilePath(int moduleId);
}
