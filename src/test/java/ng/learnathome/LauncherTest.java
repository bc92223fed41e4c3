/*
 * Builds LauncherActivity twice: with no stored user it must start LoginActivity, and once prefs
 * holds a user parsed from {"userid":7} it must start MainActivity; in both cases it finishes.
 */
package ng.learnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import ng.learnathome.model.User;
import ng.learnathome.ui.auth.LoginActivity;
import ng.learnathome.ui.launcher.LauncherActivity;
import ng.learnathome.ui.main.MainActivity;
import ng.learnathome.utils.Utils;

/** Job 1: the launcher opens the login screen, or the main screen once a user is stored. */
public class LauncherTest extends SiteTest {

    @Test
    public void opensLoginWithoutUserAndMainWithOne() {
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // The launcher finishes after starting the next screen, in both branches.
        assertTrue(first.isFinishing());

        // A user with only userid set is enough for the launcher to choose the main screen.
        prefs.setActiveUser(Utils.getGsonParser().fromJson("{\"userid\":7}", User.class));
        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }
}
