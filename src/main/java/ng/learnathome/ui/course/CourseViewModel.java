/*
 * Holds the course-list request for CourseActivity and forwards retry-button clicks to its
 * navigator.
 */
package ng.learnathome.ui.course;

import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.List;

import javax.inject.Inject;

import ng.learnathome.R;
import ng.learnathome.model.Category;
import ng.learnathome.model.Course;
import ng.learnathome.remote.Resource;
import ng.learnathome.remote.repository.CourseRepository;
import ng.learnathome.ui.base.BaseNavigator;
import ng.learnathome.ui.base.BaseViewModel;

public class CourseViewModel extends BaseViewModel<BaseNavigator> implements View.OnClickListener {
    private final CourseRepository courseRepository;
    /**
     * Null until courses is first called. Each call replaces it, so callers must fetch it again
     * afterwards.
     */
    private LiveData<Resource<List<Course>>> courseLiveData;

    @Inject
    public CourseViewModel(CourseRepository courseRepository) {
        this.courseRepository = courseRepository;
    }

    public LiveData<Resource<List<Course>>> getCourseLiveData() {
        return courseLiveData;
    }

    public void courses(Category category) {

        courseLiveData = courseRepository.courses(category);
    }


    /**
     * Other view ids are ignored. A retry click needs setNavigator called first, since
     * getNavigator reads the weak reference that call creates.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_retry) {
            getNavigator().retry(v);
        }
    }
}
