/*
 * Connects a section list row inflated from R.layout.list_item_section_view to a Section and a
 * Resource. It exposes a nested RecyclerView and keeps both values for the subclass. The subclass
 * writes the section data into the row's views; the Resource is only held here for callers to read
 * back. The static inflate and bind overloads all route the same layout id through
 * ViewDataBinding.
 */
package ng.learnathome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ng.learnathome.R;
import ng.learnathome.model.Section;
import ng.learnathome.remote.Resource;

public abstract class ListItemSectionViewBinding extends ViewDataBinding {
  /**
   * The nested list is exposed so callers can attach an adapter and layout manager themselves.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Section mSection;

  /**
   * Holds a Resource reachable through getResource. Setting it does not change any view.
   */
  @Bindable
  protected Resource mResource;

  protected ListItemSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  /**
   * Unlike setSection, the subclass stores this value without notifying or rebinding.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ListItemSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    // attachToRoot decides whether the row joins root or only uses its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSectionViewBinding>inflateInternal(inflater, R.layout.list_item_section_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ListItemSectionViewBinding>inflateInternal(inflater, R.layout.list_item_section_view, null, false, component);
  }

  @NonNull
  public static ListItemSectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from list_item_section_view and casts the binding found
    // for it.
    return (ListItemSectionViewBinding)bind(component, view, R.layout.list_item_section_view);
  }
}
