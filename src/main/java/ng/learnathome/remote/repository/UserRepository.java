/*
 * Passes login, site-info and sign-up requests straight to ApiService with the fixed function
 * names the site expects, and stores nothing locally. Only register does work of its own: it
 * builds the indexed form fields for custom profile values before the call.
 */
package ng.learnathome.remote.repository;

import androidx.lifecycle.LiveData;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import ng.learnathome.model.Token;
import ng.learnathome.model.User;
import ng.learnathome.remote.Resource;
import ng.learnathome.remote.response.RegisterResponse;
import ng.learnathome.remote.service.ApiService;
import ng.learnathome.remote.util.AppExecutors;

/**
 * Login, the signed-in user and registration. These calls go straight to the site.
 */
@Singleton
public class UserRepository {

    private final AppExecutors appExecutors;
    private final ApiService apiService;

    @Inject
    public UserRepository(AppExecutors appExecutors, ApiService apiService) {
        this.appExecutors = appExecutors;
        this.apiService = apiService;
    }

    /**
     * Sends the credentials with the fixed service name. The returned LiveData starts the request
     * only when it is observed.
     */
    public LiveData<Resource<Token>> login(String email, String password) {
        return apiService.login(email, password, ApiService.SERVICE);
    }

    public LiveData<Resource<User>> user() {
        return apiService.siteInfo("core_webservice_get_site_info", ApiService.FORMAT);
    }

    /**
     * Signs up with the e-mail as username; phone, gender and date of birth go as custom profile
     * fields.
     */
    public LiveData<Resource<RegisterResponse>> register(String firstName, String lastName, String phone,
                                                         String email, String password, String gender,
                                                         String dateOfBirth) {
        // Example for i = 1: customprofilefields[1][type] is text, customprofilefields[1][name] is
        // gender, and customprofilefields[1][value] is the gender passed in. LinkedHashMap keeps
        // the groups in the order 0, 1, 2.
        String[][] profile = {{"phone", phone}, {"gender", gender}, {"dob", dateOfBirth}};
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 0; i < profile.length; i++) {
            fields.put("customprofilefields[" + i + "][type]", "text");
            fields.put("customprofilefields[" + i + "][name]", profile[i][0]);
            fields.put("customprofilefields[" + i + "][value]", profile[i][1]);
        }
        // The e-mail is sent twice, as username and as email.
        return apiService.register("auth_email_signup_user", ApiService.FORMAT, email, password,
                firstName, lastName, email, fields);
    }
}
