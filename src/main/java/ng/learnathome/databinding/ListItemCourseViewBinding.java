/*
 * Connects a list row inflated from R.layout.list_item_course_view to a Course. The row exposes a
 * title TextView and an ImageView and holds the current Course, which the concrete subclass writes
 * into those views through setCourse. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this one layout id, so a row built either way is backed by the same
 * layout.
 */
package ng.learnathome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.R;
import ng.learnathome.model.Course;

public abstract class ListItemCourseViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseTitleTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the current row item and is returned by getCourse. It is null until setCourse runs, and
   * the subclass reads it on each rebind pass.
   */
  @Bindable
  protected Course mCourse;

  /**
   * The subclass finds the view arguments in the inflated tree, and they are stored here so
   * callers can reach them directly. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ListItemCourseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseTitleTextView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseTitleTextView = courseTitleTextView;
    this.imageView = imageView;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  @NonNull
  public static ListItemCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set. When
    // attachToRoot is true the row is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCourseViewBinding>inflateInternal(inflater, R.layout.list_item_course_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ListItemCourseViewBinding>inflateInternal(inflater, R.layout.list_item_course_view, null, false, component);
  }

  @NonNull
  public static ListItemCourseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCourseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from list_item_course_view, and the
    // result is cast to this type.
    return (ListItemCourseViewBinding)bind(component, view, R.layout.list_item_course_view);
  }
}
