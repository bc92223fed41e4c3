/*
 * Creates SectionRepository instances for dependency injection from six providers, one per
 * constructor parameter. create builds the factory, and get draws one value from each provider in
 * constructor order for newInstance, which calls the injected constructor. newInstance alone
 * serves callers that already hold the objects.
 */
package ng.learnathome.remote.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.learnathome.db.dao.ContentDao;
import ng.learnathome.db.dao.DownloadDao;
import ng.learnathome.db.dao.ModuleDao;
import ng.learnathome.db.dao.SectionDao;
import ng.learnathome.remote.service.ApiService;
import ng.learnathome.remote.util.AppExecutors;

/**
 * Builds SectionRepository from its dependency providers. It caches nothing; the component's
 * DoubleCheck keeps the single instance.
 */
public final class SectionRepository_Factory implements Factory<SectionRepository> {
    /**
     * Each field holds a provider, not its value, so nothing is resolved until get runs.
     */
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SectionDao> sectionDaoProvider;

    private final Provider<ModuleDao> moduleDaoProvider;

    private final Provider<ContentDao> contentDaoProvider;

    private final Provider<DownloadDao> downloadDaoProvider;

    public SectionRepository_Factory(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SectionDao> sectionDaoProvider,
            Provider<ModuleDao> moduleDaoProvider,
            Provider<ContentDao> contentDaoProvider,
            Provider<DownloadDao> downloadDaoProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.sectionDaoProvider = sectionDaoProvider;
        this.moduleDaoProvider = moduleDaoProvider;
        this.contentDaoProvider = contentDaoProvider;
        this.downloadDaoProvider = downloadDaoProvider;
    }

    @Override
    public SectionRepository get() {
        // Argument order must match the constructor: executors, service, then the section, module,
        // content and download DAOs. The types all differ, so a swap fails to compile.
        return newInstance(appExecutorsProvider.get(), apiServiceProvider.get(), sectionDaoProvider.get(), moduleDaoProvider.get(), contentDaoProvider.get(), downloadDaoProvider.get());
    }

    /**
     * Returns a new factory on each call, since each one holds its own providers.
     */
    public static SectionRepository_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SectionDao> sectionDaoProvider,
            Provider<ModuleDao> moduleDaoProvider,
            Provider<ContentDao> contentDaoProvider,
            Provider<DownloadDao> downloadDaoProvider) {
        return new SectionRepository_Factory(appExecutorsProvider, apiServiceProvider, sectionDaoProvider, moduleDaoProvider, contentDaoProvider, downloadDaoProvider);
    }

    /**
     * Calls the injected constructor directly, with no providers involved.
     */
    public static SectionRepository newInstance(
            AppExecutors appExecutors,
            ApiService apiService,
            SectionDao sectionDao,
            ModuleDao moduleDao,
            ContentDao contentDao,
            DownloadDao downloadDao) {
        return new SectionRepository(appExecutors, apiService, sectionDao, moduleDao, contentDao, downloadDao);
    }
}
