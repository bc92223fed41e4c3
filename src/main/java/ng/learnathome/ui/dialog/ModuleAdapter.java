/*
 * Binds a list of modules to RecyclerView rows and passes each row the selected module id given at
 * construction. Row taps are reported through OnModuleClickListener. setData swaps the whole list
 * reference and redraws every row.
 */
package ng.learnathome.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ng.learnathome.databinding.ListItemJumpToViewBinding;
import ng.learnathome.model.Module;
import ng.learnathome.ui.base.BaseAdapter;

public class ModuleAdapter extends BaseAdapter<ModuleAdapter.ModuleViewHolder, Module> {
    private final OnModuleClickListener listener;
    private final int selectedModuleId;
    private List<Module> moduleList;

    public ModuleAdapter(int selectedModuleId, List<Module> moduleList, OnModuleClickListener listener) {
        this.selectedModuleId = selectedModuleId;
        this.moduleList = moduleList;
        this.listener = listener;
    }

    @Override
    public void setData(List<Module> data) {
        moduleList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemJumpToViewBinding binding = ListItemJumpToViewBinding.inflate(inflater, parent, false);
        return new ModuleViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(ModuleViewHolder holder, int position) {
        holder.onBind(moduleList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter works before any data arrives.
        return moduleList != null ? moduleList.size() : 0;
    }

    interface OnModuleClickListener {
        void onModule(Module module);
    }

    /**
     * A non-static inner class, so onBind can read the adapter's selectedModuleId.
     */
    public class ModuleViewHolder extends RecyclerView.ViewHolder {
        private final ListItemJumpToViewBinding mBinding;

        public ModuleViewHolder(ListItemJumpToViewBinding mBinding, OnModuleClickListener listener) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // The click reads the module from the binding at tap time, so a recycled holder
            // reports the module it shows now rather than the first one bound.
            mBinding.getRoot().setOnClickListener(view -> listener.onModule(mBinding.getModule()));
        }

        void onBind(Module module) {
            mBinding.setModule(module);
            mBinding.setSelectedModuleId(selectedModuleId);
            // Applies the binding at once, so a recycled row is not drawn with its previous module
            // for a frame.
            mBinding.executePendingBindings();
        }
    }
}
