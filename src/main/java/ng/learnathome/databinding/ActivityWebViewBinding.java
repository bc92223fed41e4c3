/*
 * Declares the view fields and the SectionViewModel variable for the activity_web_view layout, and
 * leaves the behaviour of setSectionViewModel to a subclass. All the static inflate and bind
 * methods funnel into the data binding library with that layout id. The shorter overloads pass the
 * default binding component taken from DataBindingUtil.
 */
package ng.learnathome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.R;
import ng.learnathome.ui.section.SectionViewModel;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnNavigate;
    @NonNull
    public final android.widget.Button btnRetry;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnShare;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final android.widget.ImageView errorImageView;
    @NonNull
    public final android.widget.TextView errorMessageTextView;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    protected SectionViewModel mSectionViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers with the base
     * class. The views arrive already cast from the mapped bindings array and are stored
     * unchanged.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton btnNavigate
        , android.widget.Button btnRetry
        , com.google.android.material.floatingactionbutton.FloatingActionButton btnShare
        , androidx.coordinatorlayout.widget.CoordinatorLayout container
        , android.widget.ImageView errorImageView
        , android.widget.TextView errorMessageTextView
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavigate = btnNavigate;
        this.btnRetry = btnRetry;
        this.btnShare = btnShare;
        this.container = container;
        this.errorImageView = errorImageView;
        this.errorMessageTextView = errorMessageTextView;
        this.webView = webView;
    }

    //getters and abstract setters

    @Nullable public SectionViewModel getSectionViewModel() { return mSectionViewModel; }

    /**
     * Each implementation decides whether assigning a model marks views dirty and requests a
     * rebind.
     */
    public abstract void setSectionViewModel(@Nullable SectionViewModel SectionViewModel);

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which layout to inflate and which binding type to create
        // for it.
        return androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned detached and
        // gets no layout params from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }

    public static ActivityWebViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_web_view layout, since the library
        // finds the binding by that layout id.
        return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
    }
}
