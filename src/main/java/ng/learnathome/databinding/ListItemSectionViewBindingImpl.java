/*
 * Writes a Section's name into the header TextView of the section row. setSection sets dirty bit
 * 0x1 and requests a rebind, and executeBindings then reads the name under mask 0x5. setResource
 * only stores its value and sets no flag. The constructor calls invalidateAll so the first pass
 * writes the header even with no section set. The RecyclerView is only located and exposed, never
 * bound.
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
import ng.learnathome.model.Section;

public class ListItemSectionViewBindingImpl extends ListItemSectionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView has an id but no bound value, so it reaches slot 2 through this id map
        // instead of a tag.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemSectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the tagged header TextView, and 2 the
        // RecyclerView found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The header TextView has no public field of its own and is held privately here. Its tag
        // is cleared once it is found.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; bit 0x2 is not used, because the resource has no
                // flag.
                mDirtyFlags = 0x4L;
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
        // BR.section and BR.resource are handled. Anything else returns false.
        if (BR.section == variableId) {
            setSection((Section) variable);
        }
        else if (BR.resource == variableId) {
            setResource((ng.learnathome.remote.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable Section Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id BR.section as setVariable.
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    // resource is not bound to any view, so no rebind is requested
    public void setResource(@Nullable ng.learnathome.remote.Resource Resource) {
        this.mResource = Resource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a setSection that runs during this pass
            // from losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String sectionName = null;
        ng.learnathome.model.Section section = mSection;

        // The mask 0x5 is the section bit plus the invalidate-all bit. For example, setSection
        // leaves 0x1, and 0x1 & 0x5 is nonzero, so the header is written.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null section leaves the name null, so the header text is set to null.
                if (section != null) {
                    // read section.name
                    sectionName = section.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the header TextView is written; the RecyclerView's contents come from whatever
            // adapter the caller attaches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 2 (0x4L): null
    flag mapping end*/
}
