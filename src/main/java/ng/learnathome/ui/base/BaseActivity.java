package ng.learnathome.ui.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dagger.android.support.DaggerAppCompatActivity;

import ng.learnathome.utils.NetworkUtils;

/**
 * <h2>BaseActivity</h2><br>
 * All activities should extend this activity class. It handles data binding and injection
 * internally
 */
public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel>
        extends DaggerAppCompatActivity {
    /**
     * Both fields are set only in onCreate, so subclasses can read them only after super.onCreate
     * returns.
     */
    private DB mDataBinding;
    private VM mViewModel;

    public BaseActivity() {
    }

    public DB getViewDataBinding() {
        return mDataBinding;
    }

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    /**
     * DaggerAppCompatActivity injects this activity before this body runs. Injected fields, such
     * as a view-model factory, are therefore ready when getViewModel is called from
     * performDataBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        performDataBinding();
    }


    private void performDataBinding() {
        //binding layout using databinding library
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // getViewModel is called only while mViewModel is still null. A subclass's provider runs
        // at most once per activity instance.
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;

        //set view variable with viewmodel and pass model and lifecycle owner to layout
        mDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Setting the activity as lifecycle owner lets LiveData used in binding expressions update
        // the layout. executePendingBindings then applies the view model at once rather than on
        // the next frame.
        mDataBinding.setLifecycleOwner(this);
        mDataBinding.executePendingBindings();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy releases the layout's listeners while the views still
        // exist. It assumes onCreate ran, since mDataBinding is set only there.
        mDataBinding.unbind();
        super.onDestroy();
    }

    /**
     * function to hide softKeyboard when it's currently opened in the current phone dynamically
     */
    public void hideKeyBoard() {
        // Without a focused view there is no window token to close the keyboard against, so
        // nothing happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

    }


    /**
     * function to check if device has active internet connection
     *
     * @return true if there is an internet connection and false if otherwise
     */
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    /**
     * function to check if user has granted need permissions for the feature
     *
     * @param permission to check
     * @return true if permission has been granted and false if otherwise
     */
    public boolean hasPermission(String permission) {
        // This only reads the current grant state. It never prompts the user.
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * function to request for permissions that has not been granted
     *
     * @param permissions  that needs to be requested
     * @param requestCode  that identifies which feature are requesting for the permissions
     */
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }


}
