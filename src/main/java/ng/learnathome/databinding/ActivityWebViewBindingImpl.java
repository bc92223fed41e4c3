/*
 * Binds a SectionViewModel to the web view screen. isError shows or hides the retry button, error
 * image and error text, errorMessage supplies that text, and isLoading shows or hides a
 * LoadingLayout. The setter and the observable callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and rewrites only the views
 * whose inputs changed. The web view and both floating buttons are looked up but given no bound
 * values, and retry taps reach the model's onClick through _internalCallbackOnClick.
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

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take indexes 5, 6 and 7 of the bindings array, matching the casts for
        // webView, btnNavigate and btnShare in the private constructor.
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.btn_navigate, 6);
        sViewsWithIds.put(R.id.btn_share, 7);
    }

    // views
    @NonNull
    private final ng.learnathome.view.LoadingLayout mboundView1;
    // variables
    private final View.OnClickListener mCallback1;
    /**
     * The bit layout is listed in the flag mapping at the end of the class. invalidateAll in the
     * constructor replaces this starting value before any pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7: the root at 0, the loading layout and the three error
        // views at 1 to 4, and the id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are observable slots 0, 1 and 2 for isError, errorMessage and
        // isLoading, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (android.widget.Button) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.webkit.WebView) bindings[5]
        );
        this.btnRetry.setTag(null);
        this.container.setTag(null);
        this.errorImageView.setTag(null);
        this.errorMessageTextView.setTag(null);
        // The loading layout at index 1 has no field in the base class, so this subclass holds it
        // for the isLoading visibility.
        this.mboundView1 = (ng.learnathome.view.LoadingLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ensures the first pass sets the retry listener and computes every visibility and the
        // error text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the initial-bind bit and lies inside the masks 0x10, 0x19, 0x1a and 0x1c, so
            // the next pass rewrites every bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, even just the initial-bind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.sectionViewModel is the only variable id accepted. Any other id returns false.
        if (BR.sectionViewModel == variableId) {
            setSectionViewModel((SectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionViewModel(@Nullable SectionViewModel SectionViewModel) {
        this.mSectionViewModel = SectionViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three read masks, so a new model refreshes every value. A null
            // model yields error views GONE, null text and the loading layout GONE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots registered in executeBindings. An unknown id returns false and
        // leaves the bits unchanged.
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
        // Only a change to the whole observable sets bit 0x1 and returns true. Other field ids
        // return false, and no pass is scheduled for them.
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
        // The bits are copied and zeroed under the lock, so updates that arrive during view writes
        // set new bits for a later pass.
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
        int sectionViewModelIsLoadingViewVisibleViewGone = 0;
        java.lang.String sectionViewModelErrorMessageGet = null;

        // 0x1f covers all five input bits (0 to 4); without any of them no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines isError (0x1), model (0x8) and initial bind (0x10). For example, an
            // isLoading change alone (0x4) gives 0x4 & 0x19 = 0, so the error views are left as
            // they are.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read SectionViewModel.isError
                    sectionViewModelIsError = SectionViewModel != null ? SectionViewModel.getIsError() : null;
                    // Points slot 0 at the current model's isError observable, so that changes on
                    // it arrive in onFieldChange as id 0.
                    updateRegistration(0, sectionViewModelIsError);


                    if (sectionViewModelIsError != null) {
                        // read SectionViewModel.isError.get()
                        sectionViewModelIsErrorGet = sectionViewModelIsError.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(sectionViewModelIsErrorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read SectionViewModel.isError.get() ? View.VISIBLE : View.GONE
                    sectionViewModelIsErrorViewVisibleViewGone = sectionViewModelIsErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a combines errorMessage (0x2), model and initial bind. The text stays null if the
            // model or its observable is null.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read SectionViewModel.errorMessage
                    sectionViewModelErrorMessage = SectionViewModel != null ? SectionViewModel.getErrorMessage() : null;
                    updateRegistration(1, sectionViewModelErrorMessage);


                    if (sectionViewModelErrorMessage != null) {
                        // read SectionViewModel.errorMessage.get()
                        sectionViewModelErrorMessageGet = sectionViewModelErrorMessage.get();
                    }
            }
            // 0x1c combines isLoading (0x4), model and initial bind.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read SectionViewModel.isLoading
                    sectionViewModelIsLoading = SectionViewModel != null ? SectionViewModel.getIsLoading() : null;
                    updateRegistration(2, sectionViewModelIsLoading);


                    // With no model or observable, loading reads false and the loading layout
                    // resolves to GONE.
                    if (sectionViewModelIsLoading != null) {
                        // read SectionViewModel.isLoading.get()
                        sectionViewModelIsLoadingGet = sectionViewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(sectionViewModelIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read SectionViewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    sectionViewModelIsLoadingViewVisibleViewGone = sectionViewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnRetry.setOnClickListener(mCallback1);
        }
        // Each write uses the same mask as the block that computed its value, so the defaults from
        // a skipped block are never applied. The retry listener above is set only when the
        // initial-bind bit is present.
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
        // Shows the loading layout only while isLoading is true.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(sectionViewModelIsLoadingViewVisibleViewGone);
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



        // With no model bound the tap is dropped; otherwise the clicked view is forwarded to
        // onClick.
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
        flag 5 (0x20L): sectionViewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): sectionViewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): sectionViewModel.isError.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): sectionViewModel.isError.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
