/*
 * Fills the fields of an InviteFreindActivvity when injectMembers is called on it, with three
 * providers. The two fragment injectors are passed to the base activity injector's static helpers
 * first, and then the shared preferences go to the activity's own field. No view model or
 * view-model factory is injected here. Providers are read only inside injectMembers, once each per
 * call.
 */
package com.app.faucet.view.activity;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteFreindActivvity_MembersInjector implements MembersInjector<InviteFreindActivvity> {
  // Support-library Fragment injector, stored by the base activity.
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  // Framework android.app.Fragment injector, also stored by the base activity.
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InviteFreindActivvity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Returns the injector as MembersInjector<InviteFreindActivvity>; only the providers are kept.
  public static MembersInjector<InviteFreindActivvity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InviteFreindActivvity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(InviteFreindActivvity instance) {
    // Base-class members first, then this activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Pulls the preferences at injection time, so each call may assign whatever the provider
    // currently returns.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Writes the field directly with no null check, so InviteFreindActivvity.sharedPreferences must
  // stay non-private and in this package.
  public static void injectSharedPreferences(InviteFreindActivvity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
