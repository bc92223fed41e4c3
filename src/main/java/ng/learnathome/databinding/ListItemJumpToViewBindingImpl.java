/*
 * Binds a Module and a selected module id to the jump-to row's title: the text comes from the
 * module name, and the styling comes from whether the module's id equals the selected id. Each
 * setter sets its own dirty bit and requests a rebind; executeBindings then uses separate masks,
 * so a selection change restyles the title without resetting its text. The constructor calls
 * invalidateAll so the first pass sets both text and styling.
 */
package ng.learnathome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.BR;

public class ListItemJumpToViewBindingImpl extends ListItemJumpToViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemJumpToViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ConstraintLayout root and 1 the tagged title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemJumpToViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here, because bits 0x1 and 0x2 belong to the two
                // variables.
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
        if (BR.module == variableId) {
            setModule((ng.learnathome.model.Module) variable);
        }
        else if (BR.selectedModuleId == variableId) {
            // The value must be a non-null Integer; it is unboxed for the int setter, and unboxing
            // null throws NullPointerException.
            setSelectedModuleId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable ng.learnathome.model.Module Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setSelectedModuleId(int SelectedModuleId) {
        this.mSelectedModuleId = SelectedModuleId;
        synchronized(this) {
            // Sets only the selection bit, so the next pass recomputes the styling and leaves the
            // text as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedModuleId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // moduleId defaults to 0, so a null module compares as id 0. When selectedModuleId is also
        // 0, selectedColor comes out true.
        int moduleId = 0;
        boolean selectedColor = false;
        java.lang.String moduleName = null;
        ng.learnathome.model.Module module = mModule;
        int selectedModuleId = mSelectedModuleId;

        // The mask 0x7 matches any bit, because the comparison depends on both the module and the
        // selected id.
        if ((dirtyFlags & 0x7L) != 0) {



                if (module != null) {
                    // read module.name
                    moduleName = module.getName();
                    // read module.id
                    moduleId = module.getId();
                }


                // read module.id == selectedModuleId
                selectedColor = (moduleId) == (selectedModuleId);
        }
        // The mask 0x5 covers only the module bit and the invalidate-all bit. For example, a
        // selection change alone leaves 0x2, and 0x2 & 0x5 = 0, so the text is not reset.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, moduleName);
        }
        // The styling uses the full mask 0x7: with dirty 0x2, 0x2 & 0x7 is nonzero, so
        // selectedColor is reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingUtils.selectedColor(this.titleTextView, selectedColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): selectedModuleId
        flag 2 (0x4L): null
    flag mapping end*/
}
