/*
 * Connects a jump-to list row inflated from R.layout.list_item_jump_to_view to a Module and to the
 * id of the currently selected module. The row exposes one title TextView. The subclass combines
 * both bound values to set the title and decide the selection styling. The static inflate and bind
 * overloads all resolve to this one layout id through ViewDataBinding.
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

public abstract class ListItemJumpToViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the module shown in this row and returned by getModule. It is null until setModule runs.
   */
  @Bindable
  protected ng.learnathome.model.Module mModule;

  /**
   * Holds the id of the selected module, compared by the subclass against the module's id. Being a
   * primitive, it defaults to 0 before any set.
   */
  @Bindable
  protected int mSelectedModuleId;

  protected ListItemJumpToViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass finds the title view in the inflated tree and passes it in.
    this.titleTextView = titleTextView;
  }

  public abstract void setModule(@Nullable ng.learnathome.model.Module module);

  @Nullable
  public ng.learnathome.model.Module getModule() {
    return mModule;
  }

  /**
   * Each row is compared against this id, so a caller changing the selection sets it on every
   * visible row.
   */
  public abstract void setSelectedModuleId(int selectedModuleId);

  public int getSelectedModuleId() {
    return mSelectedModuleId;
  }

  @NonNull
  public static ListItemJumpToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    // attachToRoot controls whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJumpToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemJumpToViewBinding>inflateInternal(inflater, R.layout.list_item_jump_to_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemJumpToViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJumpToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ListItemJumpToViewBinding>inflateInternal(inflater, R.layout.list_item_jump_to_view, null, false, component);
  }

  @NonNull
  public static ListItemJumpToViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJumpToViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from list_item_jump_to_view and casts the binding found for it.
    return (ListItemJumpToViewBinding)bind(component, view, R.layout.list_item_jump_to_view);
  }
}
