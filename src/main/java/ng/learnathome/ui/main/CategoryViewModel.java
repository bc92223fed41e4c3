/*
 * Holds the category list for the main screen. categories() asks CategoryRepository for a new
 * LiveData that emits loading, then success or error, and getCategoryLiveData() exposes it. Clicks
 * on the retry button are passed to the navigator.
 */
package ng.learnathome.ui.main;

import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.List;

import javax.inject.Inject;

import ng.learnathome.R;
import ng.learnathome.model.Category;
import ng.learnathome.remote.Resource;
import ng.learnathome.remote.repository.CategoryRepository;
import ng.learnathome.ui.base.BaseNavigator;
import ng.learnathome.ui.base.BaseViewModel;

public class CategoryViewModel extends BaseViewModel<BaseNavigator> implements View.OnClickListener {
    private final CategoryRepository categoryRepository;
    /**
     * This is null until categories() runs. Each call replaces it, so observers must subscribe
     * again to the new LiveData.
     */
    private LiveData<Resource<List<Category>>> categoryLiveData;

    @Inject
    public CategoryViewModel(CategoryRepository categoryRepository) {
        this.categoryRepository = categoryRepository;
    }

    public LiveData<Resource<List<Category>>> getCategoryLiveData() {
        return categoryLiveData;
    }

    public void categories() {
        categoryLiveData = categoryRepository.categories();
    }

    @Override
    public void onClick(View v) {
        // Only the retry button is handled, and it needs a navigator that is still reachable.
        if (v.getId() == R.id.btn_retry) {
            getNavigator().retry(v);
        }
    }
}
