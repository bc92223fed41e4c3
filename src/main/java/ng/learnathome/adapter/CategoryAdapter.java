/*
 * Shows Category objects in a RecyclerView, one list_item_category_view binding per row. Each
 * holder keeps its binding and sends row taps to the OnCategoryClickListener that the adapter was
 * built with.
 */
package ng.learnathome.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ng.learnathome.databinding.ListItemCategoryViewBinding;
import ng.learnathome.model.Category;
import ng.learnathome.ui.base.BaseAdapter;

/**
 * Rows of the category grid. A tap hands the row's category to the listener.
 */
public class CategoryAdapter extends BaseAdapter<CategoryAdapter.CategoryViewHolder, Category> {
    private final OnCategoryClickListener listener;
    /**
     * Not final because setData replaces it; a null list is allowed and shows no rows.
     */
    private List<Category> categoryList;

    public CategoryAdapter(List<Category> categoryList, OnCategoryClickListener listener) {
        this.categoryList = categoryList;
        this.listener = listener;
    }

    @Override
    public void setData(List<Category> data) {
        // The list is kept as given, and every row is redrawn because no finer change is reported.
        categoryList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        ListItemCategoryViewBinding binding = ListItemCategoryViewBinding.inflate(inflater, parent, false);
        return new CategoryViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.onBind(categoryList.get(position));
    }

    @Override
    public int getItemCount() {
        return categoryList != null ? categoryList.size() : 0;
    }

    public interface OnCategoryClickListener {
        void onCategory(Category category);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ListItemCategoryViewBinding mBinding;

        public CategoryViewHolder(ListItemCategoryViewBinding mBinding, OnCategoryClickListener listener) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // Reads the category at click time, so a recycled holder reports its latest one.
            mBinding.getRoot().setOnClickListener(view -> listener.onCategory(mBinding.getCategory()));
        }

        void onBind(Category category) {
            mBinding.setCategory(category);
            // Applies the category now rather than on the next frame, so a recycled row does not
            // show its old item when it is drawn.
            mBinding.executePendingBindings();
        }
    }
}
