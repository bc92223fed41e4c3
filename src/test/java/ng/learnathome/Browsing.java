/*
 * Canned JSON answers for a mock course site and helpers that browsing tests build on. calls
 * drains the mock server's recorded requests into a shared list and filters it by web-service
 * function. texts, find and tap lay out a RecyclerView, then walk its views depth-first to read or
 * click rows. pull replays a drag gesture and forces the refresh spinner's animation to finish, so
 * the refresh listener runs.
 */
package ng.learnathome;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowView;

import okhttp3.mockwebserver.RecordedRequest;

/** The lessons site's answers and the list helpers the browsing tests share. */
public abstract class Browsing extends SiteTest {
    /**
     * Two categories, listed with their sort order.
     */
    static final String CATEGORIES = "[{\"id\":1,\"name\":\"Mathematics\",\"sortorder\":1},"
            + "{\"id\":2,\"name\":\"English\",\"sortorder\":2}]";
    /**
     * Two sections: Week 1 with modules 101 and 102, Week 2 with module 103. Each module has an
     * HTML file and a 12 KB PDF for offline use.
     */
    static final String SECTIONS = "[{\"id\":30,\"name\":\"Week 1\",\"section\":1,\"modules\":[" + module(101, "Counting")
            + "," + module(102, "Adding") + "]},{\"id\":31,\"name\":\"Week 2\",\"section\":2,\"modules\":["
            + module(103, "Shapes") + "]}]";
    /**
     * takeRequest removes requests from the server's queue, so they are kept here and later calls
     * still see earlier ones.
     */
    private final List<RecordedRequest> requests = new ArrayList<>();

    static String link(int module) {
        return "https://lessons.example/mod/page/view.php?id=" + module;
    }

    static String file(int module) {
        return "https://lessons.example/webservice/pluginfile.php/" + module + "/index.html";
    }

    /**
     * Every module is a page whose offline copy is a PDF at pluginfile.php/<id>/l.pdf.
     */
    private static String module(int id, String name) {
        return "{\"id\":" + id + ",\"url\":\"" + link(id) + "\",\"name\":\"" + name + "\",\"modname\":\"page\","
                + "\"contents\":[{\"type\":\"file\",\"filename\":\"index.html\",\"fileurl\":\"" + file(id) + "\"}],"
                + "\"offlineurl\":\"https://lessons.example/webservice/pluginfile.php/" + id + "/l.pdf\","
                + "\"offlinetype\":\"pdf\",\"offlinefilesize\":\"12 KB\"}";
    }

    /** The site's requests of one web-service function so far. */
    protected List<RecordedRequest> calls(String function) throws InterruptedException {
        RecordedRequest request;
        // A zero timeout returns null as soon as the queue is empty, so this drains what has
        // arrived without waiting.
        while ((request = server.takeRequest(0, TimeUnit.MILLISECONDS)) != null) {
            requests.add(request);
        }
        List<RecordedRequest> calls = new ArrayList<>();
        for (RecordedRequest r : requests) {
            // Requests are matched on their wsfunction parameter as param reads it, and keep their
            // arrival order.
            if (function.equals(param(r, "wsfunction"))) {
                calls.add(r);
            }
        }
        return calls;
    }

    /** Lays a list out and returns the texts its rows (nested lists included) show, in order. */
    protected static List<String> texts(RecyclerView list) {
        // Exact measure specs of 1000 by 5000 pixels make the list bind its rows, but only rows
        // that fit in 5000 pixels get created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Empty TextViews are skipped, so labels with no text do not appear in the result.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The TextView under a laid-out list that shows the text. */
    protected static TextView find(View view, String text) {
        // contentEquals compares the characters only, so styled text still matches a plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows the text. */
    protected static void tap(RecyclerView list, String text) {
        // Lays the list out first, so the rows exist before the search.
        texts(list);
        View row = find(list, text);
        // Climbs to the view whose parent is a RecyclerView; for text inside a nested list, that
        // is the inner list's row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /**
     * Pulls a SwipeRefreshLayout down as a finger would. Robolectric draws nothing, so the spinner's
     * animation, whose end calls the refresh listener, is made to end at once and drawn.
     */
    protected static void pull(ViewGroup layout) {
        // Robolectric normally skips view animations, and the refresh listener runs only when the
        // spinner's animation ends.
        ShadowView.setUseRealViewAnimations(true);
        try {
            long t = SystemClock.uptimeMillis();
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
            // The finger moves down in 40-pixel steps from 40 to 1000, giving 25 move events.
            for (int y = 40; y <= 1000; y += 40) {
                layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
            }
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i).getAnimation() != null) {
                    // A zero duration lets the next drawn frame complete the animation.
                    layout.getChildAt(i).getAnimation().setDuration(0);
                }
            }
            Canvas canvas = new Canvas(Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888));
            layout.draw(canvas);
            layout.draw(canvas); // an animation ends on the frame after its last
        } finally {
            // Reset in finally so later tests get the default animation handling even if the pull
            // throws.
            ShadowView.setUseRealViewAnimations(false);
        }
    }
}
