/*
 * Declares the login screen's binding: final references to its three buttons and its email and
 * password inputs, plus a UserViewModel slot. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login, and fills in the default
 * binding component when none is given. The concrete subclass finds and casts the views and passes
 * them into the protected constructor. It also implements setLoginViewModel so that setting a
 * model marks its flags and requests a rebind. Callers get the binding from these factories and
 * then set the model.
 */
package ng.learnathome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.R;
import ng.learnathome.ui.auth.UserViewModel;

/**
 * Binding for activity_login. It exposes the email and password fields and the three buttons, and
 * holds the UserViewModel that the concrete binding reads.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnForgotPassword;
    /**
     * Each view field is final and set once in the constructor, so a reference taken from the
     * binding stays valid for the binding's whole life.
     */
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.Button btnRegister;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;
    // variables
    @Bindable
    protected UserViewModel mLoginViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The views arrive already
     * found and cast by the subclass.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnForgotPassword
        , android.widget.Button btnLogin
        , android.widget.Button btnRegister
        , com.google.android.material.textfield.TextInputEditText emailEditText
        , com.google.android.material.textfield.TextInputLayout emailInputLayout
        , com.google.android.material.textfield.TextInputEditText passwordEditText
        , com.google.android.material.textfield.TextInputLayout passwordInputLayout
    ) {
        // The base class is built first; it sizes its table of observable slots from
        // _localFieldCount before the subclass registers anything.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters come in alphabetical order by field name, not in slot order, so a new
        // view must go in the same position here and in the subclass's super call.
        this.btnForgotPassword = btnForgotPassword;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
    }

    //getters and abstract setters

    @Nullable public UserViewModel getLoginViewModel() { return mLoginViewModel; }

    /**
     * Abstract because storing the model is not enough: the concrete binding must also mark its
     * dirty flags and schedule a rebind. The getter only returns the stored field, which stays
     * null until a model is set.
     */
    public abstract void setLoginViewModel(@Nullable UserViewModel LoginViewModel);

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, as with
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes what is inflated, and the type argument lets inflateInternal return
        // this type with no cast at the call site.
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the caller must add the returned view somewhere itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the view detached, and its root layout
        // attributes are not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * view must be the root of an activity_login layout.
     */
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks which binding class is built for view, and the cast holds only when
        // view came from activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
