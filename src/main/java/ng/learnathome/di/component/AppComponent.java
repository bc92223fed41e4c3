package ng.learnathome.di.component;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

import ng.learnathome.LearnAtHomeApp;
import ng.learnathome.di.builder.ActivityBuilderModule;
import ng.learnathome.di.builder.FragmentBuilderModule;
import ng.learnathome.di.builder.ServiceBuilderModule;
import ng.learnathome.di.module.AppModule;

/**
 * Interface that connects the application with the implementation modules. When built,
 * dagger has created the implementation of this interface.
 */

@Singleton
@Component(
        modules = {
                AndroidInjectionModule.class,
                AppModule.class,
                ActivityBuilderModule.class,
                ServiceBuilderModule.class,
                FragmentBuilderModule.class
        }
)
public interface AppComponent extends AndroidInjector<LearnAtHomeApp> {

    // Building takes the LearnAtHomeApp instance through the inherited builder, which binds it in
    // the graph. AppModule needs that binding to provide Context. Each @Singleton binding has one
    // instance per component.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<LearnAtHomeApp> {
    }
}
