/*
 * Shows a bottom sheet that lists the modules of one section so the user can jump to another
 * module. newInstance stores the section id and the current module id as arguments, and onCreate
 * reads them back. onAttach injects the view-model factory and finds the host that receives the
 * choice. onViewCreated connects a ModuleAdapter to the section's module LiveData. A tapped row
 * goes to the host's OnModuleListener, and then the sheet closes.
 */
package ng.learnathome.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ng.learnathome.R;
import ng.learnathome.databinding.DialogJumpToBinding;
import ng.learnathome.model.Module;
import ng.learnathome.ui.section.SectionViewModel;

public class JumpToDialog extends BottomSheetDialogFragment {
    public static final String TAG = JumpToDialog.class.getSimpleName();
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_MODULE_ID = "module_id";
    /**
     * Package-private rather than private because JumpToDialog_MembersInjector assigns it
     * directly.
     */
    @Inject
    ViewModelProvider.Factory factory;
    private OnModuleListener mListener;
    private int sectionId;
    private int selectedModuleId;
    private List<Module> moduleList;
    private ModuleAdapter adapter;
    private DialogJumpToBinding mBinding;

    /**
     * The ids travel in the argument bundle so they survive the framework recreating the fragment.
     */
    public static JumpToDialog newInstance(int sectionId, int moduleId) {
        JumpToDialog fragment = new JumpToDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_SECTION_ID, sectionId);
        args.putInt(KEY_MODULE_ID, moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so factory is set before onViewCreated uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host must implement OnModuleListener. A parent fragment is used when there is one,
        // otherwise the activity context. Either cast throws ClassCastException if the host does
        // not implement the interface.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            mListener = (OnModuleListener) fragment;
        } else {
            mListener = (OnModuleListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        moduleList = new ArrayList<>();
        if (getArguments() != null) {
            sectionId = getArguments().getInt(KEY_SECTION_ID);
            selectedModuleId = getArguments().getInt(KEY_MODULE_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_jump_to, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this dialog, so the sheet gets its own SectionViewModel rather than the
        // host's.
        SectionViewModel viewModel = new ViewModelProvider(this, factory).get(SectionViewModel.class);
        mBinding.setSectionViewModel(viewModel);

        moduleList = new ArrayList<>();
        // The adapter starts with an empty list and is refilled through setData when the LiveData
        // emits. A null module is ignored; otherwise the host is told before the sheet is
        // dismissed.
        adapter = new ModuleAdapter(selectedModuleId, moduleList, module -> {
            if (module != null) {
                mListener.onViewModule(module);
                dismiss();
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        viewModel.getModules(sectionId).observe(getViewLifecycleOwner(), moduleList -> {
            if (moduleList != null) {
                this.moduleList = moduleList;
                adapter.setData(moduleList);
            }
        });
    }

    public interface OnModuleListener {
        void onViewModule(Module module);
    }
}
