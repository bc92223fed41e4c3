/*
 * Screen actions a view model triggers; forgotPassword defaults to nothing.
 */
package ng.learnathome.ui.auth;

import android.view.View;

public interface AuthNavigator {
    default void forgotPassword(View view){}

    void login(View view);

    void register(View view);
}
