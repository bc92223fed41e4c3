/*
 * Lists a course's sections and their modules, opens a module online through WebViewActivity or
 * offline from its stored file path, and downloads a module's offline file. Sections come from the
 * view model's LiveData, which is observed again on every fetch: at start, on swipe refresh and on
 * retry. A download goes through the storage permission check, a confirmation dialog and
 * DownloadTask. A .zip file then goes to ExtractService, and any other file is recorded as
 * finished at once. The module field and the downloading flag are shared by these steps and by the
 * broadcast receiver, which clears the flag when extraction reports completion or failure.
 */
package ng.learnathome.ui.section;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.adapter.SectionAdapter;
import ng.learnathome.databinding.ActivitySectionBinding;
import ng.learnathome.listener.OnModuleClickListener;
import ng.learnathome.model.Content;
import ng.learnathome.model.Download;
import ng.learnathome.model.Module;
import ng.learnathome.model.Section;
import ng.learnathome.service.ExtractService;
import ng.learnathome.ui.base.BaseActivity;
import ng.learnathome.ui.main.MainActivity;
import ng.learnathome.ui.view.WebViewActivity;
import ng.learnathome.utils.NetworkUtils;
import ng.learnathome.utils.Utils;

public class SectionActivity extends BaseActivity<ActivitySectionBinding, SectionViewModel> implements SectionNavigator {

    /**
     * The receiver listens for these two action strings. On EXTRACT_COMPLETE it reads the
     * extracted path from the FILE_PATH extra.
     */
    public static final String EXTRACT_COMPLETE = "complete";
    public static final String EXTRACT_FAILED = "failed";
    /**
     * FILE_PATH and MODULE_ID are also the extra keys on the intent that starts ExtractService for
     * a zip download.
     */
    public static final String FILE_PATH = "file_path";
    public static final String MODULE_ID = "ref_id";
    private static final String TAG = "SectionActivity";
    /**
     * Assigned only in getViewModel. onCreate reads it right after super.onCreate, so it must
     * already be set by then.
     */
    private SectionViewModel mViewModel;
    private ActivitySectionBinding mBinding;
    @Inject
    public ViewModelProvider.Factory factory;
    private SectionAdapter adapter;
    /**
     * Shared with the adapter. updateUi replaces it with each non-empty list received.
     */
    private List<Section> sectionList;
    /**
     * Falls back to 0 when the course_id extra is missing. It is passed to sections() and, as a
     * string, to WebViewActivity.
     */
    private int courseId;
    private ProgressDialog progressDialog;
    /**
     * The module chosen for download, assigned only in requestStoragePermission. The dialog,
     * beginDownload, DownloadTask.onPostExecute and the receiver all read it later, so starting a
     * second download would change what they see.
     */
    private Module module;
    /**
     * Set to true after DownloadTask starts. It is cleared when the task fails, when a non-zip
     * file finishes, or when an extraction broadcast arrives. While it is true, tapping download
     * only shows a toast.
     */
    private boolean downloading = false;

    @Override
    public SectionViewModel getViewModel() {
        // ViewModelProvider hands back the same instance for this activity, so repeated calls and
        // configuration changes share one view model.
        mViewModel = new ViewModelProvider(this, factory).get(SectionViewModel.class);
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = getViewDataBinding();
        mBinding.setSectionViewModel(mViewModel);
        // Lets SectionViewModel.onClick route the retry button back to retry() here.
        mViewModel.setNavigator(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Throws if the toolbar set above leaves no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        sectionList = new ArrayList<>();

        courseId = getIntent().getIntExtra("course_id", 0);

        String courseName = getIntent().getStringExtra("course_name");
        if (courseName != null) {
            setTitle(courseName);
        }

        adapter = new SectionAdapter(sectionList, new OnModuleClickListener() {
            @Override
            public void onModule(Module module) {
                if (module == null) return;

                // A stored path means the file is already on the device; it is set after a
                // finished download or extraction. Without one, contents are fetched for online
                // viewing.
                if (module.getFilePath() != null) {
                    viewFilesOffline(module);
                } else {
                    getContents(module);
                }
            }

            @Override
            public void onDownload(Module module) {
                if (module == null) return;
                // Only one download runs at a time, because the module field and the progress
                // dialog are single per activity.
                if (downloading) {
                    Toast.makeText(SectionActivity.this, "Operation in progress", Toast.LENGTH_SHORT).show();
                } else {
                    requestStoragePermission(module);
                }
            }
        });

        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setAdapter(adapter);

        // Without a network the spinner is stopped at once. Otherwise it keeps spinning until
        // fetchSections gets a SUCCESS or ERROR status.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (!NetworkUtils.isNetworkConnected(this)) {
                Toast.makeText(SectionActivity.this, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
                mBinding.swipeRefreshLayout.setRefreshing(false);
            } else {
                fetchSections();
            }
        });

        fetchSections();
    }

    /**
     * Only the first content entry supplies the file URL, and a null or empty list does nothing.
     * Ids are passed to WebViewActivity as strings. The first contents end the observation, so a
     * later write of the contents (a refresh) does not open the module again.
     */
    private void getContents(Module module) {
        LiveData<List<Content>> moduleContents = mViewModel.getContents(module.getId());
        moduleContents.observe(this, contents -> {
            if (contents != null && !contents.isEmpty()) {
                moduleContents.removeObservers(this);
                // The network is checked only after contents arrive, so contents can be delivered
                // while offline and still end with the toast.
                if (NetworkUtils.isNetworkConnected(this)) {
                    Content content = contents.get(0);
                    Intent intent = new Intent(SectionActivity.this, WebViewActivity.class);
                    intent.putExtra("course_id", String.valueOf(courseId));
                    intent.putExtra("selected_module_id", String.valueOf(module.getId()));
                    intent.putExtra("section_id", String.valueOf(module.getSectionId()));
                    intent.putExtra("url", module.getUrl());
                    intent.putExtra("file_url", content.getFileurl());
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes this activity instead of navigating up to a declared parent.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchSections() {
        // The observer of an earlier request is removed first, so a refresh or retry leaves one.
        if (mViewModel.getSectionsLiveData() != null) {
            mViewModel.getSectionsLiveData().removeObservers(this);
        }
        // sections() replaces the view model's LiveData object, so the observer has to be attached
        // after this call. Attaching it earlier would watch the old request.
        mViewModel.sections(courseId);
        mViewModel.getSectionsLiveData().observe(this, listResource -> {
            if (listResource == null) return;
            // LOADING leaves the swipe spinner running. An ERROR that still carries non-empty data
            // is shown like a success. For example, an ERROR with 3 cached sections displays those
            // 3 with no error state, while an ERROR with an empty or null list shows the message.
            switch (listResource.status) {
                case LOADING:
                    mViewModel.setIsLoading(true);
                    mViewModel.setIsError(false);
                    break;
                case SUCCESS:
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    mViewModel.setIsLoading(false);
                    mViewModel.setIsError(false);
                    updateUi(listResource.data);
                    break;
                case ERROR:
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    if (listResource.data != null) {
                        if (listResource.data.isEmpty()) {
                            displayError(listResource.message);
                        } else {
                            mViewModel.setIsLoading(false);
                            mViewModel.setIsError(false);
                            updateUi(listResource.data);
                        }
                    } else {
                        displayError(listResource.message);
                    }
                    break;
            }
        });
    }

    private void displayError(String message) {
        mViewModel.setIsLoading(false);
        mViewModel.setIsError(true);
        mViewModel.setErrorMessage(message);
    }

    /**
     * An empty result sets the empty flag but leaves the adapter's previous list in place.
     * Non-empty data replaces sectionList with the list received and clears the flag.
     */
    private void updateUi(List<Section> data) {
        // For example, an empty list after a successful earlier fetch keeps the old sections
        // visible with the empty flag set.
        if (data == null || data.isEmpty())
            mViewModel.setIsEmpty(true);
        else {
            sectionList = data;
            adapter.setData(sectionList);
            mViewModel.setIsEmpty(false);
        }
    }

    @Override
    public void retry(View v) {
        fetchSections();
    }

    public void viewFilesOffline(Module module) {
        // The offline type is lowercased before being handed to Utils.viewContent.
        Utils.viewContent(this, module.getFilePath(), module.getOfflineType().toLowerCase());
    }

    public void requestStoragePermission(Module module) {
        // The module is stored before the permission prompt so that onRequestPermissionsResult can
        // still reach it through requestDownload.
        this.module = module;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Write Permission is granted");
                requestDownload();
            } else {
                Log.v(TAG, "Permission is revoked");
                // Request code 2 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            requestDownload();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is read, since a single permission was requested. An
        // interrupted request delivers no results and counts as denied.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestDownload();
            } else {
                Toast.makeText(this, R.string.permission_storage_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void requestDownload() {
        // Does nothing when no module has been chosen yet.
        if (module != null) {
            showDownloadDialog();
        }
    }

    private void showDownloadDialog() {
        // Shows the name and the offline file size exactly as stored on the module.
        String msg = "Download " + module.getName() + " to view offline." + "\n File Size : " + module.getOfflineFilesize();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Download");
        builder.setMessage(msg);
        // Only Continue starts the download. Cancel just closes the dialog.
        builder.setPositiveButton("Continue", (dialog, which) -> {
            dialog.cancel();
            beginDownload();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    private void beginDownload() {
        // The network and the URL are checked before any file or task work, so a failure here
        // leaves the downloading flag untouched.
        if (!NetworkUtils.isNetworkConnected(this)) {
            Toast.makeText(this, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(this, "Download started...", Toast.LENGTH_SHORT).show();

        String url = module.getOfflineUrl();
        if (url == null) {
            Toast.makeText(this, "Invalid download url", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no content disposition and no MIME type, the name comes from the URL path. For
        // example, a path ending in lesson1.zip gives lesson1.zip, and that suffix later decides
        // whether extraction runs.
        String fileName = URLUtil.guessFileName(url, null, null);
        Log.d(TAG, "fileName: " + fileName);

        String destinationFilePath = Utils.getDestinationPath(this) + File.separator + fileName;
        Log.d(TAG, "completePath: " + destinationFilePath);
        File file = new File(destinationFilePath);
        // A file with the same name left by an earlier download is removed before the new one is
        // written.
        if (file.exists()) {
            file.delete();
        }

        // The URL and the destination are passed in the order doInBackground reads them, as
        // params[0] and params[1].
        new DownloadTask(fileName).execute(url, destinationFilePath);

        downloading = true;

        // A download record with status "downloading" and the destination path is saved before the
        // file exists. For non-zip files, onPostExecute later updates it through
        // updateDownloadStatus.
        Download download = new Download();
        download.setTitle(module.getName());
        download.setModuleId(module.getId());
        download.setStatus("downloading");
        download.setFilePath(destinationFilePath);
        download.setContentType(module.getOfflineType());
        mViewModel.saveDownload(download);
    }

    private void showDownloadCompleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SectionActivity.this);
        builder.setTitle("Download complete");
        builder.setMessage("Your file was downloaded successfully. Click view file to navigate to download section");
        builder.setNegativeButton("Close", (dialog, which) -> dialog.dismiss());
        // View File opens MainActivity with the NAVIGATE_TO_DOWNLOAD extra. CLEAR_TOP drops any
        // activities stacked above an existing MainActivity.
        builder.setPositiveButton("View File", (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(SectionActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.NAVIGATE_TO_DOWNLOAD, getString(R.string.download));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            SectionActivity.this.startActivity(intent);
        });
        builder.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver is registered only between onResume and onPause, so extraction broadcasts
        // sent while this screen is not in front are not seen here.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both actions reach the same receiver, which tells them apart by the action string.
        registerReceiver(receiver, new IntentFilter(EXTRACT_COMPLETE));
        registerReceiver(receiver, new IntentFilter(EXTRACT_FAILED));
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored.
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case EXTRACT_COMPLETE:
                        // Storing the extracted path makes the next tap on this module open it
                        // offline.
                        if (module != null) module.setFilePath(intent.getStringExtra(FILE_PATH));
                        Snackbar.make(findViewById(R.id.container), "File imported successfully", Snackbar.LENGTH_LONG).show();
                        downloading = false;
                        showDownloadCompleteDialog();
                        break;
                    case EXTRACT_FAILED:
                        Toast.makeText(SectionActivity.this, "Import Failed", Toast.LENGTH_LONG).show();
                        downloading = false;
                        break;
                }
            }
        }
    };

    @Override
    public int getBindingVariable() {
        return BR.sectionViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_section;
    }

    /**
     * Shows a fixed-range progress dialog on the UI thread and streams the URL to a file in the
     * background. It reports a percentage as it goes, then hands the result path, or null on
     * failure, to onPostExecute.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        /**
         * Used only in the progress dialog's message.
         */
        private final String fileName;

        public DownloadTask(String fileName) {
            this.fileName = fileName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is kept in an activity field so that onProgressUpdate and onPostExecute
            // can reach it. It cannot be cancelled, so it stays up until onPostExecute dismisses
            // it.
            progressDialog = new ProgressDialog(SectionActivity.this);
            progressDialog.setMessage("Downloading " + fileName);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.setProgress(0);
            progressDialog.show();
        }

        //CALLED IN A BACKGROUND THREAD
        @Override
        protected String doInBackground(String... params) {
            String urlPath = params[0];
            String destinationFilePath = params[1];


            int count;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urlPath);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();

                // A non-200 response code is only logged. The body is still read and written to
                // the file.
                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.d("downloadZipFile", "Server ResponseCode=" + urlConnection.getResponseCode() + " ResponseMessage=" + urlConnection.getResponseMessage());
                }
                // This will be useful to display download percentage
                int lengthOfFile = urlConnection.getContentLength();
                // This is the Content-Length header value and serves as the denominator of the
                // progress percentage.
                Log.d(TAG, "lengthOfFile: " + lengthOfFile);

                inputStream = urlConnection.getInputStream();
                Log.d("downloadZipFile", "destinationFilePath=" + destinationFilePath);
                outputStream = new FileOutputStream(destinationFilePath);

                // Each read may fill less than the 4096-byte buffer, so only count bytes are
                // written.
                byte[] data = new byte[4096];
                long total = 0;
                while ((count = inputStream.read(data)) != -1) {
                    // For example, with lengthOfFile 8192 and two full reads, total becomes 4096
                    // and then 8192, and progress is published as 50 and then 100. total is a
                    // long, so total * 100 is computed in long arithmetic.
                    total += count;
                    // Publishing progress update on UI thread.
                    // Invokes onProgressUpdate()
                    publishProgress((int) (total * 100 / lengthOfFile));
                    outputStream.write(data, 0, count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // Streams are closed and the connection is dropped whether the copy succeeded or
                // failed.
                try {
                    if (outputStream != null) outputStream.close();
                    if (inputStream != null) inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (urlConnection != null) urlConnection.disconnect();
            }
            // Reached only when the read loop ends without an exception.
            return destinationFilePath;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // values[0] is the percentage computed in doInBackground, on the 0 to 100 scale set by
            // setMax.
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String destinationPath) {
            super.onPostExecute(destinationPath);
            // The dialog is dismissed first on both the failure and the success path.
            progressDialog.dismiss();
            Log.e(TAG, "destinationPath: " + destinationPath);
            if (destinationPath == null) {
                downloading = false;
                Toast.makeText(SectionActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            //extract if it is zip file
            if (destinationPath != null) {
                // A zip file is handed to ExtractService as a foreground service with its path and
                // module id. The downloading flag stays set until the receiver hears
                // EXTRACT_COMPLETE or EXTRACT_FAILED. Any other file is finished here: the module
                // gets the path, both repositories record it, and the completion dialog opens.
                if (destinationPath.endsWith(".zip")) {
                    Intent intent = new Intent(SectionActivity.this, ExtractService.class);
                    intent.putExtra(FILE_PATH, destinationPath);
                    intent.putExtra(MODULE_ID, module.getId());
                    ContextCompat.startForegroundService(SectionActivity.this, intent);
                } else {
                    downloading = false;
                    module.setFilePath(destinationPath);
                    mViewModel.updateDownloadStatus(module.getId(), destinationPath);
                    showDownloadCompleteDialog();
                }
            }
        }
    }
}
