/*
 * Drives the login screen under Robolectric against the fake site from SiteTest, whose answer
 * method maps a web-service function or a path to a JSON body. Each test builds a fresh
 * LoginActivity, fills both fields and clicks through signIn, then uses waitFor to pump the main
 * looper until the background request has reached the screen or started the next activity. Results
 * are checked in three places: the started intent, the preferences SiteTest clears before each
 * test, and the requests the server recorded, read back in arrival order with takeRequest.
 */
package ng.learnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

import ng.learnathome.ui.auth.LoginActivity;
import ng.learnathome.ui.auth.RegisterActivity;
import ng.learnathome.ui.main.MainActivity;

/**
 * Job 2, sign in, and the interceptors every request passes: RequestInterceptor adds the stored
 * token, NetworkConnectionInterceptor stops requests when there is no connection.
 */
public class LoginTest extends SiteTest {
    /**
     * Thirty-two characters, so it passes the length check that the 24-character token in
     * emptyFieldsAndSiteErrorsStopSignIn fails.
     */
    private static final String TOKEN = "0123456789abcdef0123456789abcdef";
    private static final String EMAIL = "learner@example.com";

    @Test
    public void signInStoresTokenAndUserAndOpensMain() throws Exception {
        answer("/login/token.php", "{\"token\":\"" + TOKEN + "\",\"privatetoken\":null}");
        answer("core_webservice_get_site_info", "{\"username\":\"learner\",\"fullname\":\"Lea Learner\",\"userid\":7}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signIn(login, EMAIL, "learner123");
        // peek leaves the intent queued, so the assertion below can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(TOKEN, prefs.getApiToken());
        assertEquals(Integer.valueOf(7), prefs.getActiveUser().getUserId());
        // takeRequest returns requests in arrival order, so the token request comes first and the
        // site info request second; the info request is made only after a token came back.
        RecordedRequest token = server.takeRequest();
        assertEquals("/login/token.php", token.getRequestUrl().encodedPath());
        assertEquals(EMAIL, param(token, "username"));
        assertEquals("learner123", param(token, "password"));
        assertEquals("moodle_mobile_app", param(token, "service"));
        // SiteTest clears the stored token before each test, so the interceptor has nothing to add
        // to this first request.
        assertNull("no token stored yet, none sent", param(token, "wstoken"));
        RecordedRequest info = server.takeRequest();
        assertEquals("core_webservice_get_site_info", param(info, "wsfunction"));
        // The token reaches the second request in its query string, so it is read from the URL
        // rather than from the form body.
        assertEquals(TOKEN, info.getRequestUrl().queryParameter("wstoken"));
    }

    @Test
    public void emptyFieldsAndSiteErrorsStopSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextInputLayout email = login.findViewById(R.id.emailInputLayout);
        TextInputLayout password = login.findViewById(R.id.passwordInputLayout);
        // Each empty field sets an error only on its own layout, and the second call clears the
        // first error; the zero count shows no request is sent while either field is empty.
        signIn(login, "", "learner123");
        assertNotNull(email.getError());
        assertNull(password.getError());
        signIn(login, EMAIL, "");
        assertNull(email.getError());
        assertNotNull(password.getError());
        assertEquals(0, server.getRequestCount());

        // Wrong password: token.php's error text (Token.getError) is shown.
        answer("/login/token.php", "{\"error\":\"Invalid login, please try again\",\"errorcode\":\"invalidlogin\"}");
        signIn(login, EMAIL, "wrong");
        waitFor(() -> shows(login, "Invalid login, please try again"));

        // A token shorter than 25 characters is refused: not stored, no user request.
        answer("/login/token.php", "{\"token\":\"0123456789abcdef01234567\"}");
        signIn(login, EMAIL, "learner123");
        // The earlier error text going away is the sign that this attempt has finished; its token
        // has 24 characters, one short of the limit.
        waitFor(() -> !shows(login, "Invalid login, please try again"));
        assertNull(prefs.getApiToken());
        // Two token requests so far, the wrong password and the short token, and no site info
        // request.
        assertEquals(2, server.getRequestCount());

        // The site refuses the user request: its message is shown and nobody is signed in.
        answer("/login/token.php", "{\"token\":\"" + TOKEN + "\"}");
        answer("core_webservice_get_site_info",
                "{\"exception\":\"moodle_exception\",\"errorcode\":\"invalidtoken\",\"message\":\"Invalid token - token not found\"}");
        signIn(login, EMAIL, "learner123");
        waitFor(() -> shows(login, "Invalid token - token not found"));
        assertNull(prefs.getActiveUser());
        // Null means the failed sign-in started no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordOpensSitePageAndRegisterOpensRegistration() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_forgot_password).performClick();
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("/login/forgot_password.php", browser.getData().getPath());

        login.findViewById(R.id.btn_register).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutConnectionRequestFailsAtOnce() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info makes the connection check fail, so the request is stopped
        // before it leaves the app; the zero count below shows the server never saw it.
        shadowOf(cm).setActiveNetworkInfo(null);
        answer("/login/token.php", "{\"token\":\"" + TOKEN + "\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signIn(login, EMAIL, "learner123");
        waitFor(() -> shows(login, "No internet connection"));
        assertEquals(0, server.getRequestCount());
        assertNull(prefs.getApiToken());
    }

    /**
     * Sets both fields and clicks without waiting; callers wait for the outcome themselves.
     */
    private static void signIn(Activity login, String email, String password) {
        ((TextView) login.findViewById(R.id.emailEditText)).setText(email);
        ((TextView) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Whether a text view on the screen shows exactly this text. */
    static boolean shows(Activity activity, String text) {
        // Starts from the decor view so the whole window is searched; RegisterTest uses this too.
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // A hidden view hides its whole subtree, so returning here skips every child.
        if (!view.isShown()) {
            return false;
        }
        // The match must be exact: a view showing "Invalid login, please try again" does not match
        // the text "Invalid login".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
