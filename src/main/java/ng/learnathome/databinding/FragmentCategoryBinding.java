/*
 * Declares the typed handle for the fragment_category layout: the RecyclerView, its
 * SwipeRefreshLayout parent and one CategoryViewModel variable. FragmentCategoryBindingImpl
 * supplies the logic. Instances come from inflate, which builds a new tree from
 * R.layout.fragment_category, or from bind, which wraps an existing tree. Both use the default
 * component unless one is given.
 */
package ng.learnathome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.R;
import ng.learnathome.ui.main.CategoryViewModel;

/**
 * Binding for fragment_category. It exposes the list and its swipe-refresh parent, and holds the
 * CategoryViewModel read by the concrete binding.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    // variables
    @Bindable
    protected CategoryViewModel mCategoryViewModel;

    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // The superclass receives the number of observables the subclass will register. The
        // subclass passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    //getters and abstract setters

    @Nullable public CategoryViewModel getCategoryViewModel() { return mCategoryViewModel; }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind, so views catch
     * up later rather than during this call.
     */
    public abstract void setCategoryViewModel(@Nullable CategoryViewModel CategoryViewModel);

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_category and returns the binding created for
        // its root.
        return androidx.databinding.ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the tree detached. The caller, such as a
        // fragment's onCreateView, returns or attaches the binding's root.
        return androidx.databinding.ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
    }

    /**
     * view must be the root of a fragment_category layout.
     */
    public static FragmentCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_category layout.
        return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
    }
}
