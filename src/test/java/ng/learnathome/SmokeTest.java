package ng.learnathome;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ng.learnathome.ui.launcher.LauncherActivity;
import ng.learnathome.ui.auth.LoginActivity;
import ng.learnathome.ui.auth.RegisterActivity;
import ng.learnathome.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class).setup();
        Robolectric.buildActivity(RegisterActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
    }
}
