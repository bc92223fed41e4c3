/*
 * Connects a list row inflated from R.layout.list_item_download_view to a Download. It exposes two
 * ImageViews, one of them a delete button, plus a title TextView, and holds the current Download
 * for the subclass to bind. The static inflate overloads build a new row and the bind overloads
 * attach to an already inflated one. Each of them passes the same layout id to ViewDataBinding.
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
import ng.learnathome.model.Download;

public abstract class ListItemDownloadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the current item returned by getDownload. It is null until setDownload runs, and a null
   * value is allowed.
   */
  @Bindable
  protected Download mDownload;

  /**
   * The three views are resolved from the inflated tree by the subclass and kept here as public
   * final fields. Their order in this signature is the order the subclass passes them.
   */
  protected ListItemDownloadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ImageView iconImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Whatever the subclass writes into the views happens on a later binding pass, not within this
   * call.
   */
  public abstract void setDownload(@Nullable Download Download);

  @Nullable
  public Download getDownload() {
    return mDownload;
  }

  @NonNull
  public static ListItemDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ListItemDownloadViewBinding>inflateInternal(inflater, R.layout.list_item_download_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no parent layout parameters.
    return ViewDataBinding.<ListItemDownloadViewBinding>inflateInternal(inflater, R.layout.list_item_download_view, null, false, component);
  }

  @NonNull
  public static ListItemDownloadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from list_item_download_view and casts the found binding
    // to this type.
    return (ListItemDownloadViewBinding)bind(component, view, R.layout.list_item_download_view);
  }
}
