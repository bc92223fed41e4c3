/*
 * Supplies AppExecutors to dependency injection through one shared stateless factory. Each get or
 * newInstance call makes a new AppExecutors.
 */
package ng.learnathome.remote.util;

import dagger.internal.Factory;

/**
 * Factory for the no-argument AppExecutors constructor. One stateless instance serves every caller.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
    @Override
    public AppExecutors get() {
        return newInstance();
    }

    public static AppExecutors_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppExecutors newInstance() {
        return new AppExecutors();
    }

    /**
     * The holder class is loaded, and INSTANCE created, on the first create call.
     */
    private static final class InstanceHolder {
        private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();
    }
}
