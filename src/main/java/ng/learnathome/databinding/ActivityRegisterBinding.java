/*
 * Declares the register screen's binding: final references to its name, phone, email and password
 * inputs with their layouts, the gender Spinner, the date-of-birth TextView and the sign-up and
 * login buttons, plus a UserViewModel slot named registerViewModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_register, and
 * fills in the default binding component when none is given. The concrete subclass finds and casts
 * the views and passes them into the protected constructor. Setting the model goes through the
 * abstract setRegisterViewModel, so the subclass can mark its flags and request a rebind.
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
 * Binding for activity_register. It exposes the form fields, the gender spinner, the date of birth
 * text and the two buttons, and holds the UserViewModel that the concrete binding reads.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnLogin;
    /**
     * btnLogin and btnSignUp get their click listeners from the concrete binding when it first
     * binds.
     */
    @NonNull
    public final android.widget.Button btnSignUp;
    /**
     * dobTextView and spinnerGender have no expression in the concrete binding, which only finds
     * them by id.
     */
    @NonNull
    public final android.widget.TextView dobTextView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    /**
     * The concrete binding writes nothing to the input fields or their layouts, so reading and
     * changing them is left to the code that holds the binding.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstNameEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastNameEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    @NonNull
    public final android.widget.Spinner spinnerGender;
    // variables
    @Bindable
    protected UserViewModel mRegisterViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The views arrive already
     * found and cast by the subclass.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.Button btnSignUp
        , android.widget.TextView dobTextView
        , com.google.android.material.textfield.TextInputEditText emailEditText
        , com.google.android.material.textfield.TextInputLayout emailInputLayout
        , com.google.android.material.textfield.TextInputEditText firstNameEditText
        , com.google.android.material.textfield.TextInputLayout firstNameLayout
        , com.google.android.material.textfield.TextInputEditText lastNameEditText
        , com.google.android.material.textfield.TextInputLayout lastNameLayout
        , com.google.android.material.textfield.TextInputEditText passwordEditText
        , com.google.android.material.textfield.TextInputLayout passwordInputLayout
        , com.google.android.material.textfield.TextInputEditText phoneEditText
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , android.widget.Spinner spinnerGender
    ) {
        // The base class is built first; it sizes its observable slots from _localFieldCount,
        // which the subclass passes as 3.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters come in alphabetical order by field name, not in slot order, so a new
        // view must go in the same position here and in the subclass's super call.
        this.btnLogin = btnLogin;
        this.btnSignUp = btnSignUp;
        this.dobTextView = dobTextView;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.firstNameEditText = firstNameEditText;
        this.firstNameLayout = firstNameLayout;
        this.lastNameEditText = lastNameEditText;
        this.lastNameLayout = lastNameLayout;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.spinnerGender = spinnerGender;
    }

    //getters and abstract setters

    @Nullable public UserViewModel getRegisterViewModel() { return mRegisterViewModel; }

    /**
     * Abstract because the concrete binding must also set its dirty flag and request a rebind. The
     * getter only returns the stored field, which is null until a model is set.
     */
    public abstract void setRegisterViewModel(@Nullable UserViewModel RegisterViewModel);

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, as with
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes what is inflated, and the type argument lets inflateInternal return
        // this type directly.
        return androidx.databinding.ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the caller must add the returned view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the view detached, and its root layout
        // attributes are not resolved against a parent.
        return androidx.databinding.ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    /**
     * view must be the root of an activity_register layout.
     */
    public static ActivityRegisterBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks which binding class is built, and the cast holds only for a view
        // from activity_register.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
