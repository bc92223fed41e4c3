/*
 * Runs WebViewActivity for a lesson module. The first test opens it as the section list does and
 * checks that the WebView loaded module 101's file. It checks that share hands a chooser the
 * module link with cid and sid appended, and that the jump-to sheet lists both modules, colours
 * the current one with the accent, and loads the other on tap. The second test opens the screen
 * from an ACTION_VIEW link, which must resolve to WebViewActivity, fetch contents for the course
 * in cid, and mark module 102 current. A module with no contents loads nothing but stays open, and
 * a link without cid is refused with a toast and finishes.
 */
package ng.learnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import ng.learnathome.remote.Resource;
import ng.learnathome.ui.dialog.JumpToDialog;
import ng.learnathome.ui.view.WebViewActivity;

/** Job 11 (a lesson online: share, jump to another module) and job 12 (lesson links). */
public class LessonTest extends Browsing {

    private static WebViewActivity lesson(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static String loaded(WebViewActivity activity) {
        // Reads, through Robolectric's shadow, the URL last loaded into the WebView; it is null
        // when nothing was loaded.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** Taps share and returns the text handed to the chooser. */
    private static String shared(WebViewActivity activity) {
        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT, and its EXTRA_TEXT is the
        // shared link.
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Taps the navigate button and returns the jump-to sheet's list once its two modules show. */
    private static RecyclerView jumpTo(WebViewActivity activity) {
        activity.findViewById(R.id.btn_navigate).performClick();
        // The sheet is a DialogFragment found by its tag, and adding it is not immediate, so the
        // test waits until it can be found.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(JumpToDialog.TAG) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(JumpToDialog.TAG);
        RecyclerView list = dialog.getDialog().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void lessonLoadsSharesItsLinkAndJumpsToAnotherModule() {
        answer("core_course_get_contents", SECTIONS);
        WebViewActivity activity = lesson(SectionTest.open(SectionTest.sections(), "Counting"));
        assertEquals(file(101), loaded(activity));

        // cid=7 and sid=30 are the course and section ids appended to the module's link.
        assertEquals(link(101) + "&cid=7&sid=30", shared(activity));

        RecyclerView list = jumpTo(activity);
        assertEquals(Arrays.asList("Counting", "Adding"), texts(list));
        int accent = ContextCompat.getColor(activity, R.color.colorAccent);
        // Counting is the open module, so only its row uses colorAccent.
        assertEquals(accent, find(list, "Counting").getCurrentTextColor());
        assertNotEquals(accent, find(list, "Adding").getCurrentTextColor());
        // The recycler rebinds the selected row to the other module, as when it recycles it.
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(list.findViewHolderForAdapterPosition(0), 1);
        assertEquals(Arrays.asList("Adding", "Adding"), texts(list));
        // The colour must follow the module that is bound, so a recycled row that used to show the
        // current module loses the accent.
        assertNotEquals(accent, find(list, "Adding").getCurrentTextColor());
        tap(list, "Adding");
        // Tapping another module reloads the WebView with that module's file and closes the sheet.
        waitFor(() -> file(102).equals(loaded(activity)));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(JumpToDialog.TAG));
    }

    @Test
    public void lessonLinkShowsItsModuleAndALinkWithoutCourseIsRefused() throws Exception {
        answer("core_course_get_contents", SECTIONS);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(link(102) + "&cid=7&sid=30"));
        // resolveActivity checks that the manifest routes such links to WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        WebViewActivity activity = lesson(link);
        waitFor(() -> file(102).equals(loaded(activity)));
        // The contents request takes its courseid from the link's cid parameter.
        assertEquals("7", param(calls("core_course_get_contents").get(0), "courseid"));
        assertEquals(link(102) + "&cid=7&sid=30", shared(activity));
        // The navigate button shows even when the lesson was opened from a link.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_navigate).getVisibility());
        RecyclerView list = jumpTo(activity);
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), find(list, "Adding").getCurrentTextColor());

        // Module 104 has empty contents, so there is no file for the WebView to load.
        answer("core_course_get_contents", "[{\"id\":30,\"name\":\"Week 1\",\"modules\":[{\"id\":104,\"name\":\"Soon\",\"contents\":[]}]}]");
        WebViewActivity empty = lesson(new Intent(Intent.ACTION_VIEW, Uri.parse(link(104) + "&cid=7&sid=30")));
        // Waiting for the sections resource to succeed ensures the checks below run after loading.
        DownloadModuleTest.until(empty.getViewModel().getSectionsLiveData(), r -> r.status == Resource.Status.SUCCESS);
        assertNull(loaded(empty));
        assertFalse(empty.isFinishing());

        // A link without cid is refused: a toast shows and the activity finishes.
        WebViewActivity refused = lesson(new Intent(Intent.ACTION_VIEW, Uri.parse(link(102) + "&sid=30")));
        assertEquals("Unable to process request", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }
}
