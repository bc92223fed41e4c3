/*
 * Runs the section screen's download button end to end. openCourse sets up course 3 with a single
 * module 5 whose offline file the test server serves, and download() taps the button and confirms
 * the dialog, after which the file lands under files/contents. For a pdf the test checks the saved
 * Download row and the module's file path, that the completion dialog's button leads to the
 * downloads tab, and that tapping the module opens PdfActivity. For a zip, runExtract runs the
 * ExtractService that SectionActivity started, and the module then opens HtmlActivity on the
 * unpacked index.html. Other tests cover the storage permission request and the toasts shown on
 * failure.
 */
package ng.learnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import ng.learnathome.model.Download;
import ng.learnathome.model.Module;
import ng.learnathome.service.ExtractService;
import ng.learnathome.ui.download.DownloadViewModel;
import ng.learnathome.ui.html.HtmlActivity;
import ng.learnathome.ui.main.MainActivity;
import ng.learnathome.ui.pdf.PdfActivity;
import ng.learnathome.ui.section.SectionActivity;
import ng.learnathome.ui.section.SectionViewModel;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** Job 7 (and its hand-over to job 8): downloading a module's offline file from the section screen. */
public class DownloadModuleTest extends SiteTest {
    /**
     * Holds the last built activity so a test can push a configuration change through the same
     * controller.
     */
    private ActivityController<SectionActivity> controller;

    /** Course 3 with module 5 whose offline file is served as the given bytes; zips are html lessons. */
    private SectionActivity openCourse(String file, byte[] body) {
        // The url points at the test server, so the module's offlineurl is fetched from the path
        // registered in answers just below.
        String url = server.url("/webservice/pluginfile.php/1/" + file).toString();
        // offlinetype follows the extension: lesson.zip gives html, and any other name gives pdf.
        String type = file.endsWith(".zip") ? "html" : "pdf";
        answer("core_course_get_contents", "[{\"id\":11,\"name\":\"Week 1\",\"modules\":[{\"id\":5,\"name\":\"Fractions\","
                + "\"contents\":[],\"offlineurl\":\"" + url + "\",\"offlinetype\":\"" + type + "\",\"offlinefilesize\":\"12 KB\"}]}]");
        // The body bytes are served as given. Removing this path, as the failure test does, makes
        // the file fetch fail.
        answers.put("/webservice/pluginfile.php/1/" + file, new MockResponse().setBody(new Buffer().write(body)));
        // The course is passed under the literal key "course_id".
        controller = Robolectric.buildActivity(SectionActivity.class, new Intent().putExtra("course_id", 3)).setup();
        SectionActivity activity = controller.get();
        // The download button exists only once the module row is bound, and that happens after the
        // contents reply loads.
        waitFor(() -> activity.findViewById(R.id.btnDownload) != null);
        return activity;
    }

    private static void download(SectionActivity activity) {
        activity.findViewById(R.id.btnDownload).performClick();
        // The confirm dialog only opens when storage permission is already granted; otherwise
        // confirmDialog() returns null here.
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Runs ExtractService as SectionActivity started it. */
    private static void runExtract(SectionActivity activity) {
        // The service starts only after the download finishes, so the test polls with peek before
        // taking the intent.
        waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedService() != null);
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(ExtractService.class.getName(), started.getComponent().getClassName());
        // The service must receive the saved zip's path, files/contents/lesson.zip, and module 5.
        assertEquals(new File(activity.getFilesDir(), "contents/lesson.zip").getPath(),
                started.getStringExtra(SectionActivity.FILE_PATH));
        assertEquals(5, started.getIntExtra(SectionActivity.MODULE_ID, 0));
        // Robolectric does not run a started service by itself; building it from the recorded
        // intent and calling startCommand performs the extraction.
        Robolectric.buildService(ExtractService.class, started).create().startCommand(0, 1);
    }

    /** Taps the module row and returns the screen it started. */
    private static Intent tapModule(SectionActivity activity) {
        ((View) activity.findViewById(R.id.btnDownload).getParent()).performClick();
        // Idling the main looper runs work the click posted, so the started activity is recorded
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static AlertDialog confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the newest dialog is an AlertDialog that is still showing, so a
        // dismissed dialog reads as no dialog.
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void waitForCompleteDialog() {
        // The completion dialog follows the confirm dialog, and matching its text tells the two
        // apart.
        waitFor(() -> confirmDialog() != null && message(confirmDialog()).contains("downloaded successfully"));
    }

    private static void grantStorage() {
        // With the permission granted on the application, the download button goes straight to the
        // confirm dialog without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void downloadedPdfIsStoredOnModuleAndViewFileOpensDownloads() {
        grantStorage();
        SectionActivity activity = openCourse("lesson.pdf", "%PDF-1.4 lesson".getBytes(StandardCharsets.US_ASCII));

        activity.findViewById(R.id.btnDownload).performClick();
        // 12 KB is the offlinefilesize given for the module, shown in the confirm dialog before
        // the download starts.
        assertTrue(message(confirmDialog()).contains("12 KB"));
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Rotated while the file downloads, the screen stays and gets the result.
        RuntimeEnvironment.setQualifiers("+land");
        // Robolectric's configurationChange keeps the same instance only when the activity handles
        // the change itself, so assertSame proves it is not recreated.
        assertSame(activity, controller.configurationChange().get());

        waitForCompleteDialog();
        File file = new File(activity.getFilesDir(), "contents/lesson.pdf");
        // 15 is the byte length of "%PDF-1.4 lesson", so the saved file matches the served body
        // exactly.
        assertEquals(15, file.length());
        // downloads() lists only finished records, so waiting for a non-empty list waits for the
        // status update.
        List<Download> complete = until(activity.factory.create(DownloadViewModel.class).downloads(), l -> !l.isEmpty());
        assertEquals(1, complete.size());
        assertEquals(file.getPath(), complete.get(0).getFilePath());
        assertEquals(5, complete.get(0).getModuleId());
        assertEquals("pdf", complete.get(0).getContentType());
        LiveData<List<Module>> modules = activity.factory.create(SectionViewModel.class).getModules(11);
        // Section 11's module row picks up the file path asynchronously, so the test waits until
        // it is non-null.
        assertEquals(file.getPath(), until(modules, l -> l.get(0).getFilePath() != null).get(0).getFilePath());

        // The completion dialog's positive button opens MainActivity with NAVIGATE_TO_DOWNLOAD
        // set.
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra(MainActivity.NAVIGATE_TO_DOWNLOAD));

        // Once the module has a file path, tapping its row opens the PDF viewer on that local
        // path.
        Intent viewer = tapModule(activity);
        assertEquals(PdfActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(file.getPath(), viewer.getStringExtra("file_path"));
    }

    @Test
    public void storagePermissionIsRequestedAndDenialToasts() {
        // No grantStorage here, so the button must request the permission instead of showing the
        // dialog.
        SectionActivity activity = openCourse("lesson.pdf", new byte[1]);

        activity.findViewById(R.id.btnDownload).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(confirmDialog());
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Robolectric records the request but never answers it, so results are delivered by hand
        // with request code 2: a denial toasts and shows no dialog, and a later grant opens the
        // confirm dialog.
        activity.onRequestPermissionsResult(2, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.permission_storage_denied), ShadowToast.getTextOfLatestToast());
        assertNull(confirmDialog());

        activity.onRequestPermissionsResult(2, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(message(confirmDialog()).contains("12 KB"));
    }

    @Test
    public void zipLessonIsUnpackedByExtractServiceAndOpensOffline() throws IOException {
        grantStorage();
        // The zip holds only index.html, and the viewer must get contents/lesson/index.html, which
        // is the zip's name without its extension plus the entry.
        SectionActivity activity = openCourse("lesson.zip", zipOf("index.html"));

        download(activity);
        runExtract(activity);

        waitForCompleteDialog();
        Intent viewer = tapModule(activity);
        assertEquals(HtmlActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(new File(activity.getFilesDir(), "contents/lesson/index.html").getPath(), viewer.getStringExtra("file_path"));
    }

    @Test
    public void failedDownloadOrImportToastsAndAllowsAnotherTry() {
        grantStorage();
        SectionActivity activity = openCourse("lesson.pdf", new byte[1]);
        answers.remove("/webservice/pluginfile.php/1/lesson.pdf");
        download(activity);
        waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed download the button still leads to the confirm dialog, so the user can
        // try again.
        activity.findViewById(R.id.btnDownload).performClick();
        assertNotNull(confirmDialog());

        // Second case: the download succeeds but the bytes are not a zip, so the extraction fails
        // with Import Failed.
        activity = openCourse("lesson.zip", "not a zip".getBytes(StandardCharsets.US_ASCII));
        download(activity);
        runExtract(activity);
        waitFor(() -> "Import Failed".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.btnDownload).performClick();
        assertNotNull(confirmDialog());
    }

    /**
     * Every entry gets the same small HTML body, which ExtractServiceTest reads back. Closing the
     * stream in try-with-resources finishes the archive before the bytes are taken.
     */
    static byte[] zipOf(String... entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write("<html>lesson</html>".getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    /** Observes a LiveData until its latest value meets the condition, and returns that value. */
    static <T> T until(LiveData<T> data, Predicate<T> condition) {
        AtomicReference<T> last = new AtomicReference<>();
        // observeForever needs no lifecycle owner; each new value overwrites last, so the returned
        // value is the latest seen once the condition holds.
        data.observeForever(last::set);
        waitFor(() -> last.get() != null && condition.test(last.get()));
        return last.get();
    }
}
