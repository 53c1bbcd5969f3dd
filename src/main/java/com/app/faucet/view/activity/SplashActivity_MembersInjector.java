/*
 * Populates a SplashActivity's injected fields for Dagger from five providers held since
 * construction. On injectMembers, each provider is asked once for a value. The two fragment
 * dispatchers are handed to the DaggerAppCompatActivity base injector first. The splash view
 * model, view model factory and shared preferences are then written straight into the activity's
 * fields. The three static setters each perform a single assignment and can be used without an
 * injector instance.
 */
package com.app.faucet.view.activity;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.faucet.viewmodel.splash.SplashViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<SplashViewModel> splashViewModelProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Keeps references only; nothing is resolved here, so a broken binding surfaces at injection
     * time, not at construction.
     */
    public SplashActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<SplashViewModel> splashViewModelProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.splashViewModelProvider = splashViewModelProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Equivalent to calling the constructor and yields a distinct injector each time.
     */
    public static MembersInjector<SplashActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<SplashViewModel> splashViewModelProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SplashActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, splashViewModelProvider, viewModelFactoryProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // Order matters only in that the base-class injector runs first. One get() per provider
        // per call means that injecting two activities may or may not share objects, depending on
        // the provider.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectSplashViewModel(instance, splashViewModelProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    public static void injectSplashViewModel(SplashActivity instance, SplashViewModel splashViewModel) {
        // The assignment reaches into SplashActivity from outside it, which compiles only while
        // splashViewModel is not private and both classes share this package.
        instance.splashViewModel = splashViewModel;
    }

    public static void injectViewModelFactory(SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSharedPreferences(SplashActivity instance, SharedPreferences sharedPreferences) {
        // Each activity gets whatever SharedPreferences object the provider returns, and this
        // injector adds no checks on it.
        instance.sharedPreferences = sharedPreferences;
    }
}
