package ng.learnathome.listener;

import ng.learnathome.model.Module;

/**
 * Receives taps on a module row and on its download button.
 */
public interface OnModuleClickListener {
    void onModule(Module module);

    void onDownload(Module module);
}
