/*
 * Wires injection for DownloadFragment: its subcomponent is listed in the module annotation, and
 * the factory of that subcomponent is filed under DownloadFragment.class, so a lookup by the
 * fragment's class builds a subcomponent for it and injects its fields.
 */
package ng.learnathome.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.ui.download.DownloadFragment;

/**
 * Generated from FragmentBuilderModule.contributeDownloadFragment().
 * Binds the injector factory of DownloadFragment into the class map the dispatching injector reads.
 */
@Module(subcomponents = FragmentBuilderModule_ContributeDownloadFragment.DownloadFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeDownloadFragment {
    private FragmentBuilderModule_ContributeDownloadFragment() {
    }

    /**
     * The map value type is the wildcard factory, so entries for different classes fit in one map.
     */
    @Binds
    @IntoMap
    @ClassKey(DownloadFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DownloadFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface DownloadFragmentSubcomponent extends AndroidInjector<DownloadFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DownloadFragment> {
        }
    }
}
