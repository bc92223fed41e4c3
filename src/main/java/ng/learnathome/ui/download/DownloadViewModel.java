package ng.learnathome.ui.download;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import ng.learnathome.db.dao.DownloadDao;
import ng.learnathome.model.Download;
import ng.learnathome.ui.base.BaseViewModel;

public class DownloadViewModel extends BaseViewModel {

    private final DownloadDao downloadDao;

    @Inject
    public DownloadViewModel(DownloadDao downloadDao) {
        this.downloadDao = downloadDao;
    }

    public LiveData<List<Download>> downloads() {
        // Passes the literal "complete" to the DAO, whose query decides what it matches.
        return downloadDao.downloads("complete");
    }

    public void delete(Download download) {
        // Keeps the delete off the main thread. Each call creates its own single-thread executor,
        // which is shut down so that its thread ends once the delete has run.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> downloadDao.delete(download));
        executor.shutdown();
    }
}
