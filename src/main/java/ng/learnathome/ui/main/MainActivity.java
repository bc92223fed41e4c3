/*
 * Shows the categories or the downloads list inside one container, chosen by a two-tab bar.
 * onCreate picks the first tab from the intent extra or from a fragment restored after recreation,
 * and fills the container only if it is empty. Only after that does it register the listener that
 * swaps fragments on later selections. onNewIntent reuses the same tab selection. The options
 * menu's sign-out clears the stored user and token and restarts at the login screen.
 */
package ng.learnathome.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.databinding.ActivityMainBinding;
import ng.learnathome.ui.auth.LoginActivity;
import ng.learnathome.ui.base.BaseActivity;
import ng.learnathome.ui.category.CategoryFragment;
import ng.learnathome.ui.download.DownloadFragment;
import ng.learnathome.utils.SharedPrefManager;

/**
 * Home screen with two tabs, the categories and the downloads. An intent carrying
 * NAVIGATE_TO_DOWNLOAD opens the downloads tab.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, CategoryViewModel> {

    /**
     * Only the presence of this extra is checked, and its value is ignored.
     */
    public static final String NAVIGATE_TO_DOWNLOAD = "navigate_to_download";
    /**
     * Positions match the order in which the two tabs are added in onCreate.
     */
    private static final int TAB_CATEGORIES = 0;
    private static final int TAB_DOWNLOADS = 1;

    @Inject
    public ViewModelProvider.Factory factory;
    @Inject
    SharedPrefManager sharedPrefManager;

    private ActivityMainBinding mBinding;

    @Override
    public CategoryViewModel getViewModel() {
        // The ViewModelProvider belongs to this activity, so the same CategoryViewModel is
        // returned after a configuration change.
        return new ViewModelProvider(this, factory).get(CategoryViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        setSupportActionBar(mBinding.toolbar);

        TabLayout tabLayout = mBinding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_categories));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.download));

        // The tab is selected before the listener is added, so this selection replaces no
        // fragment. After a recreation the fragment manager has already restored the fragment.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        // After a rotation while downloads was showing, the container still holds a
        // DownloadFragment, so the downloads tab is selected even without the extra.
        int tab = getIntent().hasExtra(NAVIGATE_TO_DOWNLOAD) || current instanceof DownloadFragment
                ? TAB_DOWNLOADS : TAB_CATEGORIES;
        tabLayout.getTabAt(tab).select();
        // The container is empty only on a first creation, and it must be filled here because no
        // listener is registered yet.
        if (current == null) {
            showTab(tab);
        }

        // Each later selection builds a new fragment, so the replaced one's state is not kept.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent shows the newest intent if the activity is recreated later.
        setIntent(intent);
        if (intent.hasExtra(NAVIGATE_TO_DOWNLOAD)) {
            // If downloads is already selected, this fires onTabReselected, which does nothing, so
            // the shown fragment is kept.
            mBinding.tabLayout.getTabAt(TAB_DOWNLOADS).select();
        }
    }

    private void showTab(int position) {
        Fragment fragment = position == TAB_DOWNLOADS ? new DownloadFragment() : new CategoryFragment();
        // replace removes whatever fragment the container held, and commit applies the change
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_sign_out) {
            signOut();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the stored user and token, then opens LoginActivity in a fresh task.
     */
    private void signOut() {
        sharedPrefManager.setActiveUser(null);
        sharedPrefManager.setApiToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes this task's activities, so Back from the login
        // screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public int getBindingVariable() {
        // The layout's binding variable that receives the CategoryViewModel.
        return BR.categoryViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
