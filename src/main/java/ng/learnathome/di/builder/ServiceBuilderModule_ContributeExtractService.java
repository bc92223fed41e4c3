/*
 * Makes ExtractService injectable: the subcomponent declared here is attached via the module
 * annotation, and its factory is bound into the class-keyed map under ExtractService.class, so the
 * service's class finds a factory that builds a subcomponent and injects the service.
 */
package ng.learnathome.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.service.ExtractService;

/**
 * Generated from ServiceBuilderModule.contributeExtractService().
 * Binds the injector factory of ExtractService into the class map the dispatching injector reads.
 */
@Module(subcomponents = ServiceBuilderModule_ContributeExtractService.ExtractServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeExtractService {
    /**
     * The constructor is private because the class only carries bindings for Dagger.
     */
    private ServiceBuilderModule_ContributeExtractService() {
    }

    @Binds
    @IntoMap
    @ClassKey(ExtractService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ExtractServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface ExtractServiceSubcomponent extends AndroidInjector<ExtractService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExtractService> {
        }
    }
}
