package ng.learnathome.remote.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ng.learnathome.db.dao.CategoryDao;
import ng.learnathome.model.Category;
import ng.learnathome.remote.Resource;
import ng.learnathome.remote.service.ApiService;
import ng.learnathome.remote.util.AppExecutors;

/**
 * The category list: the stored one first, then the site's, which replaces it.
 */
@Singleton
public class CategoryRepository {

    private final AppExecutors appExecutors;
    private final ApiService apiService;
    private final CategoryDao categoryDao;

    @Inject
    public CategoryRepository(AppExecutors appExecutors, ApiService apiService, CategoryDao categoryDao) {
        this.appExecutors = appExecutors;
        this.apiService = apiService;
        this.categoryDao = categoryDao;
    }

    /**
     * Emits LOADING with the stored list, then SUCCESS with the site's list as stored, or ERROR
     * with the message and the stored list.
     */
    public LiveData<Resource<List<Category>>> categories() {
        MediatorLiveData<Resource<List<Category>>> result = new MediatorLiveData<>();
        appExecutors.diskIO().execute(() -> result.postValue(Resource.loading(categoryDao.categories())));
        LiveData<Resource<List<Category>>> call = apiService.categories("core_course_get_categories", ApiService.FORMAT);
        result.addSource(call, response -> {
            result.removeSource(call);
            // The disk executor has one thread, so this runs after the read above.
            appExecutors.diskIO().execute(() -> {
                boolean success = response.status == Resource.Status.SUCCESS && response.data != null;
                if (success) {
                    categoryDao.deleteAll();
                    categoryDao.insert(response.data);
                }
                List<Category> stored = categoryDao.categories();
                result.postValue(success ? Resource.success(stored) : Resource.error(response.message, stored));
            });
        });
        return result;
    }
}
