/*
 * Keeps the course screen's views in step with its model through a bit mask of dirty flags.
 * Setting the model, or a change in one of its three observables, sets a bit and requests a
 * rebind. executeBindings then takes and clears the mask under the lock and re-reads only the
 * values whose bits are set. The constructor maps the root's views into an array, clears their
 * tags, creates the click callback and marks everything dirty, so the first pass reads every value
 * and attaches the listener.
 */
package ng.learnathome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ng.learnathome.BR;
import ng.learnathome.R;
import ng.learnathome.generated.callback.OnClickListener;
import ng.learnathome.ui.course.CourseViewModel;

/**
 * Binds the course screen's ErrorLayout and swipe-refresh state to a CourseViewModel, and routes
 * retry clicks to that model.
 */
public class ActivityCourseBindingImpl extends ActivityCourseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take the slots after the tagged ones (0 to 2).
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final ng.learnathome.view.ErrorLayout mboundView2;
    // variables
    private final View.OnClickListener mCallback2;
    /**
     * Starts with all bits set, so the binding counts as pending; invalidateAll in the constructor
     * then narrows it to the initial-bind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables: isError, errorMessage and isLoading in slots 0 to 2.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The views are already in the array, so their tags are cleared; setRootTag then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ng.learnathome.view.ErrorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs last, after every field is set, since the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x10 alone already selects every read and every
            // view update.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.courseViewModel is the only variable id this layout accepts.
        if (BR.courseViewModel == variableId) {
            setCourseViewModel((CourseViewModel) variable);
        } else {
            variableSet = false;
        }
        // false tells the caller the id is not a variable of this layout, e.g. BR.loginViewModel.
        return variableSet;
    }

    @Override
    public void setCourseViewModel(@Nullable CourseViewModel CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
        synchronized (this) {
            // Bit 0x8 falls in all three read masks, so a new model re-reads isError, errorMessage
            // and isLoading and registers its own observables.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots passed to updateRegistration in executeBindings; any other
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCourseViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCourseViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeCourseViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeCourseViewModelIsError(androidx.databinding.ObservableBoolean CourseViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // true tells the caller that a rebind is needed.
            return true;
        }
        return false;
    }

    private boolean onChangeCourseViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> CourseViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCourseViewModelIsLoading(androidx.databinding.ObservableBoolean CourseViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change during this pass sets a fresh bit
            // for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean courseViewModelIsError = null;
        androidx.databinding.ObservableField<java.lang.String> courseViewModelErrorMessage = null;
        boolean courseViewModelIsErrorGet = false;
        androidx.databinding.ObservableBoolean courseViewModelIsLoading = null;
        // Read once, so every read below sees the same model even if setCourseViewModel runs
        // meanwhile.
        CourseViewModel CourseViewModel = mCourseViewModel;
        boolean courseViewModelIsLoadingGet = false;
        int courseViewModelIsErrorViewVisibleViewGone = 0;
        java.lang.String courseViewModelErrorMessageGet = null;

        // 0x1f is the union of all five flags; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1: initial bind, model change or isError change.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read CourseViewModel.isError
                    courseViewModelIsError = CourseViewModel != null ? CourseViewModel.getIsError() : null;
                    // Slot 0 matches case 0 of onFieldChange; with no model the observable is
                    // null, isError stays false and the ErrorLayout becomes GONE.
                    updateRegistration(0, courseViewModelIsError);

                    if (courseViewModelIsError != null) {
                        courseViewModelIsErrorGet = courseViewModelIsError.get();
                    }
                    // read CourseViewModel.isError.get() ? View.VISIBLE : View.GONE
                    courseViewModelIsErrorViewVisibleViewGone = courseViewModelIsErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Example: errorMessage changes, so the mask is 0x2; 0x2 & 0x1a is non-zero but 0x2 &
            // 0x19 and 0x2 & 0x1c are 0, so only the message is re-read and applied.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read CourseViewModel.errorMessage
                    courseViewModelErrorMessage = CourseViewModel != null ? CourseViewModel.getErrorMessage() : null;
                    updateRegistration(1, courseViewModelErrorMessage);

                    if (courseViewModelErrorMessage != null) {
                        courseViewModelErrorMessageGet = courseViewModelErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read CourseViewModel.isLoading
                    courseViewModelIsLoading = CourseViewModel != null ? CourseViewModel.getIsLoading() : null;
                    // With no model isLoading reads as false, so the refresh indicator is turned
                    // off.
                    updateRegistration(2, courseViewModelIsLoading);

                    if (courseViewModelIsLoading != null) {
                        courseViewModelIsLoadingGet = courseViewModelIsLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // ErrorLayout hands the listener on to its retry button.
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(courseViewModelIsErrorViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives null when there is no model or no message.
            BindingUtils.errorMessage(this.mboundView2, courseViewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingUtils.refreshing(this.swipeRefreshLayout, courseViewModelIsLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read once into a local. With no model the click is dropped.
        CourseViewModel CourseViewModel = mCourseViewModel;
        if (CourseViewModel != null) {
            CourseViewModel.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): courseViewModel.isError
        flag 1 (0x2L): courseViewModel.errorMessage
        flag 2 (0x4L): courseViewModel.isLoading
        flag 3 (0x8L): courseViewModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
