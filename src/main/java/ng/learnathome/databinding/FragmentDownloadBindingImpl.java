/*
 * Shows or hides the downloads screen's empty-state TextView from the isEmpty ObservableBoolean of
 * a DownloadViewModel. setDownloadViewModel and changes to the registered observable each set a
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads
 * isEmpty, re-registers for it and sets the text's visibility. The list and its refresh parent are
 * only exposed for callers. No expression in this layout drives them.
 */
package ng.learnathome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.ui.download.DownloadViewModel;

/**
 * Binds the downloads list's empty-state text to the isEmpty flag of a DownloadViewModel.
 */
public class FragmentDownloadBindingImpl extends FragmentDownloadBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot for views found by id. Here both list views are found by id,
        // not by binding tag.
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take the slots after the tagged ones (0 and 1).
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The empty-state TextView in slot 1, whose visibility follows isEmpty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a four-slot array.
     */
    public FragmentDownloadBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root FrameLayout, 1 the empty-state text, 2 the SwipeRefreshLayout and 3 the
     * RecyclerView.
     */
    private FragmentDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable: isEmpty in slot 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags only served to find these views during mapBindings. They are cleared now that
        // the views are held in fields.
        this.mboundView1.setTag(null);
        // Links the root view to this binding, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the initial-bind bit. 0x1 is isEmpty and 0x2 the model.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is a change not yet pushed to the view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for other ids so the caller can tell the variable was not taken.
        boolean variableSet = true;
        // BR.downloadViewModel is the only variable id this layout accepts.
        if (BR.downloadViewModel == variableId) {
            setDownloadViewModel((DownloadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownloadViewModel(@Nullable DownloadViewModel DownloadViewModel) {
        // The field is written before the flag, so any rebind that sees bit 0x2 reads the new
        // model.
        this.mDownloadViewModel = DownloadViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the downloadViewModel variable changed.
        notifyPropertyChanged(BR.downloadViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration. Returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDownloadViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots are ignored and cause no rebind.
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeDownloadViewModelIsEmpty(androidx.databinding.ObservableBoolean DownloadViewModelIsEmpty, int fieldId) {
        // Only a whole-object change (field id 0) marks the flag. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. Changes arriving later
            // set fresh bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean downloadViewModelIsEmpty = null;
        boolean downloadViewModelIsEmptyGet = false;
        // The model is read once into a local, so this pass uses a single instance.
        DownloadViewModel DownloadViewModel = mDownloadViewModel;
        int downloadViewModelIsEmptyViewVisibleViewGone = 0;

        // 0x7 is 0x4 | 0x2 | 0x1: initial bind, model change or isEmpty change.
        if ((dirtyFlags & 0x7L) != 0) {
                // read DownloadViewModel.isEmpty
                downloadViewModelIsEmpty = DownloadViewModel != null ? DownloadViewModel.getIsEmpty() : null;
                // Moves the slot 0 listener to this observable. A null model passes null, so
                // nothing is watched.
                updateRegistration(0, downloadViewModelIsEmpty);

                // With no model or no observable the value stays false.
                if (downloadViewModelIsEmpty != null) {
                    downloadViewModelIsEmptyGet = downloadViewModelIsEmpty.get();
                }
                // read DownloadViewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                downloadViewModelIsEmptyViewVisibleViewGone = downloadViewModelIsEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with no model, isEmpty reads false, so the text is set to GONE.
            this.mboundView1.setVisibility(downloadViewModelIsEmptyViewVisibleViewGone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): downloadViewModel.isEmpty
        flag 1 (0x2L): downloadViewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
