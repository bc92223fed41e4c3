/*
 * Creates CourseRepository instances for dependency injection from seven providers, one per
 * constructor parameter. create builds the factory, and get draws one value from each provider in
 * constructor order and passes them to newInstance, which calls the injected constructor.
 * newInstance alone serves callers that already hold the seven objects.
 */
package ng.learnathome.remote.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.learnathome.db.dao.CourseDao;
import ng.learnathome.db.dao.CustomfieldDao;
import ng.learnathome.db.dao.DownloadDao;
import ng.learnathome.db.dao.OverviewfileDao;
import ng.learnathome.remote.service.ApiService;
import ng.learnathome.remote.util.AppExecutors;
import ng.learnathome.utils.SharedPrefManager;

/**
 * Builds CourseRepository from its dependency providers. It caches nothing; the component's
 * DoubleCheck keeps the single instance.
 */
public final class CourseRepository_Factory implements Factory<CourseRepository> {
    /**
     * Each field holds a provider, not its value, so nothing is resolved until get runs.
     */
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SharedPrefManager> sharedPrefManagerProvider;

    private final Provider<CourseDao> courseDaoProvider;

    private final Provider<CustomfieldDao> customfieldDaoProvider;

    private final Provider<OverviewfileDao> overviewfileDaoProvider;

    private final Provider<DownloadDao> downloadDaoProvider;

    /**
     * Only stores the providers. A provider that fails to supply its value is not noticed until
     * get.
     */
    public CourseRepository_Factory(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider,
            Provider<CourseDao> courseDaoProvider,
            Provider<CustomfieldDao> customfieldDaoProvider,
            Provider<OverviewfileDao> overviewfileDaoProvider,
            Provider<DownloadDao> downloadDaoProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
        this.courseDaoProvider = courseDaoProvider;
        this.customfieldDaoProvider = customfieldDaoProvider;
        this.overviewfileDaoProvider = overviewfileDaoProvider;
        this.downloadDaoProvider = downloadDaoProvider;
    }

    @Override
    public CourseRepository get() {
        // Argument order must match the constructor: executors, service, preferences, then the
        // course, custom field, overview file and download DAOs. All seven types differ, so a
        // swapped pair fails to compile.
        return newInstance(appExecutorsProvider.get(), apiServiceProvider.get(), sharedPrefManagerProvider.get(), courseDaoProvider.get(), customfieldDaoProvider.get(), overviewfileDaoProvider.get(), downloadDaoProvider.get());
    }

    /**
     * Returns a new factory on each call. Unlike AppExecutors_Factory, there is no shared
     * instance, because this factory holds providers.
     */
    public static CourseRepository_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider,
            Provider<CourseDao> courseDaoProvider,
            Provider<CustomfieldDao> customfieldDaoProvider,
            Provider<OverviewfileDao> overviewfileDaoProvider,
            Provider<DownloadDao> downloadDaoProvider) {
        return new CourseRepository_Factory(appExecutorsProvider, apiServiceProvider, sharedPrefManagerProvider, courseDaoProvider, customfieldDaoProvider, overviewfileDaoProvider, downloadDaoProvider);
    }

    /**
     * Calls the injected constructor directly, with no providers involved.
     */
    public static CourseRepository newInstance(
            AppExecutors appExecutors,
            ApiService apiService,
            SharedPrefManager sharedPrefManager,
            CourseDao courseDao,
            CustomfieldDao customfieldDao,
            OverviewfileDao overviewfileDao,
            DownloadDao downloadDao) {
        // Adding a dependency to CourseRepository means adding a provider field, constructor
        // parameter and argument here, in get and in create.
        return new CourseRepository(appExecutors, apiService, sharedPrefManager, courseDao, customfieldDao, overviewfileDao, downloadDao);
    }
}
