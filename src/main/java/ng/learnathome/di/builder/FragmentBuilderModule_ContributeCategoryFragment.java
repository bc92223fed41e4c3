/*
 * Makes CategoryFragment injectable: the module attaches the subcomponent below, and the binding
 * files its factory under CategoryFragment.class, so a lookup by that class creates a subcomponent
 * for the fragment and injects its fields.
 */
package ng.learnathome.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.ui.category.CategoryFragment;

/**
 * Generated from FragmentBuilderModule.contributeCategoryFragment().
 * Binds the injector factory of CategoryFragment into the class map the dispatching injector reads.
 */
@Module(subcomponents = FragmentBuilderModule_ContributeCategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeCategoryFragment {
    /**
     * The private constructor keeps this binding-only module from being instantiated.
     */
    private FragmentBuilderModule_ContributeCategoryFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CategoryFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategoryFragment> {
        }
    }
}
