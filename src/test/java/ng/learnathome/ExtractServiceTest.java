/*
 * Runs ExtractService directly on a zip under files/contents and checks what it leaves behind.
 * Before each test, listen() registers a receiver that appends every EXTRACT_COMPLETE or
 * EXTRACT_FAILED action to broadcasts. extract() saves a downloading Download for module 5, starts
 * the service with the zip's path and the module id, and waits for a broadcast and for the service
 * to stop itself. A good zip must be unpacked into a folder named after it, the zip deleted, and
 * the record completed with index.html's path. A corrupt zip, or one whose entry climbs out with
 * ../, must fail and complete nothing.
 */
package ng.learnathome;

import static ng.learnathome.DownloadModuleTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import ng.learnathome.model.Download;
import ng.learnathome.service.ExtractService;
import ng.learnathome.ui.download.DownloadViewModel;
import ng.learnathome.ui.section.SectionActivity;
import ng.learnathome.ui.section.SectionViewModel;

/** Job 8: ExtractService unpacks a downloaded lesson zip (SectionActivity answering it: DownloadModuleTest). */
public class ExtractServiceTest extends SiteTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The receiver appends to it, so comparing it with a single expected action also proves that
     * no second broadcast arrived.
     */
    private final StringBuilder broadcasts = new StringBuilder();
    private SectionActivity activity;

    @Before
    public void listen() {
        IntentFilter filter = new IntentFilter(SectionActivity.EXTRACT_COMPLETE);
        filter.addAction(SectionActivity.EXTRACT_FAILED);
        // The receiver is registered on the application so it gets broadcasts sent from the
        // service's context.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.append(intent.getAction());
            }
        }, filter);
    }

    /** Saves a "downloading" row for module 5 as SectionActivity does, then runs the service on the zip. */
    private void extract(File zip) {
        // An empty contents reply lets SectionActivity set up with no modules; the activity is
        // used for its factory.
        answer("core_course_get_contents", "[]");
        activity = Robolectric.buildActivity(SectionActivity.class).setup().get();
        Download download = new Download();
        download.setTitle("Shapes");
        download.setModuleId(5);
        download.setStatus("downloading");
        download.setFilePath(zip.getPath());
        download.setContentType("html");
        activity.factory.create(SectionViewModel.class).saveDownload(download);
        Intent intent = new Intent(app, ExtractService.class)
                .putExtra(SectionActivity.FILE_PATH, zip.getPath())
                .putExtra(SectionActivity.MODULE_ID, 5);
        // startCommand runs the service's start handling on the built instance; the checks below
        // wait rather than assume the work is done on return.
        ExtractService service = Robolectric.buildService(ExtractService.class, intent).create().startCommand(0, 1).get();
        // Two things must both have happened: the result was broadcast and the service called
        // stopSelf.
        waitFor(() -> broadcasts.length() > 0 && shadowOf(service).isStoppedBySelf());
        // Ran in the foreground, and left it removing the notification.
        assertNotEquals(0, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(shadowOf(service).getLastForegroundNotification());
    }

    /**
     * Every call writes the same files/contents/shapes.zip, so the folder it unpacks to is always
     * contents/shapes.
     */
    private File zip(String... entries) throws IOException {
        File zip = new File(app.getFilesDir(), "contents/shapes.zip");
        zip.getParentFile().mkdirs();
        Files.write(zip.toPath(), DownloadModuleTest.zipOf(entries));
        return zip;
    }

    @Test
    public void zipIsUnpackedMarkedCompleteAndReported() throws IOException {
        // The nested entry checks that subfolders such as img are created while unpacking.
        File zip = zip("index.html", "img/a.html");

        extract(zip);

        assertEquals(SectionActivity.EXTRACT_COMPLETE, broadcasts.toString());
        File index = new File(app.getFilesDir(), "contents/shapes/index.html");
        assertEquals("<html>lesson</html>", new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(app.getFilesDir(), "contents/shapes/img/a.html").isFile());
        // The zip is deleted once it has been unpacked.
        assertFalse(zip.exists());
        List<Download> complete = until(activity.factory.create(DownloadViewModel.class).downloads(), l -> !l.isEmpty());
        // The completed record's path changes from the zip to the unpacked index.html.
        assertEquals(index.getPath(), complete.get(0).getFilePath());
        assertEquals(5, complete.get(0).getModuleId());
    }

    @Test
    public void brokenZipFailsAndMarksNothingComplete() throws IOException {
        File garbage = zip();
        // zip() with no entries still writes an archive, so it is overwritten with plain text to
        // make it unreadable.
        Files.write(garbage.toPath(), "not a zip at all".getBytes(StandardCharsets.UTF_8));
        extract(garbage);
        assertEquals(SectionActivity.EXTRACT_FAILED, broadcasts.toString());

        // Clearing broadcasts lets the second run's action be compared on its own.
        broadcasts.setLength(0);
        // contents/shapes/../../escaped.html resolves to files/escaped.html, outside the target
        // folder, so the archive must be refused and nothing written there.
        extract(zip("../../escaped.html", "index.html"));
        assertEquals(SectionActivity.EXTRACT_FAILED, broadcasts.toString());
        assertFalse(new File(app.getFilesDir(), "escaped.html").exists());
        // A later record marked complete on the same disk thread: once it shows, any earlier mark would too.
        SectionViewModel viewModel = activity.factory.create(SectionViewModel.class);
        Download other = new Download();
        other.setModuleId(7);
        viewModel.saveDownload(other);
        viewModel.updateDownloadStatus(7, "/other.pdf");
        List<Download> complete = until(activity.factory.create(DownloadViewModel.class).downloads(), l -> !l.isEmpty());
        // Only module 7 is listed, which shows that neither failed run marked module 5's record
        // complete.
        assertEquals(1, complete.size());
        assertEquals(7, complete.get(0).getModuleId());
    }
}
