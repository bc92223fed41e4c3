package ng.learnathome.ui.launcher;

import android.content.Intent;
import android.os.Bundle;

import dagger.android.DaggerActivity;

import javax.inject.Inject;

import ng.learnathome.ui.auth.LoginActivity;
import ng.learnathome.ui.main.MainActivity;
import ng.learnathome.utils.SharedPrefManager;

/**
 * Entry screen without a layout. It opens MainActivity when a user is signed in, else
 * LoginActivity, and closes itself.
 */
public class LauncherActivity extends DaggerActivity {

    @Inject
    SharedPrefManager sharedPrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // DaggerActivity injects the fields in super.onCreate.
        super.onCreate(savedInstanceState);
        Class<?> next = sharedPrefManager.getActiveUser() != null ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
