package ng.learnathome.model;

/**
 * Answer of login/token.php: the token, or an error message when the login failed.
 */
public class Token {
    private String token;
    private String error;

    public String getToken() {
        return token;
    }

    public String getError() {
        return error;
    }
}
