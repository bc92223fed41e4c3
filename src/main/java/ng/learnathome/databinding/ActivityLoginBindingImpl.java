/*
 * Keeps the login screen in step with a UserViewModel through a bit mask of dirty flags. Setting
 * the model sets a bit and requests a rebind, and so does a change in one of the model's three
 * observables. executeBindings then takes and clears the mask under the lock. It re-reads only the
 * values whose bits are set, re-registers each observable it reads, and writes visibility, text
 * and click listeners to the views. Clicks on the three buttons pass through numbered callbacks
 * into _internalCallbackOnClick, which hands the clicked view to the model. Every read and write
 * of mDirtyFlags is synchronized on the binding.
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
 * Binds the login screen. The error text follows errorMessage and isError, the LoadingLayout follows
 * isLoading, and the login, forgot-password and register buttons send their clicks to the model.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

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
        // Views with no binding expression are found by id and take slots 6 to 9, after the bound
        // views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailInputLayout, 6);
        sViewsWithIds.put(R.id.emailEditText, 7);
        sViewsWithIds.put(R.id.passwordInputLayout, 8);
        sViewsWithIds.put(R.id.passwordEditText, 9);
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
     * mboundView5 is the loading overlay, whose visibility follows isLoading.
     */
    @NonNull
    private final ng.learnathome.view.LoadingLayout mboundView5;
    // variables
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback3 carry source ids 1 to 3 and are attached to btnLogin,
     * btnForgotPassword and btnRegister in executeBindings.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the mask with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 view slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 2, 3 and 4 hold btnLogin, btnForgotPassword and btnRegister. Each cast must match the
     * view type in the layout, or construction throws ClassCastException.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables: isError, errorMessage and isLoading in slots 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        );
        // Clears the tag each bound view carried once mapBindings has placed it in its slot.
        this.btnLogin.setTag(null);
        this.btnForgotPassword.setTag(null);
        this.btnRegister.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (ng.learnathome.view.LoadingLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, which is how a later bind or getBinding call on
        // the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last, so the first bind finds every view and callback in place; the 0x10 it sets
        // makes that bind cover all values and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several changes can be folded
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, even the bit for a single observable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.loginViewModel is known here. A false result tells the caller that this layout
        // has no such variable.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable UserViewModel LoginViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.mLoginViewModel = LoginViewModel;
        synchronized (this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model re-reads all three
            // observables. It is not in the listener check, and the listeners need no redo because
            // each click reads mLoginViewModel when it happens.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's loginViewModel property that it changed.
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for
        // isError, 1 for errorMessage and 2 for isLoading.
        switch (localFieldId) {
            case 0:
                return onChangeLoginViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoginViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLoginViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeLoginViewModelIsError(androidx.databinding.ObservableBoolean LoginViewModelIsError, int fieldId) {
        // Any other field id leaves the mask alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> LoginViewModelErrorMessage, int fieldId) {
        // Bit 0x2 is tested only by the 0x1a mask, so a new message re-reads the text without
        // touching the visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModelIsLoading(androidx.databinding.ObservableBoolean LoginViewModelIsLoading, int fieldId) {
        // Bit 0x4 feeds only the 0x1c mask, which drives the loading overlay's visibility.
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
            // Copying and clearing happen in one locked step. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a missing model: false reads give View.GONE, and a null message
        // clears the text.
        androidx.databinding.ObservableBoolean loginViewModelIsError = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelErrorMessage = null;
        boolean loginViewModelIsErrorGet = false;
        androidx.databinding.ObservableBoolean loginViewModelIsLoading = null;
        // The model is read once, so every expression in this pass uses the same model even if
        // setLoginViewModel runs in the meantime.
        UserViewModel loginViewModel = mLoginViewModel;
        boolean loginViewModelIsLoadingGet = false;
        int loginViewModelIsErrorViewVisibleViewGone = 0;
        int loginViewModelIsLoadingViewVisibleViewGone = 0;
        java.lang.String loginViewModelErrorMessageGet = null;

        // 0x1f covers bits 0 to 4, which are all the inputs; when none of them is set, no value is
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: initial bind, model change or isError change.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read loginViewModel.isError
                    loginViewModelIsError = loginViewModel != null ? loginViewModel.getIsError() : null;
                    // Moves slot 0's listener to the observable just read, so after a model swap
                    // the updates come from the new isError.
                    updateRegistration(0, loginViewModelIsError);


                    // A model whose getIsError returns null is treated like false, which hides the
                    // error view.
                    if (loginViewModelIsError != null) {
                        // read loginViewModel.isError.get()
                        loginViewModelIsErrorGet = loginViewModelIsError.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(loginViewModelIsErrorGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read loginViewModel.isError.get() ? View.VISIBLE : View.GONE
                    loginViewModelIsErrorViewVisibleViewGone = loginViewModelIsErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a is 0x10 | 0x8 | 0x2. Example: after only errorMessage changes, the mask is 0x2,
            // so this pass skips the isError and isLoading blocks and re-reads only the text.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read loginViewModel.errorMessage
                    loginViewModelErrorMessage = loginViewModel != null ? loginViewModel.getErrorMessage() : null;
                    // Slot 1 now watches this errorMessage, and its changes arrive as localFieldId
                    // 1.
                    updateRegistration(1, loginViewModelErrorMessage);


                    // A null field leaves the text null.
                    if (loginViewModelErrorMessage != null) {
                        // read loginViewModel.errorMessage.get()
                        loginViewModelErrorMessageGet = loginViewModelErrorMessage.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, which stands for the initial bind, a model change or an
            // isLoading change.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read loginViewModel.isLoading
                    loginViewModelIsLoading = loginViewModel != null ? loginViewModel.getIsLoading() : null;
                    // Slot 2 now watches this isLoading observable.
                    updateRegistration(2, loginViewModelIsLoading);


                    // A null observable is treated as not loading, which hides the overlay.
                    if (loginViewModelIsLoading != null) {
                        // read loginViewModel.isLoading.get()
                        loginViewModelIsLoadingGet = loginViewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(loginViewModelIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read loginViewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    loginViewModelIsLoadingViewVisibleViewGone = loginViewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(mCallback1);
            // The listeners are set only under 0x10, on the initial or full rebind. A later model
            // change keeps them, since the callback reads the current model on each click.
            this.btnForgotPassword.setOnClickListener(mCallback2);
            this.btnRegister.setOnClickListener(mCallback3);
        }
        // Each write is guarded by the same mask that computed its value, so a view is touched
        // only when one of its inputs changed; with a mask of 0x2, the visibility stays as it was.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(loginViewModelIsErrorViewVisibleViewGone);
        }
        // The text becomes null when there is no model or no message.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginViewModelErrorMessageGet);
        }
        // The LoadingLayout is shown when isLoading is true and is gone otherwise.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView5.setVisibility(loginViewModelIsLoadingViewVisibleViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // loginViewModel
        UserViewModel loginViewModel = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;



        // All 3 buttons bind the same call, so sourceId is not checked; the model tells the buttons
        // apart by the view's id.
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        // With no model set, the click is dropped.
        if (loginViewModelJavaLangObjectNull) {


            // callbackArg_0 is the button that was clicked.
            loginViewModel.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginViewModel.isError
        flag 1 (0x2L): loginViewModel.errorMessage
        flag 2 (0x4L): loginViewModel.isLoading
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): loginViewModel.isError.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): loginViewModel.isError.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): loginViewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): loginViewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
