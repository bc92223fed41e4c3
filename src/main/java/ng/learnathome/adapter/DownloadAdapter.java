/*
 * Shows Download objects in a RecyclerView, one list_item_download_view binding per row. Each
 * holder attaches two listeners once, one on the row and one on btnDelete, and both forward to the
 * same OnDownloadClickListener with the download bound at that moment.
 */
package ng.learnathome.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ng.learnathome.databinding.ListItemDownloadViewBinding;
import ng.learnathome.model.Download;
import ng.learnathome.ui.base.BaseAdapter;

/**
 * Rows of the downloads list. A tap on the row opens the file, the delete button asks to remove it.
 */
public class DownloadAdapter extends BaseAdapter<DownloadAdapter.DownloadViewHolder, Download> {
    private final OnDownloadClickListener listener;
    /**
     * Replaced by setData; a null list shows no rows.
     */
    private List<Download> downloadList;

    public DownloadAdapter(List<Download> downloadList, OnDownloadClickListener listener) {
        this.downloadList = downloadList;
        this.listener = listener;
    }

    @Override
    public void setData(List<Download> data) {
        // The list is kept as given; after a delete, a new list must be passed in here for the row
        // to disappear.
        downloadList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot false: RecyclerView attaches each row itself.
        ListItemDownloadViewBinding binding = ListItemDownloadViewBinding.inflate(inflater, parent, false);
        return new DownloadViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        holder.onBind(downloadList.get(position));
    }

    @Override
    public int getItemCount() {
        return downloadList != null ? downloadList.size() : 0;
    }

    public interface OnDownloadClickListener {
        void onViewFile(Download download);

        void onDelete(Download download);
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        private final ListItemDownloadViewBinding mBinding;

        public DownloadViewHolder(ListItemDownloadViewBinding mBinding, OnDownloadClickListener listener) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            mBinding.getRoot().setOnClickListener(view -> listener.onViewFile(mBinding.getDownload()));
            // The button has its own listener, so a tap on it calls onDelete and does not also
            // trigger the row's onViewFile.
            mBinding.btnDelete.setOnClickListener(view -> listener.onDelete(mBinding.getDownload()));
        }

        void onBind(Download download) {
            mBinding.setDownload(download);
            // Binds immediately so both listeners already read this download if the row is tapped
            // right away.
            mBinding.executePendingBindings();
        }
    }
}
