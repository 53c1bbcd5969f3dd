/*
 * Fills the injectable fields of a LoginActivity when injectMembers is called on it. The two
 * fragment injectors go to the base activity injector's static helpers, and the login view model,
 * the view-model factory and the shared preferences are written by this class's static setters
 * straight into the activity's fields. Providers are only stored at construction; every
 * injectMembers call does one get per field.
 */
package com.app.faucet.view.activity;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.faucet.viewmodel.login.LoginViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // Support-library Fragment injector, stored by the base activity rather than by a LoginActivity
  // field.
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  // Framework android.app.Fragment injector, likewise held by the base activity.
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  // Class-to-provider view-model factory, injected next to the direct LoginViewModel.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Returns the injector typed as MembersInjector<LoginActivity> and resolves nothing yet.
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, loginViewModelProvider, viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields are filled before the subclass fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // If any get throws, the fields assigned before it keep their values and the rest stay unset.
    injectLoginViewModel(instance, loginViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Direct field write with no null check; LoginActivity.loginViewModel must stay non-private and
  // in this package.
  public static void injectLoginViewModel(LoginActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  // Same direct write for the viewModelFactory field.
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Sets the SharedPreferences field; repeated injection replaces it.
  public static void injectSharedPreferences(LoginActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
