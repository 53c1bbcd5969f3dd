/*
 * Fills the dependency fields of a SignUpActivity for Dagger. Five providers are stored at
 * construction, and each injectMembers call asks every provider for one value and writes it into
 * the activity. The two fragment injectors go into fields of the DaggerAppCompatActivity base
 * through that class's own injector. The sign-up view model, view model factory and shared
 * preferences are then assigned directly by the static helpers, which each do one assignment and
 * can also be called on their own.
 */
package com.app.faucet.view.activity;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.faucet.viewmodel.signup.SignUpViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<SignUpViewModel> signUpViewModelProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Only stores the providers without calling them, so no dependency is built until
     * injectMembers runs.
     */
    public SignUpActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<SignUpViewModel> signUpViewModelProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.signUpViewModelProvider = signUpViewModelProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Returns a new injector over the given providers on each call, exactly as the constructor
     * would.
     */
    public static MembersInjector<SignUpActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<SignUpViewModel> signUpViewModelProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SignUpActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, signUpViewModelProvider, viewModelFactoryProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(SignUpActivity instance) {
        // Base-class fields are set before the activity's own fields. Each get() runs once per
        // injection, so whether the activity receives a fresh or a shared object depends on how
        // that provider's binding is scoped.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectSignUpViewModel(instance, signUpViewModelProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    public static void injectSignUpViewModel(SignUpActivity instance, SignUpViewModel signUpViewModel) {
        // This writes the field directly from another class in the same package, so
        // signUpViewModel in SignUpActivity must stay non-private and both classes must stay in
        // this package.
        instance.signUpViewModel = signUpViewModel;
    }

    public static void injectViewModelFactory(SignUpActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // The activity receives the factory as well as a ready view model, so it can also obtain
        // view models through ViewModelProvider.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSharedPreferences(SignUpActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
