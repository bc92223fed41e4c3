/*
 * Checks the offline viewers. Utils.viewContent picks a viewer activity from a content type and
 * passes the path as file_path. Each viewer, built directly with that extra by open(), is checked
 * on what it loads. Files are written into a plain activity's files directory by write.
 */
package ng.learnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ng.learnathome.ui.html.HtmlActivity;
import ng.learnathome.ui.pdf.PdfActivity;
import ng.learnathome.ui.player.PlayerActivity;
import ng.learnathome.utils.Utils;

/** Job 10: each downloaded file type opens its offline viewer, which shows the file. */
public class ViewContentTest extends SiteTest {

    private static <T extends Activity> T open(Class<T> viewer, File file) {
        return Robolectric.buildActivity(viewer, new Intent().putExtra("file_path", file.getPath())).setup().get();
    }

    private static File write(Activity context, String name, String text) throws IOException {
        File file = new File(context.getFilesDir(), name);
        // ASCII bytes are enough for the short texts written here.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return file;
    }

    @Test
    public void viewContentStartsTheViewerOfEachType() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        String[][] cases = {{"pdf", PdfActivity.class.getName()}, {"mp3", PlayerActivity.class.getName()},
                {"mp4", PlayerActivity.class.getName()}, {"html", HtmlActivity.class.getName()}};
        for (String[] c : cases) {
            Utils.viewContent(screen, "/lessons/a." + c[0], c[0]);
            // Taking the intent removes it, so each pass sees only the start it caused.
            Intent started = shadowOf(screen).getNextStartedActivity();
            // The type is the failure message, so a failing case names itself.
            assertEquals(c[0], c[1], started.getComponent().getClassName());
            assertEquals("/lessons/a." + c[0], started.getStringExtra("file_path"));
        }
        Utils.viewContent(screen, "/lessons/a.doc", "doc");
        // A type with no viewer, here "doc", starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void htmlAndPlayerViewersOpenTheFile() throws IOException {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        File page = write(screen, "index.html", "<html>lesson</html>");
        WebView webView = open(HtmlActivity.class, page).findViewById(R.id.webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(page.getAbsolutePath(), url.replaceFirst("^file:/+", "/"));

        File song = write(screen, "song.mp3", "ID3");
        VideoView videoView = open(PlayerActivity.class, song).findViewById(R.id.videoView);
        // The player hands the path to the VideoView unchanged.
        assertEquals(song.getPath(), shadowOf(videoView).getVideoPath());
    }

    @Test
    public void pdfViewerClosesWithToastWhenFileCannotBeOpened() throws IOException {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // A file that does not exist and one whose content is not a PDF both count as unopenable.
        for (File file : new File[]{new File(screen.getFilesDir(), "missing.pdf"), write(screen, "broken.pdf", "not a pdf")}) {
            // Clears earlier toasts, so the check reads the one raised for this file.
            ShadowToast.reset();
            assertTrue(file.getName(), open(PdfActivity.class, file).isFinishing());
            assertEquals("Unable to open file", ShadowToast.getTextOfLatestToast());
        }
    }
}
