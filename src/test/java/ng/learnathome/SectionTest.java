/*
 * Tests the course sections screen against the fake site: sections() opens course 7 and waits for
 * its two sections, and open() taps a module row and returns the intent that tap started. The
 * tests check what the core_course_get_contents answer puts on screen, which viewer a module
 * opens, and that a pull-to-refresh asks the site again. They also check that stored contents and
 * a recorded download still work once the server has shut down.
 */
package ng.learnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import ng.learnathome.model.Download;
import ng.learnathome.remote.Resource;
import ng.learnathome.ui.pdf.PdfActivity;
import ng.learnathome.ui.section.SectionActivity;
import ng.learnathome.ui.section.SectionViewModel;
import ng.learnathome.ui.view.WebViewActivity;

/** Job 6 (sections with their modules) and job 13 (offline browsing) for the sections. */
public class SectionTest extends Browsing {

    static SectionActivity sections() {
        // The course id goes in as an int; the lesson intent below carries it back as the string
        // "7".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SectionActivity.class)
                .putExtra("course_id", 7).putExtra("course_name", "Algebra I");
        SectionActivity activity = Robolectric.buildActivity(SectionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Two adapter items match the two sections, Week 1 and Week 2, in the answer these tests
        // use.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        return activity;
    }

    static Intent open(SectionActivity activity, String module) {
        tap(activity.findViewById(R.id.recyclerView), module);
        // peek keeps the intent queued; getNextStartedActivity then takes it, so a later null
        // check sees only starts that come after it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsSectionsWithModulesAndOpensAModuleOnline() throws Exception {
        answer("core_course_get_contents", SECTIONS);
        SectionActivity activity = sections();
        // The first recorded call asks for the course id passed in the intent.
        assertEquals("7", param(calls("core_course_get_contents").get(0), "courseid"));
        assertEquals(Arrays.asList("Week 1", "Counting", "Adding", "Week 2", "Shapes"),
                texts(activity.findViewById(R.id.recyclerView)));

        Intent lesson = open(activity, "Adding");
        assertEquals(WebViewActivity.class.getName(), lesson.getComponent().getClassName());
        // Tapping Adding opens the web viewer for module 102 with its file and link, plus the ids
        // of the course, section 30 and the module, all as strings.
        assertEquals(file(102), lesson.getStringExtra("file_url"));
        assertEquals(link(102), lesson.getStringExtra("url"));
        assertEquals("7", lesson.getStringExtra("course_id"));
        assertEquals("30", lesson.getStringExtra("section_id"));
        assertEquals("102", lesson.getStringExtra("selected_module_id"));

        // A refresh afterwards, which stores the contents again, opens nothing by itself.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        pull(swipe);
        waitFor(() -> !swipe.isRefreshing());
        // The sleep and idle give any background result of the refresh time to post and run, so a
        // stray activity start would show up in the check below.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // One call for the first load and one for the refresh.
        assertEquals(2, calls("core_course_get_contents").size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refreshAfterAnEmptyCourseShowsItsSections() {
        answer("core_course_get_contents", "[]");
        // No course_name extra here; only the id is needed to load.
        Intent intent = new Intent().putExtra("course_id", 7);
        SectionActivity activity = Robolectric.buildActivity(SectionActivity.class, intent).setup().get();
        // With the activity as owner, the provider returns the view model the activity already
        // uses, so its LiveData and empty flag are the screen's own.
        SectionViewModel viewModel = new ViewModelProvider(activity, activity.factory).get(SectionViewModel.class);
        DownloadModuleTest.until(viewModel.getSectionsLiveData(), r -> r.status == Resource.Status.SUCCESS);
        // An empty array from the site sets the empty flag.
        assertTrue(viewModel.getIsEmpty().get());

        answer("core_course_get_contents", SECTIONS);
        pull(activity.findViewById(R.id.swipeRefreshLayout));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The refresh clears the flag once the sections arrive.
        assertFalse(viewModel.getIsEmpty().get());
    }

    @Test
    public void downloadedModuleOpensItsViewerAlsoWhenTheSiteIsDown() throws Exception {
        answer("core_course_get_contents", SECTIONS);
        SectionActivity first = sections();
        // What a finished download leaves: its record, then marked complete with the file's path.
        SectionViewModel viewModel = new ViewModelProvider(first, first.factory).get(SectionViewModel.class);
        Download download = new Download();
        download.setTitle("Counting");
        download.setModuleId(101);
        download.setStatus("downloading");
        download.setContentType("pdf");
        viewModel.saveDownload(download);
        // Marks module 101 as downloaded at this path; the viewer below receives exactly this
        // path.
        viewModel.updateDownloadStatus(101, "/data/contents/l.pdf");
        // From here on, every request to the site fails, so the second screen can only use what
        // was stored.
        server.shutdown();

        SectionActivity activity = sections();
        assertEquals(Arrays.asList("Week 1", "Counting", "Adding", "Week 2", "Shapes"),
                texts(activity.findViewById(R.id.recyclerView)));
        // The retry button stays hidden while the stored sections are listed.
        assertFalse(activity.findViewById(R.id.btn_retry).isShown());
        Intent viewer = open(activity, "Counting");
        assertEquals(PdfActivity.class.getName(), viewer.getComponent().getClassName());
        // A downloaded module opens the viewer for its content type with the stored file path,
        // instead of the online lesson.
        assertEquals("/data/contents/l.pdf", viewer.getStringExtra("file_path"));
    }
}
