package ng.learnathome;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import ng.learnathome.di.component.DaggerAppComponent;

/**
 * Application class; builds the Dagger graph that injects every activity, fragment and service.
 */
public class LearnAtHomeApp extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }
}
