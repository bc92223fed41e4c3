/*
 * Declares the binding for the category row: a final reference to the title view, a bindable
 * Category field that subclasses write and getCategory reads back, and static factories that
 * either inflate list_item_category_view or bind an already inflated view. Each overload without a
 * component fetches DataBindingUtil's default component and passes it to the matching deprecated
 * overload, which does the actual work.
 */
package ng.learnathome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.R;
import ng.learnathome.model.Category;

/**
 * Base type for list_item_category_view. It holds the title view plus the current Category.
 */
public abstract class ListItemCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  /**
   * Marked Bindable so that notifyPropertyChanged with the category id reaches property observers,
   * and the implementation assigns it before setting its dirty bit.
   */
  @Bindable
  protected Category mCategory;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes zero.
   */
  protected ListItemCategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  /**
   * Null is accepted. The title is then bound as null.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ListItemCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Result is the same as calling the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params for the row's root view.
    return ViewDataBinding.<ListItemCategoryViewBinding>inflateInternal(inflater, R.layout.list_item_category_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is inflated detached, so it gets no layout params from a
    // container.
    return ViewDataBinding.<ListItemCategoryViewBinding>inflateInternal(inflater, R.layout.list_item_category_view, null, false, component);
  }

  @NonNull
  public static ListItemCategoryViewBinding bind(@NonNull View view) {
    // Passes the default component, as the other convenience overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_category_view for the cast to hold.
    return (ListItemCategoryViewBinding)bind(component, view, R.layout.list_item_category_view);
  }
}
