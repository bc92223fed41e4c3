package ng.learnathome.ui.base;

import android.view.View;

/**
 * Base navigator shared by view models to communicate with their associated views
 */
public interface BaseNavigator {
    /**
     * Called by a view model when the user asks to reload after an error.
     */
    void retry(View view);
}
