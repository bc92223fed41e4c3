/*
 * Builds and holds the app's dependency graph for Dagger's Android injection: the builder takes
 * the app instance, and initialize wires providers for context, preferences, networking, the Room
 * database and its DAOs, repositories, view models and one shared view-model factory. Injecting
 * the app hands it a DispatchingAndroidInjector whose map sends each activity, fragment, dialog
 * and service class to a factory that makes a small per-instance subcomponent, and that
 * subcomponent's inject sets the instance's fields from the shared providers. Most providers are
 * wrapped in DoubleCheck, so each lazily creates one instance for the life of the component, while
 * view-model providers make a new object on every get. initialize must finish before any inject
 * call, because the nested classes read the fields it sets.
 */
package ng.learnathome.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ng.learnathome.LearnAtHomeApp;
import ng.learnathome.db.LearnAtHomeDatabase;
import ng.learnathome.db.dao.CategoryDao;
import ng.learnathome.db.dao.ContentDao;
import ng.learnathome.db.dao.CourseDao;
import ng.learnathome.db.dao.CustomfieldDao;
import ng.learnathome.db.dao.DownloadDao;
import ng.learnathome.db.dao.ModuleDao;
import ng.learnathome.db.dao.OverviewfileDao;
import ng.learnathome.db.dao.SectionDao;
import ng.learnathome.di.ProjectViewModelFactory;
import ng.learnathome.di.ProjectViewModelFactory_Factory;
import ng.learnathome.di.builder.ActivityBuilderModule_ContributeJumpToDialog;
import ng.learnathome.di.builder.ActivityBuilderModule_LauncherActivity;
import ng.learnathome.di.builder.ActivityBuilderModule_LauncherCourseActivity;
import ng.learnathome.di.builder.ActivityBuilderModule_LauncherMainActivity;
import ng.learnathome.di.builder.ActivityBuilderModule_LauncherSectionActivity;
import ng.learnathome.di.builder.ActivityBuilderModule_LauncherWebViewActivity;
import ng.learnathome.di.builder.ActivityBuilderModule_LoginActivity;
import ng.learnathome.di.builder.ActivityBuilderModule_RegisterActivity;
import ng.learnathome.di.builder.FragmentBuilderModule_ContributeCategoryFragment;
import ng.learnathome.di.builder.FragmentBuilderModule_ContributeDownloadFragment;
import ng.learnathome.di.builder.ServiceBuilderModule_ContributeExtractService;
import ng.learnathome.di.module.AppModule;
import ng.learnathome.di.module.AppModule_ProvideContextFactory;
import ng.learnathome.di.module.AppModule_ProvideSharedPrefManagerFactory;
import ng.learnathome.di.module.NetworkModule;
import ng.learnathome.di.module.NetworkModule_OkHttpClientFactory;
import ng.learnathome.di.module.NetworkModule_ProvideApiServiceFactory;
import ng.learnathome.di.module.NetworkModule_ProvideOkHttpInterceptorsFactory;
import ng.learnathome.di.module.NetworkModule_ProvideRetrofitClientFactory;
import ng.learnathome.di.module.RoomModule;
import ng.learnathome.di.module.RoomModule_ProvideCategoryDaoFactory;
import ng.learnathome.di.module.RoomModule_ProvideContentDaoFactory;
import ng.learnathome.di.module.RoomModule_ProvideCourseDaoFactory;
import ng.learnathome.di.module.RoomModule_ProvideCustomfieldDaoFactory;
import ng.learnathome.di.module.RoomModule_ProvideDownloadDaoFactory;
import ng.learnathome.di.module.RoomModule_ProvideLearnAtHomeDatabaseFactory;
import ng.learnathome.di.module.RoomModule_ProvideModuleDaoFactory;
import ng.learnathome.di.module.RoomModule_ProvideOverviewfileDaoFactory;
import ng.learnathome.di.module.RoomModule_ProvideSectionDaoFactory;
import ng.learnathome.remote.repository.CategoryRepository;
import ng.learnathome.remote.repository.CategoryRepository_Factory;
import ng.learnathome.remote.repository.CourseRepository;
import ng.learnathome.remote.repository.CourseRepository_Factory;
import ng.learnathome.remote.repository.SectionRepository;
import ng.learnathome.remote.repository.SectionRepository_Factory;
import ng.learnathome.remote.repository.UserRepository;
import ng.learnathome.remote.repository.UserRepository_Factory;
import ng.learnathome.remote.service.ApiService;
import ng.learnathome.remote.util.AppExecutors;
import ng.learnathome.remote.util.AppExecutors_Factory;
import ng.learnathome.service.ExtractService;
import ng.learnathome.service.ExtractService_MembersInjector;
import ng.learnathome.ui.auth.LoginActivity;
import ng.learnathome.ui.auth.LoginActivity_MembersInjector;
import ng.learnathome.ui.auth.RegisterActivity;
import ng.learnathome.ui.auth.RegisterActivity_MembersInjector;
import ng.learnathome.ui.auth.UserViewModel;
import ng.learnathome.ui.auth.UserViewModel_Factory;
import ng.learnathome.ui.base.BaseFragment_MembersInjector;
import ng.learnathome.ui.category.CategoryFragment;
import ng.learnathome.ui.course.CourseActivity;
import ng.learnathome.ui.course.CourseActivity_MembersInjector;
import ng.learnathome.ui.course.CourseViewModel;
import ng.learnathome.ui.course.CourseViewModel_Factory;
import ng.learnathome.ui.dialog.JumpToDialog;
import ng.learnathome.ui.dialog.JumpToDialog_MembersInjector;
import ng.learnathome.ui.download.DownloadFragment;
import ng.learnathome.ui.download.DownloadViewModel;
import ng.learnathome.ui.download.DownloadViewModel_Factory;
import ng.learnathome.ui.launcher.LauncherActivity;
import ng.learnathome.ui.launcher.LauncherActivity_MembersInjector;
import ng.learnathome.ui.main.CategoryViewModel;
import ng.learnathome.ui.main.CategoryViewModel_Factory;
import ng.learnathome.ui.main.MainActivity;
import ng.learnathome.ui.main.MainActivity_MembersInjector;
import ng.learnathome.ui.section.SectionActivity;
import ng.learnathome.ui.section.SectionActivity_MembersInjector;
import ng.learnathome.ui.section.SectionViewModel;
import ng.learnathome.ui.section.SectionViewModel_Factory;
import ng.learnathome.ui.view.WebViewActivity;
import ng.learnathome.ui.view.WebViewActivity_MembersInjector;
import ng.learnathome.utils.SharedPrefManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Single cached Context taken from the app instance through AppModule; it is assigned inside the
   * nested expression in initialize and then feeds the preferences manager, the OkHttp client and
   * the database.
   */
  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Wraps the app object given to the builder, so get always returns that same instance.
   */
  private Provider<LearnAtHomeApp> seedInstanceProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<Retrofit> provideRetrofitClientProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LearnAtHomeDatabase> provideLearnAtHomeDatabaseProvider;

  private Provider<CustomfieldDao> provideCustomfieldDaoProvider;

  private Provider<OverviewfileDao> provideOverviewfileDaoProvider;

  private Provider<DownloadDao> provideDownloadDaoProvider;

  private Provider<CourseRepository> courseRepositoryProvider;

  /**
   * Maps each view-model class to the provider that makes it; it holds five entries and is the
   * only input to ProjectViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ProjectViewModelFactory> projectViewModelFactoryProvider;

  private Provider<SharedPrefManager> provideSharedPrefManagerProvider;

  private Provider<HttpLoggingInterceptor> provideOkHttpInterceptorsProvider;

  private Provider<CourseDao> provideCourseDaoProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the repositories, so each get builds a new UserViewModel
   * around the one shared UserRepository.
   */
  private Provider<UserViewModel> userViewModelProvider;

  private Provider<CourseViewModel> courseViewModelProvider;

  private Provider<CategoryDao> provideCategoryDaoProvider;

  private Provider<CategoryRepository> categoryRepositoryProvider;

  private Provider<CategoryViewModel> categoryViewModelProvider;

  private Provider<SectionDao> provideSectionDaoProvider;

  private Provider<ModuleDao> provideModuleDaoProvider;

  private Provider<ContentDao> provideContentDaoProvider;

  private Provider<SectionRepository> sectionRepositoryProvider;

  private Provider<SectionViewModel> sectionViewModelProvider;

  private Provider<DownloadViewModel> downloadViewModelProvider;

  /**
   * Each of the eleven factory providers below returns a new, stateless factory on every get; they
   * are keys' values in the injector map built from them.
   */
  private Provider<AndroidInjector.Factory<?>>
      launcherActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<?>>
      loginActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<?>>
      registerActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<?>>
      mainActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<?>>
      courseActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<?>>
      sectionActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<?>>
      webViewActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<?>>
      jumpToDialogSubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<?>>
      extractServiceSubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<?>>
      categoryFragmentSubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<?>>
      downloadFragmentSubcomponentFactoryProvider;

  /**
   * Private, so the only way to get a component is Builder.build; all wiring happens in
   * initialize.
   */
  private DaggerAppComponent(AppModule appModuleParam,
      NetworkModule networkModuleParam, RoomModule roomModuleParam,
      LearnAtHomeApp instanceParam) {
    initialize(appModuleParam, networkModuleParam, roomModuleParam, instanceParam);

  }

  /**
   * Callers must set the app instance on the returned builder before build, or build fails.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Built anew on every call, with eleven entries whose keys are concrete classes; the dispatching
   * injector looks an object up by its exact runtime class, so a class absent from these keys has
   * no injector from this component.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(LauncherActivity.class, launcherActivitySubcomponentFactoryProvider).put(LoginActivity.class, loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, registerActivitySubcomponentFactoryProvider).put(MainActivity.class, mainActivitySubcomponentFactoryProvider).put(CourseActivity.class, courseActivitySubcomponentFactoryProvider).put(SectionActivity.class, sectionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, webViewActivitySubcomponentFactoryProvider).put(JumpToDialog.class, jumpToDialogSubcomponentFactoryProvider).put(ExtractService.class, extractServiceSubcomponentFactoryProvider).put(CategoryFragment.class, categoryFragmentSubcomponentFactoryProvider).put(DownloadFragment.class, downloadFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * The second argument is the string-keyed injector map, left empty, so lookup relies only on the
   * class-keyed map; each call returns a new dispatching injector over the same shared factory
   * providers.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Statement order matters: each create call receives the current value of the provider fields
   * passed to it, so a provider must be assigned before any later line passes it on, or that
   * factory would capture null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppModule appModuleParam,
      final NetworkModule networkModuleParam, final RoomModule roomModuleParam,
      final LearnAtHomeApp instanceParam) {
    // The factory providers come first, since the injector map reads them and the other providers
    // never depend on them.
    this.launcherActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new LauncherActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new RegisterActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.courseActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new CourseActivitySubcomponentFactory();
      }
    };
    this.sectionActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new SectionActivitySubcomponentFactory();
      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    this.jumpToDialogSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new JumpToDialogSubcomponentFactory();
      }
    };
    this.extractServiceSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new ExtractServiceSubcomponentFactory();
      }
    };
    this.categoryFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new CategoryFragmentSubcomponentFactory();
      }
    };
    this.downloadFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new DownloadFragmentSubcomponentFactory();
      }
    };
    // Java evaluates the innermost argument first, so this line sets seedInstanceProvider, then
    // provideContextProvider, then the preferences manager, with both inner fields assigned as
    // side effects so later lines can reuse them.
    this.provideSharedPrefManagerProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefManagerFactory.create(appModuleParam, provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, seedInstanceProvider = InstanceFactory.create(instanceParam)))));
    // One AppExecutors instance is shared by all three repositories below.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideRetrofitClientProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitClientFactory.create(networkModuleParam, okHttpClientProvider = DoubleCheck.provider(NetworkModule_OkHttpClientFactory.create(networkModuleParam, provideOkHttpInterceptorsProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpInterceptorsFactory.create(networkModuleParam)), provideContextProvider, provideSharedPrefManagerProvider))))));
    // Cached, so every UserViewModel made later shares the same repository and its executors and
    // ApiService.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(appExecutorsProvider, provideApiServiceProvider));
    // Plain factory: every get makes a new UserViewModel, and the view-model factory decides when
    // to call it.
    this.userViewModelProvider = UserViewModel_Factory.create(userRepositoryProvider);
    // The database is opened once from the cached context; every DAO provider below takes this
    // provider, so all DAOs come from the same database object.
    this.provideLearnAtHomeDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideLearnAtHomeDatabaseFactory.create(roomModuleParam, provideContextProvider));
    this.provideCourseDaoProvider = DoubleCheck.provider(RoomModule_ProvideCourseDaoFactory.create(roomModuleParam, provideLearnAtHomeDatabaseProvider));
    this.provideCustomfieldDaoProvider = DoubleCheck.provider(RoomModule_ProvideCustomfieldDaoFactory.create(roomModuleParam, provideLearnAtHomeDatabaseProvider));
    this.provideOverviewfileDaoProvider = DoubleCheck.provider(RoomModule_ProvideOverviewfileDaoFactory.create(roomModuleParam, provideLearnAtHomeDatabaseProvider));
    // This download DAO provider is shared by CourseRepository, SectionRepository and
    // DownloadViewModel, so all three see the same DAO.
    this.provideDownloadDaoProvider = DoubleCheck.provider(RoomModule_ProvideDownloadDaoFactory.create(roomModuleParam, provideLearnAtHomeDatabaseProvider));
    // Takes seven providers and is cached, so CourseViewModel, SectionViewModel and ExtractService
    // all get the same CourseRepository.
    this.courseRepositoryProvider = DoubleCheck.provider(CourseRepository_Factory.create(appExecutorsProvider, provideApiServiceProvider, provideSharedPrefManagerProvider, provideCourseDaoProvider, provideCustomfieldDaoProvider, provideOverviewfileDaoProvider, provideDownloadDaoProvider));
    this.courseViewModelProvider = CourseViewModel_Factory.create(courseRepositoryProvider);
    this.provideCategoryDaoProvider = DoubleCheck.provider(RoomModule_ProvideCategoryDaoFactory.create(roomModuleParam, provideLearnAtHomeDatabaseProvider));
    // Category data uses only the category DAO plus the shared executors and ApiService.
    this.categoryRepositoryProvider = DoubleCheck.provider(CategoryRepository_Factory.create(appExecutorsProvider, provideApiServiceProvider, provideCategoryDaoProvider));
    this.categoryViewModelProvider = CategoryViewModel_Factory.create(categoryRepositoryProvider);
    this.provideSectionDaoProvider = DoubleCheck.provider(RoomModule_ProvideSectionDaoFactory.create(roomModuleParam, provideLearnAtHomeDatabaseProvider));
    this.provideModuleDaoProvider = DoubleCheck.provider(RoomModule_ProvideModuleDaoFactory.create(roomModuleParam, provideLearnAtHomeDatabaseProvider));
    this.provideContentDaoProvider = DoubleCheck.provider(RoomModule_ProvideContentDaoFactory.create(roomModuleParam, provideLearnAtHomeDatabaseProvider));
    // Needs the section, module, content and download DAOs, all assigned on the lines above.
    this.sectionRepositoryProvider = DoubleCheck.provider(SectionRepository_Factory.create(appExecutorsProvider, provideApiServiceProvider, provideSectionDaoProvider, provideModuleDaoProvider, provideContentDaoProvider, provideDownloadDaoProvider));
    // Gets both the section repository and the shared course repository, so section screens share
    // course state with the course screens.
    this.sectionViewModelProvider = SectionViewModel_Factory.create(sectionRepositoryProvider, courseRepositoryProvider);
    // Takes the download DAO directly, with no repository in between.
    this.downloadViewModelProvider = DownloadViewModel_Factory.create(provideDownloadDaoProvider);
    // The size hint 5 matches the five puts; the raw Provider casts let the typed view-model
    // providers go into a map of Provider of ViewModel, and the map holds providers, so no view
    // model is built until the factory asks for one.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(UserViewModel.class, (Provider) userViewModelProvider).put(CourseViewModel.class, (Provider) courseViewModelProvider).put(CategoryViewModel.class, (Provider) categoryViewModelProvider).put(SectionViewModel.class, (Provider) sectionViewModelProvider).put(DownloadViewModel.class, (Provider) downloadViewModelProvider).build();
    // Cached, so every activity, fragment and dialog that gets a view-model factory gets this same
    // object.
    this.projectViewModelFactoryProvider = DoubleCheck.provider(ProjectViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * The app must be injected before any of the classes in the injector map, since they get their
   * subcomponent factories through the injector set here.
   */
  @Override
  public void inject(LearnAtHomeApp learnAtHomeApp) {
    injectLearnAtHomeApp(learnAtHomeApp);
  }

  /**
   * Sets only the app's injector field, to a fresh dispatching injector; the returned instance is
   * the one passed in.
   */
  private LearnAtHomeApp injectLearnAtHomeApp(LearnAtHomeApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Each factory below follows the same pattern: it rejects a null instance with a
   * NullPointerException from checkNotNull, then returns a new subcomponent for that instance.
   */
  private final class LauncherActivitySubcomponentFactory implements ActivityBuilderModule_LauncherActivity.LauncherActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_LauncherActivity.LauncherActivitySubcomponent create(LauncherActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LauncherActivitySubcomponentImpl(instance);
    }
  }

  private final class LauncherActivitySubcomponentImpl implements ActivityBuilderModule_LauncherActivity.LauncherActivitySubcomponent {
    /**
     * The instance is not stored, because none of the bindings this subcomponent uses depend on
     * it; the same holds for every subcomponent constructor below.
     */
    private LauncherActivitySubcomponentImpl(LauncherActivity instance) {

      
    }

    @Override
    public void inject(LauncherActivity launcherActivity) {
      injectLauncherActivity(launcherActivity);
    }

    /**
     * Sets the activity's own injector first, so anything it hosts can be injected, then the
     * shared preferences manager; this activity gets no view-model factory.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LauncherActivity_MembersInjector.injectSharedPrefManager(instance, provideSharedPrefManagerProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl implements ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity instance) {

      
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Sets the injector, then the shared view-model factory and preferences manager;
     * RegisterActivity and MainActivity below are filled in the same three steps.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LoginActivity_MembersInjector.injectFactory(instance, projectViewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectSharedPrefManager(instance, provideSharedPrefManagerProvider.get());
      return instance;
    }
  }

  private final class RegisterActivitySubcomponentFactory implements ActivityBuilderModule_RegisterActivity.RegisterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_RegisterActivity.RegisterActivitySubcomponent create(RegisterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RegisterActivitySubcomponentImpl(instance);
    }
  }

  private final class RegisterActivitySubcomponentImpl implements ActivityBuilderModule_RegisterActivity.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity instance) {

      
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    /**
     * Same three fields as LoginActivity, each taken from the same cached providers.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RegisterActivity_MembersInjector.injectFactory(instance, projectViewModelFactoryProvider.get());
      RegisterActivity_MembersInjector.injectSharedPrefManager(instance, provideSharedPrefManagerProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityBuilderModule_LauncherMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_LauncherMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityBuilderModule_LauncherMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {

      
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Same three fields as LoginActivity; the injector set here is what the fragments shown inside
     * this activity can use.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectFactory(instance, projectViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectSharedPrefManager(instance, provideSharedPrefManagerProvider.get());
      return instance;
    }
  }

  private final class CourseActivitySubcomponentFactory implements ActivityBuilderModule_LauncherCourseActivity.CourseActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_LauncherCourseActivity.CourseActivitySubcomponent create(CourseActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CourseActivitySubcomponentImpl(instance);
    }
  }

  private final class CourseActivitySubcomponentImpl implements ActivityBuilderModule_LauncherCourseActivity.CourseActivitySubcomponent {
    private CourseActivitySubcomponentImpl(CourseActivity instance) {

      
    }

    @Override
    public void inject(CourseActivity courseActivity) {
      injectCourseActivity(courseActivity);
    }

    /**
     * Sets the injector and the view-model factory only, with no preferences manager;
     * SectionActivity and WebViewActivity below do the same.
     */
    private CourseActivity injectCourseActivity(CourseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CourseActivity_MembersInjector.injectFactory(instance, projectViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SectionActivitySubcomponentFactory implements ActivityBuilderModule_LauncherSectionActivity.SectionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_LauncherSectionActivity.SectionActivitySubcomponent create(SectionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SectionActivitySubcomponentImpl(instance);
    }
  }

  private final class SectionActivitySubcomponentImpl implements ActivityBuilderModule_LauncherSectionActivity.SectionActivitySubcomponent {
    private SectionActivitySubcomponentImpl(SectionActivity instance) {

      
    }

    @Override
    public void inject(SectionActivity sectionActivity) {
      injectSectionActivity(sectionActivity);
    }

    /**
     * Injector and view-model factory only; SectionViewModel instances made by that factory share
     * the cached course repository.
     */
    private SectionActivity injectSectionActivity(SectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SectionActivity_MembersInjector.injectFactory(instance, projectViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WebViewActivitySubcomponentFactory implements ActivityBuilderModule_LauncherWebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_LauncherWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewActivitySubcomponentImpl(instance);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements ActivityBuilderModule_LauncherWebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity instance) {

      
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    /**
     * Injector and view-model factory only, matching the course and section activities.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WebViewActivity_MembersInjector.injectFactory(instance, projectViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class JumpToDialogSubcomponentFactory implements ActivityBuilderModule_ContributeJumpToDialog.JumpToDialogSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeJumpToDialog.JumpToDialogSubcomponent create(JumpToDialog instance) {
      Preconditions.checkNotNull(instance);
      return new JumpToDialogSubcomponentImpl(instance);
    }
  }

  private final class JumpToDialogSubcomponentImpl implements ActivityBuilderModule_ContributeJumpToDialog.JumpToDialogSubcomponent {
    private JumpToDialogSubcomponentImpl(JumpToDialog instance) {

      
    }

    @Override
    public void inject(JumpToDialog jumpToDialog) {
      injectJumpToDialog(jumpToDialog);
    }

    /**
     * Unlike the activities and fragments, this sets no injector field on the dialog, only the
     * shared view-model factory.
     */
    private JumpToDialog injectJumpToDialog(JumpToDialog instance) {
      JumpToDialog_MembersInjector.injectFactory(instance, projectViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExtractServiceSubcomponentFactory implements ServiceBuilderModule_ContributeExtractService.ExtractServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeExtractService.ExtractServiceSubcomponent create(ExtractService instance) {
      Preconditions.checkNotNull(instance);
      return new ExtractServiceSubcomponentImpl(instance);
    }
  }

  private final class ExtractServiceSubcomponentImpl implements ServiceBuilderModule_ContributeExtractService.ExtractServiceSubcomponent {
    private ExtractServiceSubcomponentImpl(ExtractService instance) {

      
    }

    @Override
    public void inject(ExtractService extractService) {
      injectExtractService(extractService);
    }

    /**
     * The service gets the cached CourseRepository directly rather than a view-model factory, so
     * it shares that repository with CourseViewModel and SectionViewModel.
     */
    private ExtractService injectExtractService(ExtractService instance) {
      ExtractService_MembersInjector.injectCourseRepository(instance, courseRepositoryProvider.get());
      return instance;
    }
  }

  private final class CategoryFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeCategoryFragment.CategoryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeCategoryFragment.CategoryFragmentSubcomponent create(CategoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CategoryFragmentSubcomponentImpl(instance);
    }
  }

  private final class CategoryFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeCategoryFragment.CategoryFragmentSubcomponent {
    private CategoryFragmentSubcomponentImpl(CategoryFragment instance) {

      
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
      injectCategoryFragment(categoryFragment);
    }

    /**
     * Sets the field from DaggerFragment and the view-model factory field from BaseFragment;
     * DownloadFragment below is filled the same way.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, projectViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DownloadFragmentSubcomponentFactory implements FragmentBuilderModule_ContributeDownloadFragment.DownloadFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ContributeDownloadFragment.DownloadFragmentSubcomponent create(DownloadFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DownloadFragmentSubcomponentImpl(instance);
    }
  }

  private final class DownloadFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeDownloadFragment.DownloadFragmentSubcomponent {
    private DownloadFragmentSubcomponentImpl(DownloadFragment instance) {

      
    }

    @Override
    public void inject(DownloadFragment downloadFragment) {
      injectDownloadFragment(downloadFragment);
    }

    /**
     * Same two fields as CategoryFragment; view models built from this factory read the shared
     * download DAO.
     */
    private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, projectViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input, the app instance; the three modules are created by build
   * itself.
   */
  private static final class Builder extends AppComponent.Builder {
    private LearnAtHomeApp seedInstance;

    @Override
    public void seedInstance(LearnAtHomeApp instance) {
      // A null instance fails here with a NullPointerException rather than later at build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppComponent build() {
      // Throws if seedInstance was never called, so a component is never built without its app.
      Preconditions.checkBuilderRequirement(seedInstance, LearnAtHomeApp.class);
      // Each build creates new modules and a new component, so two builds would give two separate
      // graphs, each with its own cached singletons.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new RoomModule(), seedInstance);
    }
  }
}
