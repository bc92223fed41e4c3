/*
 * Builds DownloadViewModel instances for dependency injection. get asks the provider for a
 * DownloadDao on every call and passes it to newInstance, so each call yields a new view model.
 * create wraps a provider in a factory.
 */
package ng.learnathome.ui.download;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.learnathome.db.dao.DownloadDao;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<DownloadDao> downloadDaoProvider;

  public DownloadViewModel_Factory(Provider<DownloadDao> downloadDaoProvider) {
    this.downloadDaoProvider = downloadDaoProvider;
  }

  @Override
  public DownloadViewModel get() {
    return newInstance(downloadDaoProvider.get());
  }

  public static DownloadViewModel_Factory create(Provider<DownloadDao> downloadDaoProvider) {
    return new DownloadViewModel_Factory(downloadDaoProvider);
  }

  public static DownloadViewModel newInstance(DownloadDao downloadDao) {
    return new DownloadViewModel(downloadDao);
  }
}
