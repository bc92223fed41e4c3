/*
 * Shows Course objects in a RecyclerView, one list_item_course_view binding per row. The adapter
 * creates and fills the holders, and each holder sends taps on its row to the shared
 * OnCourseClickListener.
 */
package ng.learnathome.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ng.learnathome.databinding.ListItemCourseViewBinding;
import ng.learnathome.model.Course;
import ng.learnathome.ui.base.BaseAdapter;

/**
 * Rows of the course grid, each with the course image and name. A tap hands the row's course to
 * the listener.
 */
public class CourseAdapter extends BaseAdapter<CourseAdapter.CourseViewHolder, Course> {
    private final OnCourseClickListener listener;
    /**
     * Replaced by setData; while it is null, getItemCount reports no rows.
     */
    private List<Course> courseList;

    public CourseAdapter(List<Course> courseList, OnCourseClickListener listener) {
        this.courseList = courseList;
        this.listener = listener;
    }

    @Override
    public void setData(List<Course> data) {
        // The list is kept as given, and every row is rebound because no finer change is reported.
        courseList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is not attached here; RecyclerView adds it to the parent.
        ListItemCourseViewBinding binding = ListItemCourseViewBinding.inflate(inflater, parent, false);
        return new CourseViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        holder.onBind(courseList.get(position));
    }

    @Override
    public int getItemCount() {
        return courseList != null ? courseList.size() : 0;
    }

    public interface OnCourseClickListener {
        void onCourse(Course course);
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        private final ListItemCourseViewBinding mBinding;

        public CourseViewHolder(ListItemCourseViewBinding mBinding, OnCourseClickListener listener) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // The listener gets whatever course the binding holds when the tap happens, not the
            // one at construction.
            mBinding.getRoot().setOnClickListener(view -> listener.onCourse(mBinding.getCourse()));
        }

        void onBind(Course course) {
            // The binding loads the image through BindingUtils.setImageUrl.
            mBinding.setCourse(course);
            // executePendingBindings writes the course to the views at once, so the image and name
            // match the row's position before it is drawn.
            mBinding.executePendingBindings();
        }
    }
}
