package ng.learnathome.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

/**
 * <h2>BaseViewModel</h2><br>
 * All View-Models should inherit this class
 * This appproach to android data binding allows inversion of control as the code
 * executes in isolation without a reference to the view which makes it easier to test <br>
 * This class centralizes the state of the UI. Once the application begins any operation,
 * the following fields indicating the state changes.
 * For example, if data is loading the mIsLoading var value changes to true
 */
public abstract class BaseViewModel<N> extends ViewModel {
    //navigator for handling events from view
    private WeakReference<N> mNavigator;

    //obsersable fields for handling state
    private final ObservableBoolean mIsLoading = new ObservableBoolean();
    /**
     * Error starts off and empty starts on. Until data arrives, the layout shows the empty state,
     * not an error.
     */
    private final ObservableBoolean mIsError = new ObservableBoolean(false);
    private final ObservableBoolean mIsEmpty = new ObservableBoolean(true);

    //error message that should be displayed
    private final ObservableField<String> mErrorMessage = new ObservableField<>("");


    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.mIsLoading.set(isLoading);
    }

    public ObservableBoolean getIsError() {
        return mIsError;
    }

    public void setIsError(boolean isError) {
        this.mIsError.set(isError);
    }

    public ObservableBoolean getIsEmpty() {
        return mIsEmpty;
    }

    public void setIsEmpty(boolean empty) {
        this.mIsEmpty.set(empty);
    }

    public ObservableField<String> getErrorMessage() {
        return mErrorMessage;
    }


    public void setErrorMessage(String error) {
        this.mErrorMessage.set(error);
    }

    public N getNavigator() {
        // setNavigator must be called before this, or mNavigator is null. The reference is weak,
        // so this can return null once the view has been collected.
        return mNavigator.get();
    }

    public void setNavigator(N navigator) {
        // Held weakly so a view model that outlives a configuration change does not keep the old
        // activity or fragment alive.
        this.mNavigator = new WeakReference<>(navigator);
    }


}
