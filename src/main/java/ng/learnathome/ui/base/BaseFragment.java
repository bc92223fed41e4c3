/*
 * Gives each fragment a view model and a data-bound layout in three lifecycle steps. Injection in
 * onAttach supplies the factory, and onCreate gets a view model scoped to the fragment.
 * onCreateView and onViewCreated then inflate the layout and hand it that view model. Subclasses
 * name the layout, the binding variable and the view-model class. Both getters return null until
 * those steps have run.
 */
package ng.learnathome.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * <h2>BaseFragment</h2><br>
 * All fragments should extend this class. It handles injection for us and data binding for inflating
 * layouts.
 */
public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends DaggerFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DB mViewDataBinding;
    private VM mViewModel;
    private BaseActivity mActivity;

    public BaseFragment() {
    }


    @Override
    public void onAttach(@NonNull Context context) {
        // DaggerFragment injects fields in its onAttach, so viewModelFactory is set here, before
        // onCreate needs it.
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the provider to this fragment returns the same view model after a configuration
        // change.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
    }

    /**
     * inflate is told not to attach the view because the fragment manager attaches the returned
     * root to the container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //handles layout inflating and databinding
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mViewModel is already set here because onCreate runs before onViewCreated.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
    }


    public DB getViewDataBinding() {
        return mViewDataBinding;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();


}
