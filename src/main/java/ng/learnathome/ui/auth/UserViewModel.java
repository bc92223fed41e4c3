/*
 * Holds the repository-backed LiveData for login, user details and registration, and routes button
 * clicks to the AuthNavigator that the activity sets. Each request method replaces its LiveData
 * field, so a getter returns null before the first call, and callers must observe the value
 * returned after each request.
 */
package ng.learnathome.ui.auth;

import android.view.View;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import ng.learnathome.R;
import ng.learnathome.model.Token;
import ng.learnathome.model.User;
import ng.learnathome.remote.Resource;
import ng.learnathome.remote.repository.UserRepository;
import ng.learnathome.remote.response.RegisterResponse;
import ng.learnathome.ui.base.BaseViewModel;

public class UserViewModel extends BaseViewModel<AuthNavigator> implements View.OnClickListener {

    private final UserRepository userRepository;
    /**
     * Each field is replaced by a new LiveData per request; an observer left on an older one sees
     * no later results.
     */
    private LiveData<Resource<Token>> tokenLiveData;
    private LiveData<Resource<User>> userLiveData;
    private LiveData<Resource<RegisterResponse>> registerLiveData;

    @Inject
    public UserViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public LiveData<Resource<Token>> getTokenLiveData() {
        return tokenLiveData;
    }

    public LiveData<Resource<User>> getUserLiveData() {
        return userLiveData;
    }

    public LiveData<Resource<RegisterResponse>> getRegisterLiveData() {
        return registerLiveData;
    }

    public void login(String email, String password){
        tokenLiveData = userRepository.login(email, password);
    }

    public void register(String firstName, String lastName, String phone, String email,
                         String password, String gender, String dateOfBirth){
        registerLiveData = userRepository.register(firstName, lastName, phone, email,
                password, gender, dateOfBirth);
    }

    public void user(){
        userLiveData = userRepository.user();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id; btn_register and btn_sign_up both go to register, and
        // any other id is ignored. The navigator must be set before the first click, as both
        // activities do in onCreate.
        if (v.getId() == R.id.btn_login){
            getNavigator().login(v);
        }
        else if (v.getId() == R.id.btn_register){
            getNavigator().register(v);
        }
        else if (v.getId() == R.id.btn_sign_up){
            getNavigator().register(v);
        }
        else if (v.getId() == R.id.btn_forgot_password){
            getNavigator().forgotPassword(v);
        }
    }
}
