/*
 * Writes a Course into the course row. setCourse sets a dirty bit and requests a rebind;
 * executeBindings later reads the display name and image URL and writes them to the TextView and
 * the ImageView. mDirtyFlags is the state these methods share: the setter and invalidateAll write
 * it under the object lock, and executeBindings snapshots and clears it, so the views are touched
 * only during a rebind pass. The constructor calls invalidateAll so the first pass writes both
 * views even if no Course is ever set.
 */
package ng.learnathome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.BR;
import ng.learnathome.model.Course;

public class ListItemCourseViewBindingImpl extends ListItemCourseViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemCourseViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots. Slot 0 is the root LinearLayout, and slots 1 and 2 are
        // the ImageView and TextView, found by their binding tags; sViewsWithIds is null because
        // every mapped view carries a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCourseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were needed only so mapBindings could locate these views, so they are cleared
        // once the views are held.
        this.courseTitleTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces any earlier bits, but executeBindings
                // tests only mask 0x3, so either bit leads to a full rewrite of both views.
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
        // Only BR.course is handled. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.course == variableId) {
            setCourse((Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id BR.course as setVariable, so observers see the change under the id that
        // sets it.
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running during this pass leaves
        // a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseTitleTextViewAndroidTextAttrCourseDisplayname = null;
        java.lang.String courseImageUrl = null;
        ng.learnathome.model.Course course = mCourse;
        java.lang.String courseDisplayname = null;

        // The mask 0x3 covers the course bit and the invalidate-all bit. For example, setCourse
        // after construction leaves 0x1, and 0x1 & 0x3 is nonzero, so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null course leaves both strings null, so the title text is set to null and
                // setImageUrl receives a null URL.
                if (course != null) {
                    // read course.imageUrl
                    courseImageUrl = course.getImageUrl();


                    // read course.displayname
                    courseDisplayname = course.getDisplayname();
                }


                // read course.displayname
                courseTitleTextViewAndroidTextAttrCourseDisplayname = courseDisplayname;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitleTextView, courseTitleTextViewAndroidTextAttrCourseDisplayname);
            BindingUtils.setImageUrl(this.imageView, courseImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
