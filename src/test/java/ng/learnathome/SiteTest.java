package ng.learnathome;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import ng.learnathome.utils.SharedPrefManager;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Base of the tests: the app runs through its Application, manifest and Dagger graph, with the
 * base URL setting pointing at a MockWebServer on loopback that answers each web-service function
 * (or path) with the body a test gave it; anything else gets a 404.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SiteTest {
    protected MockWebServer server;
    /** Answers keyed by wsfunction, or by path for other requests (e.g. "/login/token.php"). */
    protected final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    protected SharedPrefManager prefs;

    @Before
    public void startSite() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String function = param(request, "wsfunction");
                MockResponse answer = answers.get(function != null ? function : request.getRequestUrl().encodedPath());
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("learnathome.base_url", server.url("/").toString());
        prefs = new SharedPrefManager(RuntimeEnvironment.getApplication());
        // The preferences object is static in SharedPrefManager, so it outlives a test's app.
        prefs.setActiveUser(null);
        prefs.setApiToken(null);
    }

    @After
    public void stopSite() throws IOException {
        server.shutdown();
    }

    protected void answer(String key, String json) {
        answers.put(key, new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    /** A form field or query parameter of a request the site received. */
    protected static String param(RecordedRequest request, String name) {
        HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().clone().readUtf8());
        String value = form.queryParameter(name);
        return value != null ? value : request.getRequestUrl().queryParameter(name);
    }

    /** Runs the main looper until the condition holds; background threads and the site run meanwhile. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
