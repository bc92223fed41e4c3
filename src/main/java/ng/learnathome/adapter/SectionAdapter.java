/*
 * Shows a course's sections as rows, each holding a nested RecyclerView of that section's modules.
 * Every SectionViewHolder owns one ModuleListAdapter, created empty and refilled on each bind with
 * the section's module list. The OnModuleClickListener given to SectionAdapter is passed down
 * through each holder and nested adapter to every ModuleViewHolder, so all module taps and
 * download presses reach the same listener.
 */
package ng.learnathome.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ng.learnathome.databinding.ListItemModuleViewBinding;
import ng.learnathome.databinding.ListItemSectionViewBinding;
import ng.learnathome.listener.OnModuleClickListener;
import ng.learnathome.model.Module;
import ng.learnathome.model.Section;
import ng.learnathome.ui.base.BaseAdapter;

/**
 * Rows of a course's sections. Each row shows the section name above a nested list of its
 * modules, whose taps and download buttons go to the listener.
 */
public class SectionAdapter extends BaseAdapter<SectionAdapter.SectionViewHolder, Section> {
    private final OnModuleClickListener listener;
    /**
     * Replaced by setData; a null list shows no sections.
     */
    private List<Section> sectionList;

    public SectionAdapter(List<Section> sectionList, OnModuleClickListener listener) {
        this.sectionList = sectionList;
        this.listener = listener;
    }

    @Override
    public void setData(List<Section> data) {
        sectionList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemSectionViewBinding binding = ListItemSectionViewBinding.inflate(inflater, parent, false);
        return new SectionViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        holder.onBind(sectionList.get(position));
    }

    @Override
    public int getItemCount() {
        return sectionList != null ? sectionList.size() : 0;
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        private final ListItemSectionViewBinding mBinding;
        /**
         * One nested adapter per holder, kept for every section this holder shows; only its data
         * changes.
         */
        private final ModuleListAdapter adapter;

        public SectionViewHolder(ListItemSectionViewBinding mBinding, OnModuleClickListener listener) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // Starts empty; onBind supplies the real modules.
            adapter = new ModuleListAdapter(new ArrayList<>(), listener);
            // list_item_section_view gives the nested list its layout manager.
            mBinding.recyclerView.setAdapter(adapter);
        }

        void onBind(Section section) {
            mBinding.setSection(section);
            // Swaps in the section's module list as given; a null list gives zero nested rows
            // through ModuleListAdapter.getItemCount.
            adapter.setData(section.getModules());
            mBinding.executePendingBindings();
        }
    }

    /**
     * The nested list of one section's modules.
     */
    static class ModuleListAdapter extends BaseAdapter<ModuleViewHolder, Module> {
        private final OnModuleClickListener listener;
        /**
         * Replaced on every bind of the parent section.
         */
        private List<Module> moduleList;

        ModuleListAdapter(List<Module> moduleList, OnModuleClickListener listener) {
            this.moduleList = moduleList;
            this.listener = listener;
        }

        @Override
        public void setData(List<Module> data) {
            // Every nested row is redrawn, since the whole list may belong to another section
            // after recycling.
            moduleList = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ListItemModuleViewBinding binding = ListItemModuleViewBinding.inflate(inflater, parent, false);
            return new ModuleViewHolder(binding, listener);
        }

        @Override
        public void onBindViewHolder(@NonNull ModuleViewHolder holder, int position) {
            holder.onBind(moduleList.get(position));
        }

        @Override
        public int getItemCount() {
            return moduleList != null ? moduleList.size() : 0;
        }
    }

    static class ModuleViewHolder extends RecyclerView.ViewHolder {
        private final ListItemModuleViewBinding mBinding;

        ModuleViewHolder(ListItemModuleViewBinding mBinding, OnModuleClickListener listener) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // Both listeners read the module from the binding at tap time, so they report the
            // module last bound to this row.
            mBinding.getRoot().setOnClickListener(view -> listener.onModule(mBinding.getModule()));
            mBinding.btnDownload.setOnClickListener(view -> listener.onDownload(mBinding.getModule()));
        }

        void onBind(Module module) {
            mBinding.setModule(module);
            // Only a module with an offline file can be downloaded.
            mBinding.btnDownload.setVisibility(module.getOfflineUrl() == null ? View.GONE : View.VISIBLE);
            // Runs after the visibility is set so the row is complete when drawn.
            mBinding.executePendingBindings();
        }
    }
}
