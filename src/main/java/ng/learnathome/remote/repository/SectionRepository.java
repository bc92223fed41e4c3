/*
 * Serves a course's sections, their modules and each module's files from the local database, and
 * refreshes them from the site's core_course_get_contents call. sections posts the stored rows
 * first. After the network answer, it saves and reads again on the single disk thread. save and
 * stored rebuild the nested tree from three tables keyed by parent id. A module's saved file path
 * is read before its row is replaced, so it carries over. contents and modules return database
 * LiveData as is, and updateModuleFilePath queues a write on the disk thread.
 */
package ng.learnathome.remote.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ng.learnathome.db.dao.ContentDao;
import ng.learnathome.db.dao.DownloadDao;
import ng.learnathome.db.dao.ModuleDao;
import ng.learnathome.db.dao.SectionDao;
import ng.learnathome.model.Content;
import ng.learnathome.model.Download;
import ng.learnathome.model.Module;
import ng.learnathome.model.Section;
import ng.learnathome.remote.Resource;
import ng.learnathome.remote.service.ApiService;
import ng.learnathome.remote.util.AppExecutors;

/**
 * The sections of a course with their modules and files: the stored ones first, then the site's,
 * which replace them. A module keeps its local file path across refreshes.
 */
@Singleton
public class SectionRepository {

    private final AppExecutors appExecutors;
    private final ApiService apiService;
    private final SectionDao sectionDao;
    private final ModuleDao moduleDao;
    private final ContentDao contentDao;
    private final DownloadDao downloadDao;

    @Inject
    public SectionRepository(AppExecutors appExecutors, ApiService apiService, SectionDao sectionDao,
                             ModuleDao moduleDao, ContentDao contentDao, DownloadDao downloadDao) {
        this.appExecutors = appExecutors;
        this.apiService = apiService;
        this.sectionDao = sectionDao;
        this.moduleDao = moduleDao;
        this.contentDao = contentDao;
        this.downloadDao = downloadDao;
    }

    /**
     * Emits LOADING with the stored sections, then SUCCESS with the site's sections as stored, or
     * ERROR with the message and the stored sections.
     */
    public LiveData<Resource<List<Section>>> sections(int courseId) {
        MediatorLiveData<Resource<List<Section>>> result = new MediatorLiveData<>();
        // Queued first on the single disk thread, so this LOADING value is posted before the task
        // that handles the network answer runs.
        appExecutors.diskIO().execute(() -> result.postValue(Resource.loading(stored(courseId))));
        LiveData<Resource<List<Section>>> call = apiService.sections("core_course_get_contents",
                ApiService.FORMAT, courseId);
        result.addSource(call, response -> {
            result.removeSource(call);
            // The disk executor has one thread, so this runs after the read above.
            appExecutors.diskIO().execute(() -> {
                // Success needs both a SUCCESS status and a body. A SUCCESS with null data goes
                // out as ERROR with the stored sections and leaves the database unchanged.
                boolean success = response.status == Resource.Status.SUCCESS && response.data != null;
                if (success) {
                    save(courseId, response.data);
                }
                List<Section> stored = stored(courseId);
                result.postValue(success ? Resource.success(stored) : Resource.error(response.message, stored));
            });
        });
        return result;
    }

    /**
     * Returns the DAO's LiveData unchanged. Unlike sections, it does not contact the site.
     */
    public LiveData<List<Content>> contents(int moduleId) {
        return contentDao.contents(moduleId);
    }

    public LiveData<List<Module>> modules(int sectionId) {
        return moduleDao.modules(sectionId);
    }

    /**
     * Queued on the disk thread, so it runs after any refresh already queued there. A save queued
     * after it carries the new path over.
     */
    public void updateModuleFilePath(int moduleId, String filePath) {
        appExecutors.diskIO().execute(() -> moduleDao.updateFilePath(moduleId, filePath));
    }

    private void save(int courseId, List<Section> sections) {
        List<Integer> sectionIds = new ArrayList<>();
        List<Module> modules = new ArrayList<>();
        List<Integer> moduleIds = new ArrayList<>();
        List<Content> contents = new ArrayList<>();
        for (Section section : sections) {
            section.setCourseId(courseId);
            sectionIds.add(section.getId());
            // A section with no modules is still stored; the continue skips only its children.
            if (section.getModules() == null) {
                continue;
            }
            for (Module module : section.getModules()) {
                module.setSectionId(section.getId());
                // Reads the path saved for this module before the row is replaced below, so a
                // refresh does not drop the link to a downloaded file.
                module.setFilePath(moduleDao.filePath(module.getId()));
                modules.add(module);
                moduleIds.add(module.getId());
                if (module.getContents() != null) {
                    for (Content content : module.getContents()) {
                        content.setModuleId(module.getId());
                        contents.add(content);
                    }
                }
            }
        }
        // These steps rely on save running on the disk thread. stored, queued after it on that
        // thread, sees only the finished result.
        sectionDao.deleteByCourse(courseId);
        sectionDao.insert(sections);
        moduleDao.deleteStale(sectionIds);
        moduleDao.insert(modules);
        contentDao.deleteStale(moduleIds);
        contentDao.insert(contents);
    }

    // Sections with their modules and files; a module's path comes from its completed download.
    private List<Section> stored(int courseId) {
        // Issues one query for the sections, one per section for its modules, and two per module
        // for contents and download. A course with 3 sections of 4 modules each makes 1 + 3 + 24 =
        // 28 queries.
        List<Section> sections = sectionDao.sections(courseId);
        for (Section section : sections) {
            List<Module> modules = moduleDao.moduleList(section.getId());
            for (Module module : modules) {
                module.setContents(contentDao.contentList(module.getId()));
                // A completed download overrides the path that moduleList returned; without one,
                // the module keeps that path.
                Download download = downloadDao.download(module.getId(), CourseRepository.STATUS_COMPLETE);
                if (download != null) {
                    module.setFilePath(download.getFilePath());
                }
            }
            section.setModules(modules);
        }
        return sections;
    }
}
