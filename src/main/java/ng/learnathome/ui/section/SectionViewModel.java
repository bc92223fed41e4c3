/*
 * Gives the section screen its data access. It forwards content, module and download calls to
 * SectionRepository and CourseRepository, and holds the current sections LiveData.
 * sections(courseId) replaces that LiveData, so callers must call it before getSectionsLiveData
 * and re-observe afterward. Until the first call the getter returns null. A tap on the retry
 * button is passed to the navigator.
 */
package ng.learnathome.ui.section;

import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.List;

import javax.inject.Inject;

import ng.learnathome.R;
import ng.learnathome.model.Content;
import ng.learnathome.model.Download;
import ng.learnathome.model.Module;
import ng.learnathome.model.Section;
import ng.learnathome.remote.Resource;
import ng.learnathome.remote.repository.CourseRepository;
import ng.learnathome.remote.repository.SectionRepository;
import ng.learnathome.ui.base.BaseViewModel;

public class SectionViewModel extends BaseViewModel<SectionNavigator> implements View.OnClickListener {
    private LiveData<Resource<List<Section>>> sectionLiveData;
    private final SectionRepository sectionRepository;
    private final CourseRepository courseRepository;

    @Inject
    public SectionViewModel(SectionRepository sectionRepository, CourseRepository courseRepository) {
        this.sectionRepository = sectionRepository;
        this.courseRepository = courseRepository;
    }

    public LiveData<List<Content>> getContents(int moduleId) {
        return sectionRepository.contents(moduleId);
    }

    public LiveData<List<Module>> getModules(int sectionId) {
        return sectionRepository.modules(sectionId);
    }

    public LiveData<Resource<List<Section>>> getSectionsLiveData() {
        return sectionLiveData;
    }

    public void saveDownload(Download download) {
        courseRepository.saveDownload(download);
    }

    /**
     * Writes the path to both repositories, so the download record and the module's stored path
     * agree.
     */
    public void updateDownloadStatus(int moduleId, String filePath) {
        courseRepository.updateDownloadStatus(moduleId, filePath);
        sectionRepository.updateModuleFilePath(moduleId, filePath);
    }

    public void sections(int courseId) {
        sectionLiveData = sectionRepository.sections(courseId);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored.
        if (v.getId() == R.id.btn_retry) {
            getNavigator().retry(v);
        }
    }
}
