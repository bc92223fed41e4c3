/*
 * Drives the login screen: validates the two fields, asks UserViewModel for a token, stores it
 * through SharedPrefManager, then fetches and stores the user before opening MainActivity and
 * closing itself. Each network step returns LiveData of Resource, which a handler observes and
 * maps, status by status, onto the view model's loading, error and message flags that the layout
 * binds to. The token request must succeed before the user request is made. Both handlers clear
 * the password field on an ERROR status. Buttons reach login, register and forgotPassword through
 * the view model's click handling, with this activity as navigator.
 */
package ng.learnathome.ui.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.databinding.ActivityLoginBinding;
import ng.learnathome.model.Token;
import ng.learnathome.model.User;
import ng.learnathome.remote.Resource;
import ng.learnathome.ui.base.BaseActivity;
import ng.learnathome.ui.main.MainActivity;
import ng.learnathome.utils.SharedPrefManager;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, UserViewModel> implements AuthNavigator{

    private EditText emailEditText, passwordEditText;
    private TextInputLayout emailInputLayout, passwordInputLayout;
    /**
     * Assigned only by getViewModel; onCreate and every handler use it, so getViewModel has to
     * have run before them.
     */
    private UserViewModel mViewModel;
    @Inject
    public ViewModelProvider.Factory factory;
    @Inject
    SharedPrefManager sharedPrefManager;
    private FirebaseAnalytics mFirebaseAnalytics; // Firebase Analytics

    @Override
    public int getBindingVariable() {
        return BR.loginViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public UserViewModel getViewModel() {
        // ViewModelProvider returns the instance already kept for this activity when one exists,
        // so repeated calls yield the same view model rather than a fresh one.
        mViewModel = new ViewModelProvider(this,factory).get(UserViewModel.class);
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = getViewDataBinding();
        // Hands the view model to the layout and registers this activity as navigator, so the view
        // model's onClick can call back into login, register and forgotPassword.
        binding.setLoginViewModel(mViewModel);
        mViewModel.setNavigator(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(LoginActivity.this);

        emailEditText = binding.emailEditText;
        emailInputLayout = binding.emailInputLayout;
        passwordEditText = binding.passwordEditText;
        passwordInputLayout = binding.passwordInputLayout;

    }

    /**
     * True for null or zero-length text; whitespace-only text such as two spaces counts as filled
     * in.
     */
    private boolean isInputEmpty(String txt){
        return TextUtils.isEmpty(txt) || txt.length() <= 0;
    }

    @Override
    public void register(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @Override
    public void forgotPassword(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://academy.example/login/forgot_password.php"));
        startActivity(intent);
    }

    @Override
    public void login(View v) {
        // Errors from an earlier attempt are cleared first; then only the first empty field, email
        // before password, gets a message and nothing is sent.
        emailInputLayout.setError(null);
        passwordInputLayout.setError(null);

        if (isInputEmpty(emailEditText.getText().toString())){
            emailInputLayout.setError(getString(R.string.invalid_email));
        }
        else if (isInputEmpty(passwordEditText.getText().toString())){
            passwordInputLayout.setError(getString(R.string.invalid_password));
        }
        else {
            String email = emailEditText.getText().toString();
            String password = passwordEditText.getText().toString();
            // tokenLiveData stays null until login assigns it, so the observer is attached only
            // after the request starts; each valid tap attaches a new observer to the newly
            // assigned LiveData.
            mViewModel.login(email, password);
            mViewModel.getTokenLiveData().observe(this, this::handleLoginResponse);
        }
    }

    private void handleLoginResponse(Resource<Token> resource){
        if(resource != null) {
            // A null resource is ignored; each status updates the flags the layout binds to.
            switch (resource.status) {
                case LOADING:
                    hideKeyBoard();
                    mViewModel.setIsLoading(true);
                    mViewModel.setIsError(false);
                    break;
                case ERROR:
                    passwordEditText.setText(null);
                    mViewModel.setIsLoading(false);
                    mViewModel.setIsError(true);
                    mViewModel.setErrorMessage(resource.message);
                    break;
                case SUCCESS:
                    Token token = resource.data;
                    if (token != null){
                        // A token that is null or shorter than 25 characters counts as a failed
                        // login, and the token's error text is shown; for example a 24-character
                        // token fails while a 25-character one is stored and the user request
                        // follows.
                        if (token.getToken() == null || token.getToken().length() < 25){
                            passwordEditText.setText(null);
                            mViewModel.setIsLoading(false);
                            mViewModel.setIsError(true);
                            mViewModel.setErrorMessage(token.getError());
                        }
                        else {
                            // The token is saved before the user request is made.
                            sharedPrefManager.setApiToken(token.getToken());
                            fetchUserDetails();
                        }
                    }
                    else {
                        // A SUCCESS status with no body is reported with a fixed message instead
                        // of being ignored.
                        mViewModel.setIsLoading(false);
                        mViewModel.setIsError(true);
                        mViewModel.setErrorMessage("Something went wrong. Try again.");
                    }
                    break;
            }
        }
    }

    private void fetchUserDetails() {
        mViewModel.user();
        // Same order as login: user assigns userLiveData, so observing must follow that call.
        mViewModel.getUserLiveData().observe(this, this::handleUserResponse);
    }

    private void handleUserResponse(Resource<User> resource){
        if(resource != null) {
            switch (resource.status) {
                case LOADING:
                    hideKeyBoard();
                    mViewModel.setIsLoading(true);
                    mViewModel.setIsError(false);
                    break;
                case ERROR:
                    passwordEditText.setText(null);
                    mViewModel.setIsLoading(false);
                    mViewModel.setIsError(true);
                    mViewModel.setErrorMessage(resource.message);
                    break;
                case SUCCESS:
                    User user = resource.data;
                    if (user != null){
                        // A non-null error code inside an otherwise successful reply is treated as
                        // a failure, showing the user's message.
                        if (user.getErrorcode() != null){
                            mViewModel.setIsLoading(false);
                            mViewModel.setIsError(true);
                            mViewModel.setErrorMessage(user.getMessage());
                        }
                        else {
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.METHOD, "api");
                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
                            // The analytics user id is the user's id converted to text.
                            mFirebaseAnalytics.setUserId(user.getUserId().toString());
                            // The user is stored before MainActivity starts.
                            sharedPrefManager.setActiveUser(user);

                            mViewModel.setIsLoading(false);
                            mViewModel.setIsError(false);
                            Toast.makeText(this, "Login successful", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(this, MainActivity.class));
                            // Finishing removes the login screen from the back stack, so back from
                            // MainActivity doesn't return here.
                            finish();
                        }
                    }
                    else {
                        mViewModel.setIsLoading(false);
                        mViewModel.setIsError(true);
                        mViewModel.setErrorMessage("Something went wrong. Try again.");
                    }
                    break;
            }
        }
    }
}
