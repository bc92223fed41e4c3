/*
 * Opens MainActivity straight on the downloads tab through the NAVIGATE_TO_DOWNLOAD extra, then
 * saves three Download records through SectionViewModel with save(). One record is left
 * downloading, and two are marked complete with small real files under files/contents. The test
 * checks that only the two complete rows show, with Decimals above Fractions, and that tapping a
 * row opens PdfActivity on its path. It also checks that cancelling the delete dialog keeps the
 * file, and that confirming it removes that row and its file while the other file stays.
 */
package ng.learnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import ng.learnathome.model.Download;
import ng.learnathome.ui.main.MainActivity;
import ng.learnathome.ui.pdf.PdfActivity;
import ng.learnathome.ui.section.SectionViewModel;

/** Job 9: the downloads tab lists completed downloads, opens them and deletes them on confirmation. */
public class DownloadsTest extends SiteTest {

    /**
     * Every record starts as "downloading", and updateDownloadStatus is called only when complete
     * is true; the tab lists only records that went through that call.
     */
    private static void save(SectionViewModel viewModel, int moduleId, String title, File file, boolean complete) {
        Download download = new Download();
        download.setTitle(title);
        download.setModuleId(moduleId);
        download.setStatus("downloading");
        download.setFilePath(file.getPath());
        download.setContentType("PDF");
        viewModel.saveDownload(download);
        if (complete) {
            viewModel.updateDownloadStatus(moduleId, file.getPath());
        }
    }

    /**
     * Writes two bytes so the file really exists on disk, because deletion is checked with
     * exists().
     */
    private static File file(MainActivity main, String name) throws IOException {
        File file = new File(main.getFilesDir(), "contents/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{'%', 'P'});
        return file;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.titleTextView)).getText().toString();
    }

    @Test
    public void completedDownloadsAreListedOpenedAndDeletedAfterConfirmation() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.NAVIGATE_TO_DOWNLOAD, "Download")).setup().get();
        File pdf = file(main, "fractions.pdf");
        File other = file(main, "decimals.pdf");
        SectionViewModel viewModel = main.factory.create(SectionViewModel.class);
        // Module 7's file is never written and its record never completed, so it must not be
        // listed.
        save(viewModel, 7, "Percentages", new File(main.getFilesDir(), "contents/percentages.pdf"), false);
        save(viewModel, 5, "Fractions", pdf, true);
        save(viewModel, 6, "Decimals", other, true);

        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The test waits on laid-out child views and not just the adapter count, because rows are
        // read with getChildAt.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Decimals (module 6, saved last) is expected in row 0 and Fractions in row 1.
        assertEquals("Decimals", title(list, 0));
        assertEquals("Fractions", title(list, 1));

        list.getChildAt(1).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(pdf.getPath(), viewer.getStringExtra("file_path"));

        list.getChildAt(1).findViewById(R.id.btnDelete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // The negative button cancels, so once the dialog closes the Fractions file must still
        // exist.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !ask.isShowing());
        assertTrue(pdf.exists());

        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits for both the adapter and the laid-out children to drop to one before
        // reading row 0, which is now Fractions.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Fractions", title(list, 0));
        assertFalse(other.exists());
        assertTrue(pdf.exists());
    }
}
