/*
 * Writes a Download's title into the download row. setDownload stores the item, sets dirty bit 0x1
 * and requests a rebind, and executeBindings then reads the title under mask 0x3 and sets the
 * TextView text. The dirty flags are shared between the setter, invalidateAll and executeBindings
 * and are guarded by the object lock. Only the title is bound; the icon and delete button are only
 * located and exposed.
 */
package ng.learnathome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.model.Download;

public class ListItemDownloadViewBindingImpl extends ListItemDownloadViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconImageView, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemDownloadViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the CardView root, 1 the tagged title TextView, and 2 and 3 the views
        // located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared. The icon and delete button were found by
        // id, so their tags are left alone.
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, so the first pass sets the title even when no
                // Download has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.download is handled. Other ids return false.
        if (BR.download == variableId) {
            setDownload((Download) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownload(@Nullable Download Download) {
        this.mDownload = Download;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id BR.download as setVariable.
        notifyPropertyChanged(BR.download);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock the setter uses, so a concurrent
            // setDownload sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String downloadTitle = null;
        ng.learnathome.model.Download download = mDownload;

        // The mask 0x3 matches either the download bit or the invalidate-all bit; for example,
        // dirty 0x2 from construction gives 0x2 & 0x3 = 0x2, so the title is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null download the title stays null and the TextView text is set to null.
                if (download != null) {
                    // read download.title
                    downloadTitle = download.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, downloadTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): download
        flag 1 (0x2L): null
    flag mapping end*/
}
