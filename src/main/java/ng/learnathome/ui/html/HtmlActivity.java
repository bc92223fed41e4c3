/*
 * Displays a local HTML file in a WebView, full screen and in landscape. The path comes from the
 * "file_path" intent extra, is made absolute and is loaded as a file URL. JavaScript and DOM
 * storage are turned on, and links stay inside the same WebView.
 */
package ng.learnathome.ui.html;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import ng.learnathome.R;

public class HtmlActivity extends AppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_html);
        WebView webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Scripts in pages loaded from file URLs may not read other file or cross-origin content.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Audio and video may start without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setBuiltInZoomControls(true);
        WebViewClient webViewClient = new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
                view.loadUrl(url);
                return true;
            }
        };

        // The extra is required: without it getStringExtra returns null and new File(null) throws
        // NullPointerException.
        String filePath = getIntent().getStringExtra("file_path");
        webView.setWebViewClient(webViewClient);
        webView.loadUrl("file:///" + new File(filePath).getAbsolutePath());
    }
}
