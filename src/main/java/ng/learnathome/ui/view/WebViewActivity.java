/*
 * Shows one module's content full-screen and in landscape inside a WebView. Input comes either
 * from intent extras or from a link whose query holds id, cid and sid. For a link, handleIntent
 * asks SectionViewModel for the course's sections, and the observer finds the module and sets
 * viewUrl and fileUrl. displayContent then loads fileUrl and decides whether sharing is offered.
 * The share button joins viewUrl with the course and section ids, and the navigate button opens
 * JumpToDialog, whose onViewModule callback swaps in another module's first content; all these
 * paths overwrite the same id and URL fields.
 */
package ng.learnathome.ui.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import javax.inject.Inject;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.databinding.ActivityWebViewBinding;
import ng.learnathome.model.Content;
import ng.learnathome.model.Module;
import ng.learnathome.model.Section;
import ng.learnathome.ui.base.BaseActivity;
import ng.learnathome.ui.dialog.JumpToDialog;
import ng.learnathome.ui.section.SectionNavigator;
import ng.learnathome.ui.section.SectionViewModel;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, SectionViewModel> implements SectionNavigator, JumpToDialog.OnModuleListener {
    /**
     * Intent extra keys read in onCreate; the WebView loads the FILE_URL value, while the VIEW_URL
     * value is what gets shared.
     */
    public static final String VIEW_URL = "url";
    public static final String FILE_URL = "file_url";
    public static final String COURSE_ID = "course_id";
    public static final String SECTION_ID = "section_id";
    public static final String SELECTED_MODULE_ID = "selected_module_id";
    private WebView webView;

    /**
     * selectedModuleId and sectionId must both be set before JumpToDialog can open; both are kept
     * as strings and parsed to int when used.
     */
    private String selectedModuleId;
    /**
     * Set only from a link's id parameter; updateUi matches module ids against it.
     */
    private String moduleId;
    private String courseId;
    private String sectionId;
    private String viewUrl;
    private String fileUrl;

    @Inject
    public ViewModelProvider.Factory factory;
    private SectionViewModel mViewModel;
    private ActivityWebViewBinding mBinding;

    @Override
    public SectionViewModel getViewModel() {
        // Builds or reuses the activity-scoped SectionViewModel through the injected factory and
        // caches it; onCreate reads mViewModel right after super.onCreate, so this must have run
        // by then.
        mViewModel = new ViewModelProvider(this, factory).get(SectionViewModel.class);
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = getViewDataBinding();
        mBinding.setSectionViewModel(mViewModel);
        mViewModel.setNavigator(this);

        // handleIntent runs before the extras are read, so any non-null extra below replaces the
        // id taken from a link, while a null extra keeps it.
        handleIntent();
        if (getIntent().getStringExtra(COURSE_ID) != null) {
            this.courseId = getIntent().getStringExtra(COURSE_ID);
        }
        if (getIntent().getStringExtra(SELECTED_MODULE_ID) != null) {
            this.selectedModuleId = getIntent().getStringExtra(SELECTED_MODULE_ID);
        }
        if (getIntent().getStringExtra(SECTION_ID) != null) {
            this.sectionId = getIntent().getStringExtra(SECTION_ID);
        }
        // Unlike the ids, these are assigned even when absent, so an intent carrying only a link
        // leaves both null until updateUi fills them.
        this.viewUrl = getIntent().getStringExtra(VIEW_URL);
        this.fileUrl = getIntent().getStringExtra(FILE_URL);

        webView = findViewById(R.id.webView);

        // Enable JavaScript, DOM storage etc..., keep file URLs from reaching other origins
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Lets media in the page start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView rather than handed to another
                // app; returning true marks the load as handled here.
                view.loadUrl(url);

                return true;
            }
        });
        // Loads at once when the extras carried a file URL; for a link, fileUrl is still null here
        // and the load happens after the sections arrive.
        displayContent();

        findViewById(R.id.btn_share).setOnClickListener(view -> {
            String shareUrl = this.generateShareUrl();
            ShareCompat.IntentBuilder.from(this)
                    .setType("text/plain")
                    .setChooserTitle("Share URL")
                    .setText(shareUrl)
                    .startChooser();
        });

        // The hidden navigate button still takes up its space (INVISIBLE), unlike the share
        // button, which uses GONE.
        if (this.sectionId != null) {
            mBinding.btnNavigate.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnNavigate.setVisibility(View.INVISIBLE);
        }
        findViewById(R.id.btn_navigate).setOnClickListener(view -> {
            if (sectionId != null && selectedModuleId != null) {
                // Both ids must be numeric strings; for example sectionId "3" and selectedModuleId
                // "12" pass 3 and 12 to newInstance.
                JumpToDialog jumpToDialog = JumpToDialog.newInstance(Integer.parseInt(this.sectionId), Integer.parseInt(this.selectedModuleId));
                jumpToDialog.show(getSupportFragmentManager(), JumpToDialog.TAG);
            }
        });
    }

    private String generateShareUrl() {
        // Appends to viewUrl as though it already has a query string: viewUrl "page?id=12",
        // courseId "4" and sectionId "7" give "page?id=12&cid=4&sid=7". A null field appears as
        // the text "null".
        return this.viewUrl + "&cid=" + this.courseId + "&sid=" + this.sectionId;
    }

    private void displayContent() {
        // Sharing is offered only when both values that generateShareUrl relies on are present.
        if (this.courseId != null && this.viewUrl != null) {
            mBinding.btnShare.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnShare.setVisibility(View.GONE);
        }
        // A null fileUrl leaves whatever page is already showing.
        if (this.fileUrl != null) {
            webView.loadUrl(fileUrl);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, handleIntent would read the intent the activity was first started
        // with.
        setIntent(intent);
        handleIntent();
    }

    private void handleIntent() {
        Intent intent = getIntent();
        Uri data = intent.getData();

        if (data != null) {
            // sid may be missing from the link; only cid and id are required below.
            moduleId = data.getQueryParameter("id");
            courseId = data.getQueryParameter("cid");
            sectionId = data.getQueryParameter("sid");
            selectedModuleId = moduleId;
            // Without a course or module id there is nothing to look up, so the activity closes.
            if (courseId == null || selectedModuleId == null) {
                Toast.makeText(this, "Unable to process request", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            fetchSections();
        }
    }

    private void fetchSections() {
        if (courseId == null) {
            return;
        }
        // The observer of an earlier request is removed first, so a refresh or retry leaves one.
        if (mViewModel.getSectionsLiveData() != null) {
            mViewModel.getSectionsLiveData().removeObservers(this);
        }
        // The observer is attached after the request starts, so it watches whatever LiveData the
        // view model holds once sections() has run.
        mViewModel.sections(Integer.parseInt(courseId));
        mViewModel.getSectionsLiveData().observe(this, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case ERROR:
                        mViewModel.setIsLoading(false);
                        mViewModel.setIsError(true);
                        mViewModel.setErrorMessage(listResource.message);
                        break;
                    case LOADING:
                        mViewModel.setIsLoading(true);
                        mViewModel.setIsError(false);
                        break;
                    case SUCCESS:
                        mViewModel.setIsLoading(false);
                        mViewModel.setIsError(false);
                        // An empty or missing list means the linked module cannot be found, so the
                        // screen closes.
                        if (listResource.data != null && listResource.data.size() > 0) {
                            this.updateUi(listResource.data);
                        } else {
                            Toast.makeText(this, "Oops! Something went wrong", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        break;
                }
            }
        });
    }

    private void updateUi(List<Section> sections) {
        // Looks in every section for a module whose id equals moduleId and that has content, then
        // shows its first content; for example, moduleId "12" matches the module whose getId() is
        // 12.
        for (Section section : sections) {
            List<Module> moduleList = section.getModules();
            for (Module m : moduleList) {
                if (m.getId() == Integer.parseInt(moduleId) && !m.getContents().isEmpty()) {
                    Content content = m.getContents().get(0);
                    this.viewUrl = m.getUrl();
                    this.fileUrl = content.getFileurl();
                    displayContent();
                    break;
                }
            }
        }
    }

    @Override
    public void retry(View view) {
        // Called from the error state; it simply repeats the section request for the current
        // courseId.
        fetchSections();
    }

    @Override
    public void onViewModule(Module module) {
        // Called from JumpToDialog. When the module's contents arrive, the first item is shown and
        // the ids are updated so that share and navigate refer to the new module; null or empty
        // contents change nothing.
        mViewModel.getContents(module.getId()).observe(this, contents -> {
            if (contents != null && !contents.isEmpty()) {
                Content content = contents.get(0);
                this.selectedModuleId = String.valueOf(module.getId());
                this.viewUrl = module.getUrl();
                this.sectionId = String.valueOf(module.getSectionId());
                this.fileUrl = content.getFileurl();
                webView.loadUrl(fileUrl);
            }
        });
    }

    @Override
    public int getBindingVariable() {
        // Id of the data-binding variable that receives the view model.
        return BR.courseViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
