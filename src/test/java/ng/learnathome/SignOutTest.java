/*
 * Seeds a signed-in state in the preferences, opens the main screen and clicks the sign-out menu
 * item. It then checks that both stored values are gone, that the login screen is started and that
 * the main screen finishes.
 */
package ng.learnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import ng.learnathome.model.User;
import ng.learnathome.ui.auth.LoginActivity;
import ng.learnathome.ui.main.MainActivity;
import ng.learnathome.utils.Utils;

/** Job 14: signing out from the main screen's menu forgets the user and token and opens the login screen. */
public class SignOutTest extends SiteTest {

    @Test
    public void signOutClearsUserAndTokenAndOpensLogin() {
        // A user with only userid 7, parsed through the app's own Gson setup.
        prefs.setActiveUser(Utils.getGsonParser().fromJson("{\"userid\":7}", User.class));
        prefs.setApiToken("0123456789abcdef0123456789abcdef");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The test stops here unless the click reports that the menu item was handled.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_sign_out));

        assertNull(prefs.getActiveUser());
        assertNull(prefs.getApiToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
