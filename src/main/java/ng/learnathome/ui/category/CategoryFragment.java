/*
 * Shows the course categories in a grid and opens CourseActivity for the tapped one, passing the
 * Category under KEY_CATEGORY. After the base class binds the layout, onViewCreated builds an
 * empty adapter, picks the column count, wires pull-to-refresh and starts the first load. Each
 * load replaces the view model's LiveData and observes it, turning every Resource status into the
 * loading, error and empty flags. Retry taps come back through the BaseNavigator retry method and
 * run the same load.
 */
package ng.learnathome.ui.category;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.adapter.CategoryAdapter;
import ng.learnathome.databinding.FragmentCategoryBinding;
import ng.learnathome.model.Category;
import ng.learnathome.ui.base.BaseFragment;
import ng.learnathome.ui.base.BaseNavigator;
import ng.learnathome.ui.course.CourseActivity;
import ng.learnathome.ui.main.CategoryViewModel;
import ng.learnathome.utils.NetworkUtils;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryViewModel> implements BaseNavigator {

    /**
     * Cached copies of the base class's binding and view model, filled in onViewCreated after
     * super has bound them.
     */
    private FragmentCategoryBinding mBinding;
    private CategoryViewModel mViewModel;

    private List<Category> categoryList;
    private CategoryAdapter adapter;

    /**
     * CourseActivity reads the category back under this key with getSerializableExtra.
     */
    public static final String KEY_CATEGORY = "category";

    public CategoryFragment() {
    }


    @Override
    public Class<CategoryViewModel> getViewModelClass() {
        return CategoryViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        mViewModel = getViewModel();
        mBinding.setCategoryViewModel(mViewModel);
        // The view model holds this fragment only through a weak reference.
        mViewModel.setNavigator(this);
        categoryList = new ArrayList<>();

        // The adapter starts with an empty list, and rows arrive later through setData in
        // updateUi.
        adapter = new CategoryAdapter(categoryList, (category) -> {
            Intent intent = new Intent(requireActivity(), CourseActivity.class);
            intent.putExtra(KEY_CATEGORY, category);
            startActivity(intent);
        });

        // Two columns in portrait and three otherwise, chosen again each time the view is created.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        } else {
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        }
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setAdapter(adapter);

        // Without a connection the spinner is stopped here and nothing is fetched. Otherwise the
        // observer stops it once an ERROR or SUCCESS arrives.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //checking if device has internet connection
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                Toast.makeText(requireContext(), "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
                mBinding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            fetchCategories();
        });
        // The first load runs without a network check, so a failure shows up through the ERROR
        // branch.
        fetchCategories();

    }

    private void fetchCategories() {
        // The observer of an earlier request is removed first, so a refresh or retry leaves one.
        if (mViewModel.getCategoryLiveData() != null) {
            mViewModel.getCategoryLiveData().removeObservers(getViewLifecycleOwner());
        }
        // categories() must run before getCategoryLiveData(), which returns the data that call
        // prepares.
        mViewModel.categories();
        // Observing with the view's lifecycle owner drops the observer when the view is destroyed,
        // even while the fragment itself remains.
        mViewModel.getCategoryLiveData().observe(getViewLifecycleOwner(), (resource) -> {
            if (resource != null) {
                switch (resource.status) {
                    // An error that still carries rows shows them instead of the error state. For
                    // example, ERROR with three categories clears both flags and fills the grid,
                    // while ERROR with null or an empty list shows the message.
                    case ERROR:
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        if (resource.data != null) {
                            if (resource.data.isEmpty()) {
                                displayError(resource.message);
                                break;
                            }
                            mViewModel.setIsLoading(false);
                            mViewModel.setIsError(false);
                            updateUi(resource.data);
                            break;
                        } else {
                            displayError(resource.message);
                            break;
                        }

                    // Only the flags change here, and the refresh spinner is left as the swipe
                    // gesture set it.
                    case LOADING:
                        mViewModel.setIsLoading(true);
                        mViewModel.setIsError(false);
                        break;

                    case SUCCESS:
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        mViewModel.setIsLoading(false);
                        mViewModel.setIsError(false);
                        updateUi(resource.data);
                }
            }
        });
    }

    /**
     * Clears loading and raises error together, and stores the message for the layout to read.
     */
    private void displayError(String errorMessage) {
        mViewModel.setIsLoading(false);
        mViewModel.setIsError(true);
        mViewModel.setErrorMessage(errorMessage);
    }

    private void updateUi(List<Category> categoryList) {
        // A null or empty list leaves the adapter's current rows in place and only raises the
        // empty flag. A non-empty list clears it.
        if (categoryList != null && categoryList.size() > 0) {
            this.categoryList = categoryList;
            adapter.setData(categoryList);
            mViewModel.setIsEmpty(false);
        } else {
            mViewModel.setIsEmpty(true);
        }
    }


    /**
     * Reached through the BaseNavigator interface, and it reloads with no network check first.
     */
    @Override
    public void retry(View view) {
        fetchCategories();
    }

    @Override
    public int getBindingVariable() {
        return BR.categoryViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

}
