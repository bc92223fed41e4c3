/*
 * Lists the downloads the view model returns and lets the user open or delete each one.
 * onViewCreated takes the binding and view model from BaseFragment and builds a DownloadAdapter.
 * The adapter's callbacks open a file through Utils.viewContent or ask to confirm a delete. The
 * fragment then picks a layout by screen orientation and subscribes to the download list, and
 * pull-to-refresh subscribes again. Confirming a delete removes the database row through the view
 * model and removes the file from storage.
 */
package ng.learnathome.ui.download;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.adapter.DownloadAdapter;
import ng.learnathome.databinding.FragmentDownloadBinding;
import ng.learnathome.model.Download;
import ng.learnathome.ui.base.BaseFragment;
import ng.learnathome.utils.Utils;

public class DownloadFragment extends BaseFragment<FragmentDownloadBinding, DownloadViewModel> {
    private FragmentDownloadBinding mBinding;
    private DownloadViewModel mViewModel;
    private List<Download> downloadList;
    private DownloadAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download;
    }

    @Override
    public Class<DownloadViewModel> getViewModelClass() {
        return DownloadViewModel.class;
    }

    @Override
    public int getBindingVariable() {
        return BR.downloadViewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        mViewModel = getViewModel();
        mBinding.setDownloadViewModel(mViewModel);

        // The adapter starts empty; getDownloads fills it through setData once the LiveData emits.
        downloadList = new ArrayList<>();
        adapter = new DownloadAdapter(downloadList, new DownloadAdapter.OnDownloadClickListener() {
            @Override
            public void onViewFile(Download download) {
                String file = download.getFilePath();
                String contentType = download.getContentType().toLowerCase();
                Utils.viewContent(requireContext(), file, contentType);
            }

            @Override
            public void onDelete(Download download) {
                showDeleteAlertDialog(download);
            }
        });
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Portrait shows a single column; any other orientation uses a three-column grid.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        } else {
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        }
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::getDownloads);
        getDownloads();
    }

    private void showDeleteAlertDialog(Download download) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Delete File");
        builder.setMessage("Are you sure you want to delete " + download.getTitle() + " ?");
        builder.setPositiveButton("Continue", (dialog, which) -> {
            // The row delete runs on a background executor inside the view model, while the file
            // is deleted here on the main thread, so the two steps are not ordered against each
            // other.
            mViewModel.delete(download);
            File file = new File(download.getFilePath());
            // A file that is already gone is skipped, so the row is still removed and the toast is
            // still shown.
            if (file.exists()) {
                file.delete();
            }
            Toast.makeText(requireContext(), "File deleted successfully", Toast.LENGTH_SHORT).show();
        });

        builder.setNegativeButton("Close", (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void getDownloads() {
        // Every emission, including an empty list, stops the refresh spinner. A null list leaves
        // the adapter and the empty flag unchanged.
        mViewModel.downloads().observe(getViewLifecycleOwner(), downloads -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            if (downloads != null) {
                mViewModel.setIsEmpty(downloads.isEmpty());
                downloadList = downloads;
                adapter.setData(downloads);
            }
        });
    }
}
