/*
 * Declares the typed handle for the activity_section layout: seven views reached by id and one
 * SectionViewModel variable. A concrete subclass supplies the wiring. Callers get an instance
 * through inflate, which builds a new view tree from R.layout.activity_section, or through bind,
 * which wraps a tree already inflated from that layout. Both paths go through ViewDataBinding,
 * using the default component from DataBindingUtil unless a component is passed in. The subclass
 * decides how the model is read and when the views refresh, which is why setSectionViewModel is
 * abstract here.
 */
package ng.learnathome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.R;
import ng.learnathome.ui.section.SectionViewModel;

/**
 * Binding for activity_section. It exposes each view that has an id as a final field and holds
 * the SectionViewModel read by the concrete binding.
 */
public abstract class ActivitySectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnRetry;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final android.widget.ImageView errorImageView;
    @NonNull
    public final android.widget.TextView errorMessageTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected SectionViewModel mSectionViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The views arrive already
     * found and cast by the subclass.
     */
    protected ActivitySectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRetry
        , androidx.coordinatorlayout.widget.CoordinatorLayout container
        , android.widget.ImageView errorImageView
        , android.widget.TextView errorMessageTextView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The superclass records the root and sizes its observable tracking from _localFieldCount
        // before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.container = container;
        this.errorImageView = errorImageView;
        this.errorMessageTextView = errorMessageTextView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    //getters and abstract setters

    @Nullable public SectionViewModel getSectionViewModel() { return mSectionViewModel; }

    /**
     * Implementations must write the model into mSectionViewModel, because getSectionViewModel
     * returns only that field.
     */
    public abstract void setSectionViewModel(@Nullable SectionViewModel SectionViewModel);

    @NonNull
    public static ActivitySectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root supplies layout parameters, and attachToRoot decides
        // whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_section and returns the binding created for
        // its root view.
        return androidx.databinding.ViewDataBinding.<ActivitySectionBinding>inflateInternal(inflater, R.layout.activity_section, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new tree stays detached and the caller
        // must add the binding's root itself.
        return androidx.databinding.ViewDataBinding.<ActivitySectionBinding>inflateInternal(inflater, R.layout.activity_section, null, false, component);
    }

    /**
     * view must be the root of an activity_section layout.
     */
    public static ActivitySectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view really is the root of activity_section, since the
        // binding is chosen by that layout id.
        return (ActivitySectionBinding)bind(component, view, R.layout.activity_section);
    }
}
