package ng.learnathome.remote.response;

import java.util.List;

/**
 * Answer of auth_email_signup_user: success with warnings, or the site's error object
 * (exception, errorcode, message).
 */
public class RegisterResponse {
    private Boolean success;
    private List<Warning> warnings;
    private String exception;
    private String errorcode;
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public List<Warning> getWarnings() {
        return warnings;
    }

    public String getException() {
        return exception;
    }

    public String getMessage() {
        return message;
    }
}
