/*
 * Declares the typed handle for the fragment_download layout: the RecyclerView, its
 * SwipeRefreshLayout parent and one DownloadViewModel variable. FragmentDownloadBindingImpl
 * supplies the logic. Instances come from inflate, which builds a new tree from
 * R.layout.fragment_download, or from bind, which wraps an existing tree. Both use the default
 * component unless one is given.
 */
package ng.learnathome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.R;
import ng.learnathome.ui.download.DownloadViewModel;

/**
 * Binding for fragment_download. It exposes the list and its swipe-refresh parent, and holds the
 * DownloadViewModel read by the concrete binding.
 */
public abstract class FragmentDownloadBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    // variables
    @Bindable
    protected DownloadViewModel mDownloadViewModel;

    protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // The superclass receives the number of observables the subclass registers. The subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    //getters and abstract setters

    @Nullable public DownloadViewModel getDownloadViewModel() { return mDownloadViewModel; }

    /**
     * The implementation stores the model, sets bit 0x2 and schedules a rebind, so the empty-state
     * text updates later rather than during this call.
     */
    public abstract void setDownloadViewModel(@Nullable DownloadViewModel DownloadViewModel);

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_download and returns the binding created for
        // its root.
        return androidx.databinding.ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the tree detached, so the caller must
        // attach or return the binding's root.
        return androidx.databinding.ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
    }

    /**
     * view must be the root of a fragment_download layout.
     */
    public static FragmentDownloadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDownloadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_download layout.
        return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
    }
}
