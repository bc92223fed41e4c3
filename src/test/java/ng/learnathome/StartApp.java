package ng.learnathome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ng.learnathome.ui.launcher.LauncherActivity;

/**
 * Starts the app as its host does here: under Robolectric, from the launcher through the manifest,
 * the Application and its Dagger graph, against the site that -Dlearnathome.base_url names. With
 * -Dlearnathome.login=EMAIL:PASSWORD it signs in on the login screen. Each screen reached is printed
 * with the texts it shows. Not part of the test suite: the pom leaves it out of plain `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        Activity screen = follow(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        String login = System.getProperty("learnathome.login");
        if (login != null && screen.findViewById(R.id.btn_login) != null) {
            String[] parts = login.split(":", 2);
            ((TextView) screen.findViewById(R.id.emailEditText)).setText(parts[0]);
            ((TextView) screen.findViewById(R.id.passwordEditText)).setText(parts[1]);
            screen.findViewById(R.id.btn_login).performClick();
            for (int i = 0; i < 100 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
                settle(screen);
            }
            show(screen);
            screen = follow(screen);
        }
        for (int i = 0; i < 40; i++) {
            settle(screen);
        }
        show(screen);
    }

    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return from;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void settle(Activity screen) throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Activity screen) {
        StringBuilder out = new StringBuilder("== " + screen.getClass().getSimpleName() + " ==\n");
        texts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
