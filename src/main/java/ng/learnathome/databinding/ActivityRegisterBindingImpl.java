/*
 * Keeps the register screen in step with a UserViewModel through a bit mask of dirty flags. A new
 * model sets a bit and requests a rebind, and so does a change in the model's isError,
 * errorMessage or isLoading observable. executeBindings takes and clears the mask under the lock,
 * re-reads only the flagged values and re-registers each observable it reads. It then sets the
 * error text's visibility and content, the loading overlay's visibility and, on a full bind, the
 * click listeners. Clicks on the two buttons pass through numbered callbacks into
 * _internalCallbackOnClick, which hands the clicked view to the model. Every access to mDirtyFlags
 * is synchronized on the binding.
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
import ng.learnathome.ui.auth.UserViewModel;

/**
 * Binds the register screen. The error text follows errorMessage and isError, the LoadingLayout
 * follows isLoading, and the sign-up and login buttons send their clicks to the model.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings places views only by their tags and by the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The twelve views with no binding expression are found by id and take slots 5 to 16,
        // after the bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstNameLayout, 5);
        sViewsWithIds.put(R.id.firstNameEditText, 6);
        sViewsWithIds.put(R.id.lastNameLayout, 7);
        sViewsWithIds.put(R.id.lastNameEditText, 8);
        sViewsWithIds.put(R.id.phoneLayout, 9);
        sViewsWithIds.put(R.id.phoneEditText, 10);
        sViewsWithIds.put(R.id.emailInputLayout, 11);
        sViewsWithIds.put(R.id.emailEditText, 12);
        sViewsWithIds.put(R.id.passwordInputLayout, 13);
        sViewsWithIds.put(R.id.passwordEditText, 14);
        sViewsWithIds.put(R.id.spinnerGender, 15);
        sViewsWithIds.put(R.id.dobTextView, 16);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 is the error TextView: its visibility follows isError and its text follows
     * errorMessage.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView4 is the loading overlay, whose visibility follows isLoading.
     */
    @NonNull
    private final ng.learnathome.view.LoadingLayout mboundView4;
    // variables
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 and mCallback2 carry source ids 1 and 2 and are attached to btnSignUp and
     * btnLogin in executeBindings.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the mask with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * The slot count must be one more than the highest slot used, so adding a view with id 17
     * would need 18 here.
     */
    public ActivityRegisterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 view slots, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 2 is btnSignUp and slot 3 is btnLogin, even though the base constructor lists btnLogin
     * first. A cast that does not match the layout throws ClassCastException.
     */
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables: isError, errorMessage and isLoading in slots 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.Spinner) bindings[15]
        );
        // Clears the tag each bound view carried once mapBindings has placed it in its slot.
        this.btnSignUp.setTag(null);
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ng.learnathome.view.LoadingLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the views and callbacks are assigned, so the first bind has everything it
        // needs; its 0x10 covers every value and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask that executeBindings tests includes
            // 0x10.
            mDirtyFlags = 0x10L;
        }
        // Defers executeBindings, so several changes made before it runs are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even a single observable's bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids return false, which tells the caller this layout does not use them.
        if (BR.registerViewModel == variableId) {
            setRegisterViewModel((UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRegisterViewModel(@Nullable UserViewModel RegisterViewModel) {
        // The field is written before the flag, so the next pass reads the new model.
        this.mRegisterViewModel = RegisterViewModel;
        synchronized (this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so all three observables are re-read. It is
            // not in the listener check, and the listeners need no redo because each click reads
            // mRegisterViewModel when it happens.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the registerViewModel property that it changed.
        notifyPropertyChanged(BR.registerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for isError, 1 for
        // errorMessage and 2 for isLoading.
        switch (localFieldId) {
            case 0:
                return onChangeRegisterViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRegisterViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeRegisterViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeRegisterViewModelIsError(androidx.databinding.ObservableBoolean RegisterViewModelIsError, int fieldId) {
        // Any other field id leaves the mask alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> RegisterViewModelErrorMessage, int fieldId) {
        // Bit 0x2 is tested only by the 0x1a mask, so a new message refreshes the text and leaves
        // the visibility as it was.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterViewModelIsLoading(androidx.databinding.ObservableBoolean RegisterViewModelIsLoading, int fieldId) {
        // Bit 0x4 is tested only by the 0x1c mask, which drives the overlay's visibility.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen under one lock. A change during this pass sets new
            // bits and schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model these defaults hold: both visibilities become View.GONE and the text
        // becomes null.
        androidx.databinding.ObservableBoolean registerViewModelIsError = null;
        androidx.databinding.ObservableField<java.lang.String> registerViewModelErrorMessage = null;
        boolean registerViewModelIsErrorGet = false;
        androidx.databinding.ObservableBoolean registerViewModelIsLoading = null;
        // The model is read once, so the whole pass uses one model even if setRegisterViewModel
        // runs meanwhile.
        UserViewModel registerViewModel = mRegisterViewModel;
        boolean registerViewModelIsLoadingGet = false;
        int registerViewModelIsErrorViewVisibleViewGone = 0;
        int registerViewModelIsLoadingViewVisibleViewGone = 0;
        java.lang.String registerViewModelErrorMessageGet = null;

        // 0x1f spans bits 0 to 4, which are all the inputs; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: initial bind, model change or isError change.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read registerViewModel.isError
                    registerViewModelIsError = registerViewModel != null ? registerViewModel.getIsError() : null;
                    // Moves slot 0's listener to the isError just read, so after a model swap the
                    // updates come from the new model.
                    updateRegistration(0, registerViewModelIsError);


                    // A null isError reads as false.
                    if (registerViewModelIsError != null) {
                        // read registerViewModel.isError.get()
                        registerViewModelIsErrorGet = registerViewModelIsError.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(registerViewModelIsErrorGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read registerViewModel.isError.get() ? View.VISIBLE : View.GONE
                    registerViewModelIsErrorViewVisibleViewGone = registerViewModelIsErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a is 0x10 | 0x8 | 0x2. Example: with a mask of 0x4 from an isLoading change, this
            // block and the isError block are skipped and only the overlay is updated.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read registerViewModel.errorMessage
                    registerViewModelErrorMessage = registerViewModel != null ? registerViewModel.getErrorMessage() : null;
                    // Slot 1 now watches this errorMessage.
                    updateRegistration(1, registerViewModelErrorMessage);


                    // A null field leaves the text null.
                    if (registerViewModelErrorMessage != null) {
                        // read registerViewModel.errorMessage.get()
                        registerViewModelErrorMessageGet = registerViewModelErrorMessage.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, which stands for the initial bind, a model change or an
            // isLoading change.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read registerViewModel.isLoading
                    registerViewModelIsLoading = registerViewModel != null ? registerViewModel.getIsLoading() : null;
                    // Slot 2 now watches this isLoading observable.
                    updateRegistration(2, registerViewModelIsLoading);


                    // A null observable reads as not loading, which hides the overlay.
                    if (registerViewModelIsLoading != null) {
                        // read registerViewModel.isLoading.get()
                        registerViewModelIsLoadingGet = registerViewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(registerViewModelIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read registerViewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    registerViewModelIsLoadingViewVisibleViewGone = registerViewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnSignUp.setOnClickListener(mCallback1);
            // The listeners are set only on the 0x10 full bind and are left in place when the
            // model changes, since each click reads the current model.
            this.btnLogin.setOnClickListener(mCallback2);
        }
        // Each view write uses the same mask as the value it writes, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(registerViewModelIsErrorViewVisibleViewGone);
        }
        // The text is null when there is no model or no message.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, registerViewModelErrorMessageGet);
        }
        // The LoadingLayout is visible while isLoading is true and gone otherwise.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView4.setVisibility(registerViewModelIsLoadingViewVisibleViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // registerViewModel
        UserViewModel registerViewModel = mRegisterViewModel;
        // registerViewModel != null
        boolean registerViewModelJavaLangObjectNull = false;



        // All 2 buttons bind the same call, so sourceId is not checked; the model tells the buttons
        // apart by the view's id.
        registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
        // With no model set, the click is dropped.
        if (registerViewModelJavaLangObjectNull) {


            // callbackArg_0 is the button that was clicked.
            registerViewModel.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): registerViewModel.isError
        flag 1 (0x2L): registerViewModel.errorMessage
        flag 2 (0x4L): registerViewModel.isLoading
        flag 3 (0x8L): registerViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): registerViewModel.isError.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): registerViewModel.isError.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): registerViewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): registerViewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
