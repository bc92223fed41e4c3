/*
 * Serves the courses of a category from the local database, refreshes them from the site's
 * core_course_get_courses_by_field call, and records the download state of modules. courses posts
 * the stored rows first. Once the network LiveData answers, any returned courses are saved with
 * their overview files and custom fields, and the rows are read again and posted. save and stored
 * run only inside tasks on the single disk thread, so their reads never interleave with the
 * delete-then-insert sequence. saveDownload and updateDownloadStatus queue their writes on that
 * same thread.
 */
package ng.learnathome.remote.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ng.learnathome.db.dao.CourseDao;
import ng.learnathome.db.dao.CustomfieldDao;
import ng.learnathome.db.dao.DownloadDao;
import ng.learnathome.db.dao.OverviewfileDao;
import ng.learnathome.model.Category;
import ng.learnathome.model.Course;
import ng.learnathome.model.Customfield;
import ng.learnathome.model.Download;
import ng.learnathome.model.Overviewfile;
import ng.learnathome.remote.Resource;
import ng.learnathome.remote.service.ApiService;
import ng.learnathome.remote.util.AppExecutors;
import ng.learnathome.utils.SharedPrefManager;

/**
 * The courses of a category (stored first, then the site's, which replace them) and the download
 * records.
 */
@Singleton
public class CourseRepository {

    /**
     * Written by updateDownloadStatus and looked up by SectionRepository when it restores a
     * module's file path, so both classes depend on this one value.
     */
    public static final String STATUS_COMPLETE = "complete";

    private final AppExecutors appExecutors;
    private final ApiService apiService;
    private final SharedPrefManager sharedPrefManager;
    private final CourseDao courseDao;
    private final CustomfieldDao customfieldDao;
    private final OverviewfileDao overviewfileDao;
    private final DownloadDao downloadDao;

    @Inject
    public CourseRepository(AppExecutors appExecutors, ApiService apiService, SharedPrefManager sharedPrefManager,
                            CourseDao courseDao, CustomfieldDao customfieldDao, OverviewfileDao overviewfileDao,
                            DownloadDao downloadDao) {
        this.appExecutors = appExecutors;
        this.apiService = apiService;
        this.sharedPrefManager = sharedPrefManager;
        this.courseDao = courseDao;
        this.customfieldDao = customfieldDao;
        this.overviewfileDao = overviewfileDao;
        this.downloadDao = downloadDao;
    }

    /**
     * Emits LOADING with the stored courses, then SUCCESS with the site's courses as stored, or
     * ERROR with the message and the stored courses.
     */
    public LiveData<Resource<List<Course>>> courses(Category category) {
        int categoryId = category.getId();
        MediatorLiveData<Resource<List<Course>>> result = new MediatorLiveData<>();
        appExecutors.diskIO().execute(() -> result.postValue(Resource.loading(stored(categoryId))));
        LiveData<Resource<ApiService.CourseResponse>> call = apiService.courses("core_course_get_courses_by_field",
                ApiService.FORMAT, "category", String.valueOf(categoryId));
        // The network LiveData starts its request only when it gains an active observer. Adding it
        // as a source does that once result itself is observed, so nothing is fetched if the
        // caller never observes the returned LiveData.
        result.addSource(call, response -> {
            // Removing the source after the first answer means result reacts to this call only
            // once.
            result.removeSource(call);
            // The disk executor has one thread, so this runs after the read above.
            appExecutors.diskIO().execute(() -> {
                // The site's error object parses with no courses but its message.
                List<Course> courses = response.data != null ? response.data.courses : null;
                // An empty list still counts as an answer: the category's stored courses are
                // deleted, none are inserted, and the SUCCESS list is empty.
                if (courses != null) {
                    save(categoryId, courses);
                }
                List<Course> stored = stored(categoryId);
                // On failure the site's own message from the parsed body comes first, then the
                // transport message. The stored courses still go out, so observers keep the list
                // they already had.
                result.postValue(courses != null ? Resource.success(stored)
                        : Resource.error(response.data != null ? response.data.message : response.message, stored));
            });
        });
        return result;
    }

    /**
     * Keeps one record per module: an earlier record of the same module is replaced.
     */
    public void saveDownload(Download download) {
        // Delete and insert run in one task on the single disk thread, so no other task on that
        // executor runs between them. Saving module 12 twice leaves one record, because the second
        // save deletes the first.
        appExecutors.diskIO().execute(() -> {
            downloadDao.deleteByModule(download.getModuleId());
            downloadDao.insert(download);
        });
    }

    /**
     * Runs on the same single thread as saveDownload, so a save followed by this update is applied
     * in that order.
     */
    public void updateDownloadStatus(int moduleId, String filePath) {
        appExecutors.diskIO().execute(() -> downloadDao.updateStatus(moduleId, STATUS_COMPLETE, filePath));
    }

    /**
     * Copies the parent id onto each course and each of its overview files and custom fields, so
     * the rows can later be found by parent in stored. It then replaces the stored rows.
     */
    private void save(int categoryId, List<Course> courses) {
        List<Integer> courseIds = new ArrayList<>();
        List<Overviewfile> overviewfiles = new ArrayList<>();
        List<Customfield> customfields = new ArrayList<>();
        for (Course course : courses) {
            course.setCategoryId(categoryId);
            courseIds.add(course.getId());
            if (course.getOverviewfiles() != null) {
                for (Overviewfile overviewfile : course.getOverviewfiles()) {
                    overviewfile.setCourseId(course.getId());
                    overviewfiles.add(overviewfile);
                }
            }
            if (course.getCustomfields() != null) {
                for (Customfield customfield : course.getCustomfields()) {
                    customfield.setCourseId(course.getId());
                    customfields.add(customfield);
                }
            }
        }
        // stored is queued behind this whole task on the disk thread, so it never sees the new
        // courses without their files and fields.
        courseDao.deleteByCategory(categoryId);
        courseDao.insert(courses);
        overviewfileDao.deleteStale(courseIds);
        overviewfileDao.insert(overviewfiles);
        customfieldDao.deleteStale(courseIds);
        customfieldDao.insert(customfields);
    }

    /**
     * Reads the category's courses, then attaches each one's overview files and custom fields: one
     * query for the list and two per course, so 10 courses make 21 queries. It is called only from
     * disk-executor tasks.
     */
    private List<Course> stored(int categoryId) {
        List<Course> courses = courseDao.courses(categoryId);
        for (Course course : courses) {
            course.setOverviewfiles(overviewfileDao.overviewfiles(course.getId()));
            course.setCustomfields(customfieldDao.customfields(course.getId()));
        }
        return courses;
    }
}
