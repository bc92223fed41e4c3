/*
 * Keeps the category screen's error panel, error text and refresh spinner in step with three
 * observables on a CategoryViewModel. Changes arrive through setCategoryViewModel or through
 * onFieldChange when a registered observable fires. Each path sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock, re-reads only the
 * properties whose bits are set, re-registers for those observables, and pushes the values to the
 * views. Retry clicks on the ErrorLayout come back through _internalCallbackOnClick to the model's
 * onClick.
 */
package ng.learnathome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.generated.callback.OnClickListener;
import ng.learnathome.ui.main.CategoryViewModel;

/**
 * Binds the category list's ErrorLayout and swipe-refresh state to a CategoryViewModel, and routes
 * retry clicks to that model.
 */
public class FragmentCategoryBindingImpl extends FragmentCategoryBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot for views that are found by id instead of by binding tag.
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take the slots after the tagged ones (0 to 2).
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The ErrorLayout in slot 2 receives visibility, message and the click listener.
     */
    @NonNull
    private final ng.learnathome.view.ErrorLayout mboundView2;
    // variables
    private final View.OnClickListener mCallback3;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10. All
     * access goes through synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a four-slot array, which the private
     * constructor then casts by slot.
     */
    public FragmentCategoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root FrameLayout, 1 the SwipeRefreshLayout, 2 the ErrorLayout and 3 the
     * RecyclerView.
     */
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables: isError, errorMessage and isLoading in slots 0 to 2.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags only served to find these views during mapBindings. They are cleared now that
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ng.learnathome.view.ErrorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Links the root view to this binding, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs last, so every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. 0x10 is inside every mask (0x19, 0x1a, 0x1c), so the next
            // pass reads all three properties and attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is a change not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for other ids so the caller can tell the variable was not taken.
        boolean variableSet = true;
        // BR.categoryViewModel is the only variable id this layout accepts.
        if (BR.categoryViewModel == variableId) {
            setCategoryViewModel((CategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable CategoryViewModel CategoryViewModel) {
        // The field is written before the flag, so any rebind that sees bit 0x8 reads the new
        // model.
        this.mCategoryViewModel = CategoryViewModel;
        synchronized (this) {
            // 0x8 is in all three masks. A new model, or null, makes all three properties be
            // re-read and moves the registrations to its observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the categoryViewModel variable changed.
        notifyPropertyChanged(BR.categoryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCategoryViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCategoryViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeCategoryViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots are ignored and cause no rebind.
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeCategoryViewModelIsError(androidx.databinding.ObservableBoolean CategoryViewModelIsError, int fieldId) {
        // Only a whole-object change (field id 0) marks the flag. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> CategoryViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 selects only the 0x1a branch, so the message is refreshed without
                // touching visibility or loading.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryViewModelIsLoading(androidx.databinding.ObservableBoolean CategoryViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 selects only the 0x1c branch, the refresh spinner.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Changes during the rest of
        // this pass set fresh bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean categoryViewModelIsError = null;
        androidx.databinding.ObservableField<java.lang.String> categoryViewModelErrorMessage = null;
        boolean categoryViewModelIsErrorGet = false;
        androidx.databinding.ObservableBoolean categoryViewModelIsLoading = null;
        // The model is read once into a local, so every read in this pass uses the same instance.
        CategoryViewModel CategoryViewModel = mCategoryViewModel;
        boolean categoryViewModelIsLoadingGet = false;
        int categoryViewModelIsErrorViewVisibleViewGone = 0;
        java.lang.String categoryViewModelErrorMessageGet = null;

        // 0x1f covers all five bits, so the whole block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1: initial bind, model change or isError change.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read CategoryViewModel.isError
                    categoryViewModelIsError = CategoryViewModel != null ? CategoryViewModel.getIsError() : null;
                    // Moves the slot 0 listener to this observable and drops the old one. A null
                    // model passes null, so nothing is watched in slot 0.
                    updateRegistration(0, categoryViewModelIsError);

                    // With no model or no observable the value stays false, and the error panel
                    // becomes GONE.
                    if (categoryViewModelIsError != null) {
                        categoryViewModelIsErrorGet = categoryViewModelIsError.get();
                    }
                    // read CategoryViewModel.isError.get() ? View.VISIBLE : View.GONE
                    categoryViewModelIsErrorViewVisibleViewGone = categoryViewModelIsErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a is 0x10 | 0x8 | 0x2: initial bind, model change or errorMessage change.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read CategoryViewModel.errorMessage
                    categoryViewModelErrorMessage = CategoryViewModel != null ? CategoryViewModel.getErrorMessage() : null;
                    updateRegistration(1, categoryViewModelErrorMessage);

                    // With no model the message stays null, and that null is what errorMessage
                    // receives.
                    if (categoryViewModelErrorMessage != null) {
                        categoryViewModelErrorMessageGet = categoryViewModelErrorMessage.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4: initial bind, model change or isLoading change.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read CategoryViewModel.isLoading
                    categoryViewModelIsLoading = CategoryViewModel != null ? CategoryViewModel.getIsLoading() : null;
                    updateRegistration(2, categoryViewModelIsLoading);

                    // With no model, loading stays false.
                    if (categoryViewModelIsLoading != null) {
                        categoryViewModelIsLoadingGet = categoryViewModelIsLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // ErrorLayout hands the listener on to its retry button.
            this.mboundView2.setOnClickListener(mCallback3);
        }
        // Example: if only isLoading changed, the flags are 0x4. Since 0x4 & 0x19 is 0 and 0x4 &
        // 0x1a is 0, visibility and message are skipped and only refreshing runs.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(categoryViewModelIsErrorViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the ErrorLayout and the message, which may be null.
            BindingUtils.errorMessage(this.mboundView2, categoryViewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the spinner and the isLoading value, false when there is no model.
            BindingUtils.refreshing(this.swipeRefreshLayout, categoryViewModelIsLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read once into a local. With no model the click is dropped.
        CategoryViewModel CategoryViewModel = mCategoryViewModel;
        if (CategoryViewModel != null) {
            CategoryViewModel.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): categoryViewModel.isError
        flag 1 (0x2L): categoryViewModel.errorMessage
        flag 2 (0x4L): categoryViewModel.isLoading
        flag 3 (0x8L): categoryViewModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
