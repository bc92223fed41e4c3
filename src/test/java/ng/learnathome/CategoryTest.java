/*
 * Runs MainActivity's first tab against the test server. Each test sets the site's reply for
 * core_course_get_categories with answer, builds the activity with main(), and waits until the
 * RecyclerView adapter reaches the expected count before reading row texts. The tests cover
 * listing the categories, tapping a row to start CourseActivity with the chosen Category, and a
 * swipe refresh that fetches again. They also cover a site error shown with a retry button, and a
 * second activity showing categories stored by an earlier load once the server is shut down.
 */
package ng.learnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import ng.learnathome.model.Category;
import ng.learnathome.ui.category.CategoryFragment;
import ng.learnathome.ui.course.CourseActivity;
import ng.learnathome.ui.main.MainActivity;

/** Job 4 (categories tab) and job 13 (offline browsing) for the categories. */
public class CategoryTest extends Browsing {

    /**
     * setup() takes the activity through create, start and resume, so the fragment has already
     * started loading when the test reads views.
     */
    private static Activity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void firstTabListsCategoriesOpensCoursesAndRefreshes() throws Exception {
        answer("core_course_get_categories", CATEGORIES);
        Activity main = main();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Loading finishes asynchronously, so waitFor polls until both categories are bound;
        // reading texts any earlier could see an empty list.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Mathematics", "English"), texts(list));
        // The fragment sits in R.id.container, and its view model's isEmpty flag must be false
        // once rows exist.
        CategoryFragment fragment = (CategoryFragment) ((AppCompatActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.container);
        assertFalse(fragment.getViewModel().getIsEmpty().get());
        tap(list, "English");
        // Under Robolectric a tap starts no real screen: the shadow records the intent so its
        // target and extras can be checked.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), next.getComponent().getClassName());
        // The category travels as a Serializable extra; id 2 and name English come from the second
        // entry of CATEGORIES.
        Category category = (Category) next.getSerializableExtra(CategoryFragment.KEY_CATEGORY);
        assertEquals(2, category.getId());
        assertEquals("English", category.getName());

        // The reply changes before the pull, so the refresh must fetch again: one Science row
        // replaces the two rows, and the call log shows two requests.
        answer("core_course_get_categories", "[{\"id\":3,\"name\":\"Science\",\"sortorder\":1}]");
        pull(main.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Science"), texts(list));
        assertEquals(2, calls("core_course_get_categories").size());
    }

    @Test
    public void siteErrorShowsItsMessageAndRetryLoadsTheList() {
        // The reply has the site's error shape (exception, errorcode, message), and the screen
        // must show its message field word for word.
        answer("core_course_get_categories",
                "{\"exception\":\"moodle_exception\",\"errorcode\":\"invalidtoken\",\"message\":\"Invalid token - token not found\"}");
        Activity main = main();
        TextView message = main.findViewById(R.id.errorMessageTextView);
        waitFor(() -> message.isShown());
        assertEquals("Invalid token - token not found", message.getText().toString());

        // Retry must ask the site again; the new reply binds two rows, and the error text hides.
        answer("core_course_get_categories", CATEGORIES);
        main.findViewById(R.id.btn_retry).performClick();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(message.isShown());
    }

    @Test
    public void storedCategoriesShowWhenTheSiteIsDown() throws Exception {
        answer("core_course_get_categories", CATEGORIES);
        // The first activity's load stores the categories, and waiting for it ensures the store is
        // filled before the server goes down.
        RecyclerView first = main().findViewById(R.id.recyclerView);
        waitFor(() -> first.getAdapter().getItemCount() == 2);
        // With the server shut down the next fetch fails, so the second activity's rows can only
        // come from the store.
        server.shutdown();

        Activity main = main();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // LOADING leaves the list empty: rows come with the ERROR that carries the stored list.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Mathematics", "English"), texts(list));
        // When stored rows arrive with the error, the retry button stays hidden.
        assertFalse(main.findViewById(R.id.btn_retry).isShown());
    }
}
