package ng.learnathome.di.builder;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ng.learnathome.service.ExtractService;

/**
 * Dagger module that declares an injector for each service.
 */
@Module
public abstract class ServiceBuilderModule {

    @ContributesAndroidInjector
    abstract ExtractService contributeExtractService();
}
