/*
 * Holds the view references for the dialog_jump_to layout: a description text, a title text, an
 * image and a recycler view. It also holds a SectionViewModel variable whose setter is left to
 * subclasses. The static inflate and bind overloads hand that layout id to the data binding
 * library, and the shorter forms use the default binding component from DataBindingUtil.
 */
package ng.learnathome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.R;
import ng.learnathome.ui.section.SectionViewModel;

public abstract class DialogJumpToBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Bindable
    protected SectionViewModel mSectionViewModel;

    /**
     * The views arrive already cast from the bindings array mapped by the subclass and are stored
     * unchanged. _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected DialogJumpToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descriptionTextView
        , android.widget.ImageView imageView3
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.imageView3 = imageView3;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }

    //getters and abstract setters

    @Nullable public SectionViewModel getSectionViewModel() { return mSectionViewModel; }

    /**
     * Each implementation chooses whether a new model marks views dirty and triggers a rebind.
     */
    public abstract void setSectionViewModel(@Nullable SectionViewModel SectionViewModel);

    @NonNull
    public static DialogJumpToBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogJumpToBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the dialog's layout id so the library inflates that layout and creates the
        // matching binding.
        return androidx.databinding.ViewDataBinding.<DialogJumpToBinding>inflateInternal(inflater, R.layout.dialog_jump_to, root, attachToRoot, component);
    }

    @NonNull
    public static DialogJumpToBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogJumpToBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: with a null parent and attachToRoot false, the root gets no layout
        // params from a parent.
        return androidx.databinding.ViewDataBinding.<DialogJumpToBinding>inflateInternal(inflater, R.layout.dialog_jump_to, null, false, component);
    }

    public static DialogJumpToBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogJumpToBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_jump_to layout.
        return (DialogJumpToBinding)bind(component, view, R.layout.dialog_jump_to);
    }
}
