package ng.learnathome.di.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import ng.learnathome.LearnAtHomeApp;
import ng.learnathome.utils.SharedPrefManager;

/**
 * Dagger module that provides objects which will live during the application lifecycle.
 */
@dagger.Module(includes = {
        ViewModelModule.class,
        NetworkModule.class,
        RoomModule.class

})
public class AppModule {

    // Returns the application context so that singletons never keep a shorter-lived context alive.
    @Singleton
    @Provides
    Context provideContext(LearnAtHomeApp application) {
        return application.getApplicationContext();
    }

    // There is one SharedPrefManager per component, and NetworkModule also uses this instance for
    // RequestInterceptor.
    @Provides
    @Singleton
    SharedPrefManager provideSharedPrefManager(Context mContext) {
        return new SharedPrefManager(mContext);
    }

}
