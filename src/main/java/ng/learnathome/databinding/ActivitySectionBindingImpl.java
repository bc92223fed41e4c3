/*
 * Keeps the section screen's views in step with a SectionViewModel. Its isError flag shows or
 * hides the retry button, error image and error text, its errorMessage fills that text, and its
 * isLoading flag drives the swipe-to-refresh spinner. The setter and the observable callbacks
 * record changes as bits in mDirtyFlags, and each of them asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. A tap on the retry
 * button comes back through _internalCallbackOnClick and is passed to the view model's onClick.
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
import ng.learnathome.ui.section.SectionViewModel;

public class ActivitySectionBindingImpl extends ActivitySectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression still get a slot in the bindings array:
        // the toolbar lands at index 5 and the recycler view at 6, which matches the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    // variables
    private final View.OnClickListener mCallback5;
    /**
     * The bit layout is listed in the flag mapping at the end of the class. The constructor's
     * invalidateAll replaces this starting value with the initial-bind bit before any binding pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6: the root container at 0, the four views with
        // expressions at 1 to 4, and the two id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are observable slots 0, 1 and 2, which updateRegistration and
        // onFieldChange use for isError, errorMessage and isLoading.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        // Each view found through its layout binding tag has that tag cleared once the view is
        // held in a field.
        this.btnRetry.setTag(null);
        this.container.setTag(null);
        this.errorImageView.setTag(null);
        this.errorMessageTextView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Ending construction with invalidateAll means the first binding pass sets the click
        // listener and computes every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x10 rather than ORing it. 0x10 is the initial-bind bit and falls
            // inside every mask checked in executeBindings (0x10, 0x19, 0x1a and 0x1c), so the
            // next pass rewrites all bound views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial-bind bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.sectionViewModel is the only variable id this layout accepts. Any other id returns false and leaves
        // state untouched.
        if (BR.sectionViewModel == variableId) {
            setSectionViewModel((SectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionViewModel(@Nullable SectionViewModel SectionViewModel) {
        // Bit 0x8 is part of all three read masks, so a new model makes every derived value stale.
        // A null model makes the next pass read nothing, so isError is false (views GONE), the
        // message is null and loading is false.
        this.mSectionViewModel = SectionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear of the variable change before the rebind that applies it
        // is scheduled.
        notifyPropertyChanged(BR.sectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slot numbers passed to updateRegistration in executeBindings. An
        // unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeSectionViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSectionViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeSectionViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeSectionViewModelIsError(androidx.databinding.ObservableBoolean SectionViewModelIsError, int fieldId) {
        // The method returns true only in this case, after setting bit 0x1 so that the next pass
        // recomputes the error visibility. Other field ids leave the bits alone and report that no
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSectionViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> SectionViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSectionViewModelIsLoading(androidx.databinding.ObservableBoolean SectionViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed inside the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean sectionViewModelIsError = null;
        androidx.databinding.ObservableField<java.lang.String> sectionViewModelErrorMessage = null;
        boolean sectionViewModelIsErrorGet = false;
        androidx.databinding.ObservableBoolean sectionViewModelIsLoading = null;
        SectionViewModel SectionViewModel = mSectionViewModel;
        boolean sectionViewModelIsLoadingGet = false;
        int sectionViewModelIsErrorViewVisibleViewGone = 0;
        java.lang.String sectionViewModelErrorMessageGet = null;

        // 0x1f covers bits 0 to 4, which are every input. If none of them is set, no value is
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isError (0x1) plus model (0x8) plus initial bind (0x10). For example, a
            // change to errorMessage alone (0x2) gives 0x2 & 0x19 = 0, so this block is skipped
            // and the error views keep their state.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read SectionViewModel.isError
                    sectionViewModelIsError = SectionViewModel != null ? SectionViewModel.getIsError() : null;
                    // Points slot 0 at the current isError observable. The observable of a
                    // replaced model stops reaching onFieldChange, and the new one reports with id
                    // 0.
                    updateRegistration(0, sectionViewModelIsError);


                    // With a null model or a null observable the flag stays false, so the error
                    // views resolve to GONE.
                    if (sectionViewModelIsError != null) {
                        // read SectionViewModel.isError.get()
                        sectionViewModelIsErrorGet = sectionViewModelIsError.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(sectionViewModelIsErrorGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read SectionViewModel.isError.get() ? View.VISIBLE : View.GONE
                    sectionViewModelIsErrorViewVisibleViewGone = sectionViewModelIsErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a is errorMessage (0x2) plus model (0x8) plus initial bind (0x10). The text stays
            // null when the model or its observable is null.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read SectionViewModel.errorMessage
                    sectionViewModelErrorMessage = SectionViewModel != null ? SectionViewModel.getErrorMessage() : null;
                    updateRegistration(1, sectionViewModelErrorMessage);


                    if (sectionViewModelErrorMessage != null) {
                        // read SectionViewModel.errorMessage.get()
                        sectionViewModelErrorMessageGet = sectionViewModelErrorMessage.get();
                    }
            }
            // 0x1c is isLoading (0x4) plus model plus initial bind. The loading value defaults to
            // false, so a null model stops the spinner.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read SectionViewModel.isLoading
                    sectionViewModelIsLoading = SectionViewModel != null ? SectionViewModel.getIsLoading() : null;
                    updateRegistration(2, sectionViewModelIsLoading);


                    if (sectionViewModelIsLoading != null) {
                        // read SectionViewModel.isLoading.get()
                        sectionViewModelIsLoadingGet = sectionViewModelIsLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnRetry.setOnClickListener(mCallback5);
        }
        // Each view write is guarded by the same mask as the read that produced its value, so the
        // default locals left by a skipped block never reach a view. The retry listener above is
        // set only on the initial-bind pass because mCallback5 never changes.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.btnRetry.setVisibility(sectionViewModelIsErrorViewVisibleViewGone);
            this.errorImageView.setVisibility(sectionViewModelIsErrorViewVisibleViewGone);
            this.errorMessageTextView.setVisibility(sectionViewModelIsErrorViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageTextView, sectionViewModelErrorMessageGet);
        }
        // BindingUtils.refreshing sets both the spinner state and its color scheme on each call.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            BindingUtils.refreshing(this.swipeRefreshLayout, sectionViewModelIsLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // SectionViewModel
        SectionViewModel SectionViewModel = mSectionViewModel;
        // SectionViewModel != null
        boolean sectionViewModelJavaLangObjectNull = false;



        // With no model bound the tap is dropped; otherwise the clicked view is passed to onClick.
        sectionViewModelJavaLangObjectNull = (SectionViewModel) != (null);
        if (sectionViewModelJavaLangObjectNull) {


            SectionViewModel.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sectionViewModel.isError
        flag 1 (0x2L): sectionViewModel.errorMessage
        flag 2 (0x4L): sectionViewModel.isLoading
        flag 3 (0x8L): sectionViewModel
        flag 4 (0x10L): initial bind
        flag 5 (0x20L): sectionViewModel.isError.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): sectionViewModel.isError.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
