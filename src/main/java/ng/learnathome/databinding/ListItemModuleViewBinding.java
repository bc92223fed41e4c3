/*
 * Connects a module list row inflated from R.layout.list_item_module_view to a Module. It exposes
 * a download ImageView, an icon ImageView and a title TextView, and holds the module for a
 * subclass to bind through setModule. The inflate overloads create the row and the bind overloads
 * attach to an existing one. Each of them hands the same layout id to ViewDataBinding.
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

public abstract class ListItemModuleViewBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null once construction finishes, so callers can attach
   * listeners such as a download click handler straight to them.
   */
  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the module returned by getModule. It is null until setModule runs.
   */
  @Bindable
  protected ng.learnathome.model.Module mModule;

  /**
   * The three views are passed in already resolved from the inflated tree, in the order download
   * button, icon, title. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ListItemModuleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDownload, ImageView iconImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * The implementing subclass decides how the module reaches the views. This class only declares
   * the setter and exposes the stored value.
   */
  public abstract void setModule(@Nullable ng.learnathome.model.Module module);

  @Nullable
  public ng.learnathome.model.Module getModule() {
    return mModule;
  }

  @NonNull
  public static ListItemModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // registered. When attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemModuleViewBinding>inflateInternal(inflater, R.layout.list_item_module_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemModuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is detached and gets no parent layout parameters.
    return ViewDataBinding.<ListItemModuleViewBinding>inflateInternal(inflater, R.layout.list_item_module_view, null, false, component);
  }

  @NonNull
  public static ListItemModuleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemModuleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of list_item_module_view and casts the binding found for it to this
    // type.
    return (ListItemModuleViewBinding)bind(component, view, R.layout.list_item_module_view);
  }
}
