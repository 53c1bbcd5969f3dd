/*
 * Builds and holds the dependency graph for the application and hands its objects to the
 * application class and to eight activities. A caller sets the Application on the builder and
 * calls build, which creates a fresh ViewModelFactory and AppModule and passes them to initialize.
 * Initialize wires the providers: activity subcomponent factories plus app-wide objects
 * (schedulers, an HTTP stack down to a RemoteRepository, SharedPreferences) cached by DoubleCheck.
 * inject(RollerBit) then installs dispatching injectors keyed by activity class. Each activity's
 * subcomponent fills in its view model, a ViewModelProvider.Factory and SharedPreferences from the
 * same cached providers.
 */
package com.app.faucet.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.faucet.app.RollerBit;
import com.app.faucet.network.ServiceApi;
import com.app.faucet.repository.RemoteRepository;
import com.app.faucet.utils.BaseSchedulerProvider;
import com.app.faucet.view.activity.HomeActivity;
import com.app.faucet.view.activity.HomeActivity_MembersInjector;
import com.app.faucet.view.activity.InviteFreindActivvity;
import com.app.faucet.view.activity.InviteFreindActivvity_MembersInjector;
import com.app.faucet.view.activity.LoginActivity;
import com.app.faucet.view.activity.LoginActivity_MembersInjector;
import com.app.faucet.view.activity.MainActivity;
import com.app.faucet.view.activity.MainActivity_MembersInjector;
import com.app.faucet.view.activity.ProfileActivity;
import com.app.faucet.view.activity.ProfileActivity_MembersInjector;
import com.app.faucet.view.activity.SignUpActivity;
import com.app.faucet.view.activity.SignUpActivity_MembersInjector;
import com.app.faucet.view.activity.SplashActivity;
import com.app.faucet.view.activity.SplashActivity_MembersInjector;
import com.app.faucet.view.activity.WithDrawActivity;
import com.app.faucet.view.activity.WithDrawActivity_MembersInjector;
import com.app.faucet.viewmodel.home.HomeViewModel;
import com.app.faucet.viewmodel.home.HomeViewModel_Factory;
import com.app.faucet.viewmodel.login.LoginViewModel;
import com.app.faucet.viewmodel.login.LoginViewModel_Factory;
import com.app.faucet.viewmodel.profile.ProfileViewModel;
import com.app.faucet.viewmodel.profile.ProfileViewModel_Factory;
import com.app.faucet.viewmodel.signup.SignUpViewModel;
import com.app.faucet.viewmodel.signup.SignUpViewModel_Factory;
import com.app.faucet.viewmodel.spin.SpinViewModel;
import com.app.faucet.viewmodel.spin.SpinViewModel_Factory;
import com.app.faucet.viewmodel.splash.SplashViewModel;
import com.app.faucet.viewmodel.splash.SplashViewModel_Factory;
import com.app.faucet.viewmodel.withdraw.WithdrawViewModel;
import com.app.faucet.viewmodel.withdraw.WithdrawViewModel_Factory;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent  implements AppComponent {
  /**
   * Kept because every activity subcomponent passes it, with its own single-entry map, when
   * building that activity's ViewModelProvider.Factory.
   */
  private final ViewModelFactory viewModelFactory;

  /**
   * Eight activity factory providers follow; each is an anonymous Provider set in initialize whose
   * get() returns a new factory object every call, since none is wrapped in DoubleCheck.
   */
  private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSplashScreenActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWithdrawActivity.WithDrawActivitySubcomponent.Factory> withDrawActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeInviteFreindActivvity.InviteFreindActivvitySubcomponent.Factory> inviteFreindActivvitySubcomponentFactoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the scheduler provider and later calls reuse
   * it; every view model in every activity receives that one object.
   */
  private Provider<BaseSchedulerProvider> providesTaskBaseSchedulerProvider;

  /**
   * Holds the Application given to the builder; the file, cache and SharedPreferences providers
   * read it.
   */
  private Provider<Application> applicationProvider;

  private Provider<File> provideFileProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ServiceApi> provideServiceApiProvider;

  /**
   * Cached end of the network chain (File, Cache, interceptor, OkHttpClient, Gson, Retrofit,
   * ServiceApi); all seven view-model-backed activities share the one repository this yields.
   */
  private Provider<RemoteRepository> providesRemoteRepositoryProvider;

  /**
   * Cached, so every activity gets the same SharedPreferences object.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Private; only Builder.build creates the component, and it always supplies a new
   * ViewModelFactory and AppModule.
   */
  private DaggerAppComponent(ViewModelFactory viewModelFactoryParam, AppModule appModuleParam,
      Application applicationParam) {
    this.viewModelFactory = viewModelFactoryParam;
    // The field must be set before initialize runs and before any subcomponent reads it, so this
    // order matters.
    initialize(viewModelFactoryParam, appModuleParam, applicationParam);

  }

  /**
   * Entry point for creating the component; application must be set on the returned builder before
   * build is called.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call, sized for its eight entries, mapping each activity class to
   * the provider of its subcomponent factory; the raw Provider casts widen each specific factory
   * type to the map's value type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(WithDrawActivity.class, (Provider) withDrawActivitySubcomponentFactoryProvider).put(InviteFreindActivvity.class, (Provider) inviteFreindActivvitySubcomponentFactoryProvider).build();
  }

  /**
   * Returns a new dispatching injector each call; the empty second map means no string-keyed
   * entries are registered.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Receives the same eight activity entries as the activity injector; no receiver class has an
   * entry of its own here.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Framework Fragment variant; like the others it gets only the activity-keyed map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Variant for androidx fragments; numbered 2 because the framework Fragment variant already took
   * the plain name.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Assignment order is required: each DoubleCheck or factory call captures the provider fields it
   * is given at that moment, so a field used before its own line would be captured as null.
   */
  private void initialize(final ViewModelFactory viewModelFactoryParam,
      final AppModule appModuleParam, final Application applicationParam) {
    // The subcomponent factory providers are inner anonymous classes so the factories they return
    // can reach this component's fields.
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.signUpActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory get() {
        return new SignUpActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSplashScreenActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeSplashScreenActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.withDrawActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeWithdrawActivity.WithDrawActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeWithdrawActivity.WithDrawActivitySubcomponent.Factory get() {
        return new WithDrawActivitySubcomponentFactory();
      }
    };
    this.inviteFreindActivvitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeInviteFreindActivvity.InviteFreindActivvitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeInviteFreindActivvity.InviteFreindActivvitySubcomponent.Factory get() {
        return new InviteFreindActivvitySubcomponentFactory();
      }
    };
    // The scheduler provider needs only the module, so it can be created first.
    this.providesTaskBaseSchedulerProvider = DoubleCheck.provider(AppModule_ProvidesTaskBaseSchedulerFactory.create(appModuleParam));
    // InstanceFactory wraps the already-built Application so it can be passed where a Provider is
    // expected.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Needs applicationProvider, which is why the Application wrapper is assigned just above.
    this.provideFileProvider = DoubleCheck.provider(AppModule_ProvideFileFactory.create(appModuleParam, applicationProvider));
    // Cache depends on the File provider, giving the chain Application, File, Cache.
    this.provideCacheProvider = DoubleCheck.provider(AppModule_ProvideCacheFactory.create(appModuleParam, provideFileProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppModule_ProvideHttpLoggingInterceptorFactory.create(appModuleParam));
    // The OkHttpClient is built from the cached Cache and logging interceptor, so both must be
    // assigned before this line.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam, provideCacheProvider, provideHttpLoggingInterceptorProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    // Retrofit combines the client and the Gson instance; both cached providers are created on the
    // preceding lines.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideOkHttpClientProvider, provideGsonProvider));
    // ServiceApi comes from the cached Retrofit, so every repository call goes through that single
    // client.
    this.provideServiceApiProvider = DoubleCheck.provider(AppModule_ProvideServiceApiFactory.create(appModuleParam, provideRetrofitProvider));
    // Last link of the network chain; the view model factories in the subcomponents read this
    // field.
    this.providesRemoteRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesRemoteRepositoryFactory.create(appModuleParam, provideServiceApiProvider));
    // Depends only on the Application, so its place after the network chain is free to change.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, applicationProvider));
  }

  /**
   * Called once the application exists; it fills in the framework injectors that later resolve
   * per-activity subcomponents.
   */
  @Override
  public void inject(RollerBit app) {
    injectRollerBit(app);
  }

  /**
   * Sets five framework injectors, marks injection done, then sets the support fragment injector;
   * every injector is built fresh from the shared activity map.
   */
  private RollerBit injectRollerBit(RollerBit instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Records on the application that member injection has run, so the DaggerApplication base
    // class can tell it need not inject again.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified because the support package's DaggerApplication_MembersInjector has the same
    // simple name as the imported dagger.android one.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

    return instance;
  }

  /**
   * Collects the one required input; application is null until set, and build rejects that case.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application applicationParam) {
      // A null argument throws NullPointerException here rather than failing later inside the
      // graph.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never set, naming Application as the
      // missing requirement.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build call creates a new module and so a new set of cached singletons; two components
      // built this way share nothing.
      return new DaggerAppComponent(new ViewModelFactory(), new AppModule(), application);
    }
  }

  /**
   * Called through the dispatching injector when a HomeActivity is injected; rejects a null
   * activity with NullPointerException before creating the subcomponent.
   */
  private final class HomeActivitySubcomponentFactory implements ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent create(
        HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity graph for HomeActivity; it holds no cached objects of its own and reads the
   * scheduler, repository and SharedPreferences providers of the enclosing component.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * Set in initialize; feeds only the ViewModelProvider.Factory map, not the view model injected
     * directly into the activity.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    private HomeActivitySubcomponentImpl(HomeActivity activity) {
      initialize(activity);

    }

    /**
     * Builds a new HomeViewModel with new, taking the shared scheduler and repository from the
     * cached parent providers; this object is separate from whatever homeViewModelProvider
     * returns.
     */
    private HomeViewModel getHomeViewModel() {
      return new HomeViewModel(DaggerAppComponent.this.providesTaskBaseSchedulerProvider.get(), DaggerAppComponent.this.providesRemoteRepositoryProvider.get());
    }

    /**
     * Holds exactly one entry, HomeViewModel.class, so the factory built from it can look up only
     * that class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(HomeViewModel.class, (Provider) homeViewModelProvider);
    }

    /**
     * Combines the component-wide viewModelFactory with this activity's single-entry map; a new
     * factory results on every call.
     */
    private ViewModelProvider.Factory getViewModelProviderFactory() {
      return ViewModelFactory_ProvideViewModelFactoryFactory.provideViewModelFactory(viewModelFactory, getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The activity parameter is unused; the provider wraps the parent's scheduler and repository
     * providers rather than their values.
     */
    private void initialize(final HomeActivity activity) {
      this.homeViewModelProvider = HomeViewModel_Factory.create(DaggerAppComponent.this.providesTaskBaseSchedulerProvider, DaggerAppComponent.this.providesRemoteRepositoryProvider);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Injects the two fragment injectors from the base activity first, then the activity's own
     * view model, ViewModelProvider.Factory and SharedPreferences.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Both fragment injectors are built from the same activity-keyed map as the application's.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The directly injected view model comes from getHomeViewModel, built with new, not from the
      // factory map.
      HomeActivity_MembersInjector.injectHomeViewModel(instance, getHomeViewModel());
      HomeActivity_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
      // Reads the cached SharedPreferences, so this is the same object all other activities
      // receive.
      HomeActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());

      return instance;
    }
  }

  /**
   * Same pattern as the Home factory: checks for null, then creates a LoginActivity subcomponent.
   */
  private final class LoginActivitySubcomponentFactory implements ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent create(
        LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Mirrors the Home subcomponent with LoginViewModel as its only view model.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private LoginActivitySubcomponentImpl(LoginActivity activity) {
      initialize(activity);

    }

    /**
     * Constructs a LoginViewModel with new from the cached scheduler and repository; independent
     * of loginViewModelProvider.
     */
    private LoginViewModel getLoginViewModel() {
      return new LoginViewModel(DaggerAppComponent.this.providesTaskBaseSchedulerProvider.get(), DaggerAppComponent.this.providesRemoteRepositoryProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel.class, (Provider) loginViewModelProvider);
    }

    private ViewModelProvider.Factory getViewModelProviderFactory() {
      return ViewModelFactory_ProvideViewModelFactoryFactory.provideViewModelFactory(viewModelFactory, getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final LoginActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.providesTaskBaseSchedulerProvider, DaggerAppComponent.this.providesRemoteRepositoryProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Same order as the other activities: fragment injectors, view model, factory,
     * SharedPreferences.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      LoginActivity_MembersInjector.injectLoginViewModel(instance, getLoginViewModel());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
      LoginActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());

      return instance;
    }
  }

  /**
   * Creates the MainActivity subcomponent after rejecting a null activity.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * MainActivity's graph supplies a SpinViewModel rather than a view model named after the
   * activity.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<SpinViewModel> spinViewModelProvider;

    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);

    }

    private SpinViewModel getSpinViewModel() {
      return new SpinViewModel(DaggerAppComponent.this.providesTaskBaseSchedulerProvider.get(), DaggerAppComponent.this.providesRemoteRepositoryProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SpinViewModel.class, (Provider) spinViewModelProvider);
    }

    private ViewModelProvider.Factory getViewModelProviderFactory() {
      return ViewModelFactory_ProvideViewModelFactoryFactory.provideViewModelFactory(viewModelFactory, getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MainActivity activity) {
      this.spinViewModelProvider = SpinViewModel_Factory.create(DaggerAppComponent.this.providesTaskBaseSchedulerProvider, DaggerAppComponent.this.providesRemoteRepositoryProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Injects SpinViewModel into MainActivity alongside the single-entry SpinViewModel factory and
     * the shared SharedPreferences.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectSpinViewModel(instance, getSpinViewModel());
      MainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
      MainActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());

      return instance;
    }
  }

  /**
   * Creates the ProfileActivity subcomponent after a null check.
   */
  private final class ProfileActivitySubcomponentFactory implements ActivityBuildersModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeProfileActivity.ProfileActivitySubcomponent create(
        ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Mirrors the other subcomponents with ProfileViewModel as the single mapped class.
   */
  private final class ProfileActivitySubcomponentImpl implements ActivityBuildersModule_ContributeProfileActivity.ProfileActivitySubcomponent {
    private Provider<ProfileViewModel> profileViewModelProvider;

    private ProfileActivitySubcomponentImpl(ProfileActivity activity) {
      initialize(activity);

    }

    private ProfileViewModel getProfileViewModel() {
      return new ProfileViewModel(DaggerAppComponent.this.providesTaskBaseSchedulerProvider.get(), DaggerAppComponent.this.providesRemoteRepositoryProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProfileViewModel.class, (Provider) profileViewModelProvider);
    }

    private ViewModelProvider.Factory getViewModelProviderFactory() {
      return ViewModelFactory_ProvideViewModelFactoryFactory.provideViewModelFactory(viewModelFactory, getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ProfileActivity activity) {
      this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.providesTaskBaseSchedulerProvider, DaggerAppComponent.this.providesRemoteRepositoryProvider);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Profile injection follows the same sequence; the view model here is built with new in
     * getProfileViewModel.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ProfileActivity_MembersInjector.injectProfileViewModel(instance, getProfileViewModel());
      ProfileActivity_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
      ProfileActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());

      return instance;
    }
  }

  /**
   * Creates the SignUpActivity subcomponent after a null check.
   */
  private final class SignUpActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent create(
        SignUpActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignUpActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Mirrors the others with SignUpViewModel as its only view model.
   */
  private final class SignUpActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent {
    private Provider<SignUpViewModel> signUpViewModelProvider;

    private SignUpActivitySubcomponentImpl(SignUpActivity activity) {
      initialize(activity);

    }

    private SignUpViewModel getSignUpViewModel() {
      return new SignUpViewModel(DaggerAppComponent.this.providesTaskBaseSchedulerProvider.get(), DaggerAppComponent.this.providesRemoteRepositoryProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SignUpViewModel.class, (Provider) signUpViewModelProvider);
    }

    private ViewModelProvider.Factory getViewModelProviderFactory() {
      return ViewModelFactory_ProvideViewModelFactoryFactory.provideViewModelFactory(viewModelFactory, getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SignUpActivity activity) {
      this.signUpViewModelProvider = SignUpViewModel_Factory.create(DaggerAppComponent.this.providesTaskBaseSchedulerProvider, DaggerAppComponent.this.providesRemoteRepositoryProvider);
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * Sign-up injection: fragment injectors, a newly built SignUpViewModel, its factory, then
     * SharedPreferences.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SignUpActivity_MembersInjector.injectSignUpViewModel(instance, getSignUpViewModel());
      SignUpActivity_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
      SignUpActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());

      return instance;
    }
  }

  /**
   * Creates the SplashActivity subcomponent after rejecting a null activity.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSplashScreenActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeSplashScreenActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Splash graph; like the rest it draws the scheduler and repository from the parent's cached
   * providers.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSplashScreenActivity.SplashActivitySubcomponent {
    private Provider<SplashViewModel> splashViewModelProvider;

    private SplashActivitySubcomponentImpl(SplashActivity activity) {
      initialize(activity);

    }

    private SplashViewModel getSplashViewModel() {
      return new SplashViewModel(DaggerAppComponent.this.providesTaskBaseSchedulerProvider.get(), DaggerAppComponent.this.providesRemoteRepositoryProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, (Provider) splashViewModelProvider);
    }

    private ViewModelProvider.Factory getViewModelProviderFactory() {
      return ViewModelFactory_ProvideViewModelFactoryFactory.provideViewModelFactory(viewModelFactory, getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SplashActivity activity) {
      this.splashViewModelProvider = SplashViewModel_Factory.create(DaggerAppComponent.this.providesTaskBaseSchedulerProvider, DaggerAppComponent.this.providesRemoteRepositoryProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Splash injection follows the shared five-step order.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectSplashViewModel(instance, getSplashViewModel());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
      SplashActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());

      return instance;
    }
  }

  /**
   * Creates the WithDrawActivity subcomponent after a null check.
   */
  private final class WithDrawActivitySubcomponentFactory implements ActivityBuildersModule_ContributeWithdrawActivity.WithDrawActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeWithdrawActivity.WithDrawActivitySubcomponent create(
        WithDrawActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WithDrawActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Supplies a WithdrawViewModel; its lower-case d differs from the activity's class name
   * WithDrawActivity.
   */
  private final class WithDrawActivitySubcomponentImpl implements ActivityBuildersModule_ContributeWithdrawActivity.WithDrawActivitySubcomponent {
    private Provider<WithdrawViewModel> withdrawViewModelProvider;

    private WithDrawActivitySubcomponentImpl(WithDrawActivity activity) {
      initialize(activity);

    }

    private WithdrawViewModel getWithdrawViewModel() {
      return new WithdrawViewModel(DaggerAppComponent.this.providesTaskBaseSchedulerProvider.get(), DaggerAppComponent.this.providesRemoteRepositoryProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WithdrawViewModel.class, (Provider) withdrawViewModelProvider);
    }

    private ViewModelProvider.Factory getViewModelProviderFactory() {
      return ViewModelFactory_ProvideViewModelFactoryFactory.provideViewModelFactory(viewModelFactory, getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final WithDrawActivity activity) {
      this.withdrawViewModelProvider = WithdrawViewModel_Factory.create(DaggerAppComponent.this.providesTaskBaseSchedulerProvider, DaggerAppComponent.this.providesRemoteRepositoryProvider);
    }

    @Override
    public void inject(WithDrawActivity activity) {
      injectWithDrawActivity(activity);
    }

    /**
     * Withdraw injection follows the same five steps as the other activities.
     */
    private WithDrawActivity injectWithDrawActivity(WithDrawActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WithDrawActivity_MembersInjector.injectWithdrawViewModel(instance, getWithdrawViewModel());
      WithDrawActivity_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
      WithDrawActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());

      return instance;
    }
  }

  /**
   * Creates the InviteFreindActivvity subcomponent after rejecting a null activity.
   */
  private final class InviteFreindActivvitySubcomponentFactory implements ActivityBuildersModule_ContributeInviteFreindActivvity.InviteFreindActivvitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeInviteFreindActivvity.InviteFreindActivvitySubcomponent create(
        InviteFreindActivvity activity) {
      Preconditions.checkNotNull(activity);
      return new InviteFreindActivvitySubcomponentImpl(activity);
    }
  }

  /**
   * Only subcomponent with no view model, so it has no provider fields and no
   * ViewModelProvider.Factory.
   */
  private final class InviteFreindActivvitySubcomponentImpl implements ActivityBuildersModule_ContributeInviteFreindActivvity.InviteFreindActivvitySubcomponent {
    /**
     * The activity argument is ignored; there is nothing to initialize.
     */
    private InviteFreindActivvitySubcomponentImpl(InviteFreindActivvity activity) {

    }

    @Override
    public void inject(InviteFreindActivvity activity) {
      injectInviteFreindActivvity(activity);
    }

    /**
     * Injects just the two fragment injectors and SharedPreferences.
     */
    private InviteFreindActivvity injectInviteFreindActivvity(InviteFreindActivvity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Same cached SharedPreferences instance the other seven activities receive.
      InviteFreindActivvity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());

      return instance;
    }
  }
}
