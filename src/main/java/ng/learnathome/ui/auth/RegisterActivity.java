/*
 * Collects sign-up details, validates them locally, submits them through UserViewModel and reports
 * the server's reply. Gender comes from a spinner listener and date of birth from a date picker
 * dialog; both are held in fields until register reads them, while the text fields are read only
 * when register runs. handleRegisterResponse observes the reply and turns an exception, a false
 * success flag with warnings, or a missing body into an error message. On success it logs
 * analytics with the names and email kept from the submit, then finishes. login only closes this
 * screen.
 */
package ng.learnathome.ui.auth;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

import javax.inject.Inject;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.databinding.ActivityRegisterBinding;
import ng.learnathome.remote.Resource;
import ng.learnathome.remote.response.RegisterResponse;
import ng.learnathome.remote.response.Warning;
import ng.learnathome.ui.base.BaseActivity;
import ng.learnathome.utils.SharedPrefManager;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, UserViewModel> implements AuthNavigator {

    private EditText firstNameEditText, lastNameEditText, phoneEditText, emailEditText, passwordEditText;
    private TextInputLayout firstNameLayout, lastNameLayout, phoneLayout, emailInputLayout, passwordInputLayout;

    private UserViewModel mViewModel;
    /**
     * firstName, lastName and email are copied from the fields on submit so the success handler
     * can report them; gender and dob are set by the spinner and date picker and stay null until
     * the user picks.
     */
    private String firstName, lastName, email, gender, dob;
    @Inject
    public ViewModelProvider.Factory factory;
    @Inject
    SharedPrefManager sharedPrefManager;
    /**
     * Kept as a field because the date picker callback writes the chosen date into its
     * dobTextView.
     */
    private ActivityRegisterBinding mBinding;
    private FirebaseAnalytics mFirebaseAnalytics; // Firebase Analytics

    @Override
    public int getBindingVariable() {
        return BR.registerViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public UserViewModel getViewModel() {
        // ViewModelProvider hands back the instance already kept for this activity if one exists;
        // onCreate relies on this having set mViewModel.
        mViewModel = new ViewModelProvider(this, factory).get(UserViewModel.class);
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        mBinding.setRegisterViewModel(mViewModel);
        mViewModel.setNavigator(this);
        // Clears any stored API token each time this screen is created.
        sharedPrefManager.setApiToken(null);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(RegisterActivity.this);

        firstNameLayout = mBinding.firstNameLayout;
        firstNameEditText = mBinding.firstNameEditText;
        lastNameLayout = mBinding.lastNameLayout;
        lastNameEditText = mBinding.lastNameEditText;
        phoneLayout = mBinding.phoneLayout;
        phoneEditText = mBinding.phoneEditText;
        emailEditText = mBinding.emailEditText;
        emailInputLayout = mBinding.emailInputLayout;
        passwordEditText = mBinding.passwordEditText;
        passwordInputLayout = mBinding.passwordInputLayout;

        Spinner spinner = mBinding.spinnerGender;
        // The array is read once and indexed by spinner position, so selecting position i sets
        // gender to genders[i]; the spinner's entries must line up with this array.
        final String[] genders = getResources().getStringArray(R.array.gender);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                gender = genders[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        });
    }

    public void datePicker(View view) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (datePicker, year, month, day) -> {
                    // DatePickerDialog months are zero-based, hence month+1; values aren't
                    // zero-padded, so year 2005, month index 0, day 7 gives 2005-1-7.
                    dob = String.format("%d-%d-%d",year, month+1,day);
                    mBinding.dobTextView.setText(dob);
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
    
    @Override
    public void login(View view) {
        // Closes this screen; when it was opened from LoginActivity.register, which leaves the
        // login screen in place, this returns to login.
        finish();
    }

    @Override
    public void register(View view) {
        // All five errors are cleared, then checks run in order and stop at the first failure:
        // first name, last name, phone, email, password, then gender and date of birth, which are
        // reported by toast since they have no input layout.
        firstNameLayout.setError(null);
        lastNameLayout.setError(null);
        phoneLayout.setError(null);
        emailInputLayout.setError(null);
        passwordInputLayout.setError(null);

        if (isInputEmpty(firstNameEditText.getText().toString())){
            firstNameLayout.setError(getString(R.string.invalid_first_name));
        }
        else if (isInputEmpty(lastNameEditText.getText().toString())){
            lastNameLayout.setError(getString(R.string.invalid_last_name));
        }
        else if (isInputEmpty(phoneEditText.getText().toString())){
            phoneLayout.setError(getString(R.string.invalid_phone));
        }
        else if (isInputEmpty(emailEditText.getText().toString())){
            emailInputLayout.setError(getString(R.string.invalid_email));
        }
        else if (isInputEmpty(passwordEditText.getText().toString())){
            passwordInputLayout.setError(getString(R.string.invalid_password));
        }
        else if (gender == null){
            Toast.makeText(this, "Gender is required",
                    Toast.LENGTH_SHORT).show();
        }
        else if(gender.equals("Choose")){
            Toast.makeText(this, "Gender is required",
                    Toast.LENGTH_SHORT).show();
        }
        else if(dob == null){
            Toast.makeText(this, "Date of Birth is required",
                    Toast.LENGTH_SHORT).show();
        }
        else {
            // The names and email go into fields for the success analytics; phone and password
            // stay local.
            firstName = firstNameEditText.getText().toString();
            lastName = lastNameEditText.getText().toString();
            String phone = phoneEditText.getText().toString();
            email = emailEditText.getText().toString();
            String password = passwordEditText.getText().toString();
            // registerLiveData is null until this call assigns it, so observing must follow it;
            // every valid tap adds a new observer to the new LiveData.
            mViewModel.register(firstName, lastName, phone, email, password, gender, dob);
            mViewModel.getRegisterLiveData().observe(this, this::handleRegisterResponse);
        }
    }

    private void handleRegisterResponse(Resource<RegisterResponse> resource){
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
                    RegisterResponse response = resource.data;
                    if (response != null){
                        // A non-null exception in the reply takes precedence over the success flag
                        // and shows the reply's message.
                        if (response.getException() != null){
                            mViewModel.setIsLoading(false);
                            mViewModel.setIsError(true);
                            mViewModel.setErrorMessage(response.getMessage());
                        }
                        else {
                            if (!response.getSuccess()){
                                passwordEditText.setText(null);
                                mViewModel.setIsLoading(false);
                                mViewModel.setIsError(true);
                                // Warnings are joined with a newline after each, so warnings A and
                                // B become A, newline, B, newline; with no warnings the error flag
                                // is set but the message keeps its previous value.
                                if (response.getWarnings() != null){
                                    StringBuilder errorMessage = new StringBuilder();
                                    for(Warning warning:response.getWarnings()){
                                        errorMessage.append(warning.getMessage()).append("\n");
                                    }
                                    mViewModel.setErrorMessage(errorMessage.toString());
                                }
                            }
                            else {
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.METHOD, "api");
                                // Name and email come from the values copied at submit time, not
                                // from the current field contents.
                                mFirebaseAnalytics.setUserProperty("name", firstName + " " + lastName);
                                mFirebaseAnalytics.setUserProperty("email", email);
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);

                                mViewModel.setIsLoading(false);
                                mViewModel.setIsError(false);
                                Toast.makeText(this,
                                        "Account created successfully. Please activate your email before login in.",
                                        Toast.LENGTH_SHORT).show();
                                // Finishing returns to the previous screen; the toast tells the
                                // user to activate the account by email before logging in.
                                finish();
                            }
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

    /**
     * True for null or zero-length text; whitespace-only input counts as filled in.
     */
    private boolean isInputEmpty(String txt){
        return TextUtils.isEmpty(txt) || txt.length() <= 0;
    }
}
