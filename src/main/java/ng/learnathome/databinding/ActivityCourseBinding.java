/*
 * Declares the views and the CourseViewModel variable of the activity_course layout, leaving
 * setCourseViewModel to ActivityCourseBindingImpl. The static inflate and bind methods create a
 * binding for that layout, either by inflating it or by wrapping an existing root, and they go
 * through the default component when none is given.
 */
package ng.learnathome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.R;
import ng.learnathome.ui.course.CourseViewModel;

/**
 * Binding for activity_course. It exposes the list, its swipe-refresh parent and the toolbar, and
 * holds the CourseViewModel read by the concrete binding.
 */
public abstract class ActivityCourseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected CourseViewModel mCourseViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the three views
     * come from the array the subclass has mapped.
     */
    protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    //getters and abstract setters

    @Nullable public CourseViewModel getCourseViewModel() { return mCourseViewModel; }

    /**
     * The implementation also marks the bindings dirty and schedules a rebind.
     */
    public abstract void setCourseViewModel(@Nullable CourseViewModel CourseViewModel);

    @NonNull
    public static ActivityCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCourseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching it, so the caller adds the root, e.g. with
        // setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
    }

    /**
     * view must be the root of an activity_course layout.
     */
    public static ActivityCourseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCourseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because binding this layout id yields an ActivityCourseBindingImpl; a
        // root with the wrong tag fails in the mapper's tag check instead.
        return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
    }
}
