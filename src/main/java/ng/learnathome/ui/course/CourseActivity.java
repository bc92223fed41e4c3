/*
 * Lists, in a grid, the courses of the category taken from the launching intent, and opens
 * SectionActivity for the tapped course with its id and display name. The base class binds the
 * layout during super.onCreate and, through getViewModel, creates the activity-scoped view model,
 * so both are ready for the rest of onCreate. fetchCourses asks the view model for fresh LiveData
 * for the category. It then maps each Resource status onto the view model's loading, error and
 * empty flags. Pull-to-refresh and the retry button both lead back to it.
 */
package ng.learnathome.ui.course;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.adapter.CourseAdapter;
import ng.learnathome.databinding.ActivityCourseBinding;
import ng.learnathome.model.Category;
import ng.learnathome.model.Course;
import ng.learnathome.ui.base.BaseActivity;
import ng.learnathome.ui.base.BaseNavigator;
import ng.learnathome.ui.category.CategoryFragment;
import ng.learnathome.ui.section.SectionActivity;
import ng.learnathome.utils.NetworkUtils;

public class CourseActivity extends BaseActivity<ActivityCourseBinding
        , CourseViewModel> implements BaseNavigator {
    /**
     * Keys under which the tapped course's id and display name are passed to SectionActivity.
     */
    public static final String KEY_COURSE_ID = "course_id";
    public static final String KEY_COURSE_NAME = "course_name";

    /**
     * Assigned directly by CourseActivity_MembersInjector. DaggerAppCompatActivity injects before
     * the base class binds the layout, so the factory is ready when getViewModel runs.
     */
    @Inject
    public ViewModelProvider.Factory factory;

    private CourseViewModel mViewModel;
    private ActivityCourseBinding mBinding;
    private List<Course> courseList;
    private CourseAdapter adapter;

    private Category category;

    /**
     * Called by the base class while it binds the layout. Besides returning the view model, it
     * stores it in mViewModel, which the rest of onCreate relies on. The provider is scoped to
     * this activity, so after a configuration change the same instance comes back.
     */
    @Override
    public CourseViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this, factory).get(CourseViewModel.class);
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must come first, because it injects the factory, inflates the layout and creates the
        // view model, leaving mBinding's source and mViewModel usable below.
        super.onCreate(savedInstanceState);

        mBinding = getViewDataBinding();
        mBinding.setCourseViewModel(mViewModel);
        mViewModel.setNavigator(this);

        // The intent must carry a Category under CategoryFragment.KEY_CATEGORY, as
        // CategoryFragment supplies, and its name becomes the title.
        category = (Category) getIntent().getSerializableExtra(CategoryFragment.KEY_CATEGORY);

        // The layout's toolbar becomes the action bar, which lets the next line show the up arrow
        // handled in onOptionsItemSelected.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(category.getName());

        courseList = new ArrayList<>();
        adapter = new CourseAdapter(courseList, (course) -> {
            Intent intent = new Intent(CourseActivity.this, SectionActivity.class);
            intent.putExtra(KEY_COURSE_ID, course.getId());
            intent.putExtra(KEY_COURSE_NAME, course.getDisplayname());
            startActivity(intent);
        });

        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }
        mBinding.recyclerView.setAdapter(adapter);

        // Without a connection the spinner is stopped and nothing is fetched. Otherwise the
        // observer stops it on ERROR or SUCCESS.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //checking if device has internet connection
            if (!NetworkUtils.isNetworkConnected(this)) {
                Toast.makeText(this, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
                mBinding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            fetchCourses();
        });
        fetchCourses();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow finishes this activity and returns to the screen that launched it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchCourses() {
        // The observer of an earlier request is removed first, so a refresh or retry leaves one.
        if (mViewModel.getCourseLiveData() != null) {
            mViewModel.getCourseLiveData().removeObservers(this);
        }
        // Replaces the view model's LiveData for this category before the next line observes it.
        mViewModel.courses(category);
        mViewModel.getCourseLiveData().observe(this, (resource) -> {
            if (resource != null) {
                switch (resource.status) {
                    // Rows that arrive with an error are still shown. For example, ERROR with five
                    // courses clears both flags and fills the grid, while null or empty data shows
                    // the message.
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

    private void updateUi(List<Course> courseList) {
        // A null or empty list leaves the adapter's current rows in place and only raises the
        // empty flag. A non-empty list clears it.
        if (courseList != null && !courseList.isEmpty()) {
            this.courseList = courseList;
            adapter.setData(courseList);
            mViewModel.setIsEmpty(false);
        } else {
            mViewModel.setIsEmpty(true);
        }
    }

    /**
     * Called through BaseNavigator when the view model sees the retry button clicked, and it
     * reloads with no network check.
     */
    @Override
    public void retry(View view) {
        fetchCourses();
    }


    @Override
    public int getBindingVariable() {
        return BR.courseViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course;
    }
}
