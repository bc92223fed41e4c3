/*
 * Dagger expands each annotated method into its own module with a subcomponent keyed by the
 * fragment's class, letting both fragments be injected.
 */
package ng.learnathome.di.builder;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ng.learnathome.ui.category.CategoryFragment;
import ng.learnathome.ui.download.DownloadFragment;

/**
 * Dagger module that declares an injector for each fragment.
 */
@Module
public abstract class FragmentBuilderModule {

    @ContributesAndroidInjector
    abstract CategoryFragment contributeCategoryFragment();

    @ContributesAndroidInjector
    abstract DownloadFragment contributeDownloadFragment();
}
