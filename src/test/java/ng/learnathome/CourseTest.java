/*
 * Runs CourseActivity for one category. courses() builds the launch intent that the category tab
 * sends, and the reply to core_course_get_courses_by_field fills the list. The tests check the
 * request's field and value parameters, and that tapping a course starts SectionActivity with its
 * id and display name. The offline test first loads category 1 so its courses are stored, then
 * clears the active network. Category 1 then shows the stored course without a retry button, while
 * category 2, never loaded, shows the no-connection message with retry.
 */
package ng.learnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import ng.learnathome.model.Category;
import ng.learnathome.ui.category.CategoryFragment;
import ng.learnathome.ui.course.CourseActivity;
import ng.learnathome.ui.section.SectionActivity;

import okhttp3.mockwebserver.RecordedRequest;

/** Job 5 (courses of a category) and job 13 (offline browsing) for the courses. */
public class CourseTest extends Browsing {
    /**
     * One course in category 1 whose displayname (Algebra I) differs from its fullname (Algebra),
     * so the assertions prove both the row and the started intent use displayname; an overview
     * file and a custom field come along in the reply.
     */
    private static final String COURSES = "{\"courses\":[{\"id\":7,\"fullname\":\"Algebra\",\"displayname\":\"Algebra I\","
            + "\"shortname\":\"alg\",\"categoryid\":1,\"overviewfiles\":[{\"filename\":\"a.png\",\"fileurl\":"
            + "\"https://lessons.example/webservice/pluginfile.php/7/a.png\",\"mimetype\":\"image/png\"}],"
            + "\"customfields\":[{\"name\":\"Level\",\"shortname\":\"level\",\"type\":\"text\",\"value\":\"1\"}]}],"
            + "\"warnings\":[]}";

    /**
     * The Category goes under CategoryFragment.KEY_CATEGORY, the same key the category tab uses,
     * so the activity reads it as a tap on that tab would leave it.
     */
    private static Activity courses(int id, String name) {
        Category category = new Category();
        category.setId(id);
        category.setName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class)
                .putExtra(CategoryFragment.KEY_CATEGORY, category);
        return Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheCategorysCoursesAndOpensSections() throws Exception {
        answer("core_course_get_courses_by_field", COURSES);
        // Category id 1 here is what the request must carry as value "1" with field "category".
        Activity activity = courses(1, "Mathematics");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Algebra I"), texts(list));
        // Parameters are read from the first recorded request, which the initial load sends.
        List<RecordedRequest> calls = calls("core_course_get_courses_by_field");
        assertEquals("category", param(calls.get(0), "field"));
        assertEquals("1", param(calls.get(0), "value"));

        tap(list, "Algebra I");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SectionActivity.class.getName(), next.getComponent().getClassName());
        // 7 is the course id from COURSES; the default 0 would mean the extra was missing.
        assertEquals(7, next.getIntExtra(CourseActivity.KEY_COURSE_ID, 0));
        assertEquals("Algebra I", next.getStringExtra(CourseActivity.KEY_COURSE_NAME));
    }

    @Test
    public void withoutNetworkStoredCoursesShowElseTheError() {
        answer("core_course_get_courses_by_field", COURSES);
        RecyclerView first = courses(1, "Mathematics").findViewById(R.id.recyclerView);
        waitFor(() -> first.getAdapter().getItemCount() == 1);
        // A null active network makes the app see no connection. The server is not shut down in
        // this test, so only the connectivity check differs.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Category 1 was stored by the first load, so its course shows without any request.
        Activity stored = courses(1, "Mathematics");
        RecyclerView list = stored.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Algebra I"), texts(list));
        assertFalse(stored.findViewById(R.id.btn_retry).isShown());

        // Category 2 has nothing stored, so without a network the screen falls back to the error
        // state and offers retry.
        Activity none = courses(2, "English");
        TextView message = none.findViewById(R.id.errorMessageTextView);
        waitFor(() -> message.isShown());
        assertEquals("No internet connection", message.getText().toString());
        assertTrue(none.findViewById(R.id.btn_retry).isShown());
    }
}
