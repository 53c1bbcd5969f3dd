/*
 * Injects a WithDrawActivity's dependencies for Dagger from five stored providers. Each
 * injectMembers call resolves every provider once. The support and framework fragment injectors
 * are passed to the DaggerAppCompatActivity base injector. The withdraw view model, view model
 * factory and shared preferences are then assigned to the activity's own fields. The static
 * methods each set one field, so callers holding ready objects can fill fields without providers.
 */
package com.app.faucet.view.activity;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.faucet.viewmodel.withdraw.WithdrawViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WithDrawActivity_MembersInjector implements MembersInjector<WithDrawActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<WithdrawViewModel> withdrawViewModelProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The providers are saved unresolved, so construction cannot fail on a missing dependency;
     * failures appear when injectMembers calls get().
     */
    public WithDrawActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<WithdrawViewModel> withdrawViewModelProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.withdrawViewModelProvider = withdrawViewModelProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Produces a new injector on every call, wrapping the same five providers passed in.
     */
    public static MembersInjector<WithDrawActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<WithdrawViewModel> withdrawViewModelProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new WithDrawActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, withdrawViewModelProvider, viewModelFactoryProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(WithDrawActivity instance) {
        // The base class's fragment injectors are set before this activity's own three fields.
        // Each field value comes from a single get() on its provider for this injection.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectWithdrawViewModel(instance, withdrawViewModelProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    public static void injectWithdrawViewModel(WithDrawActivity instance, WithdrawViewModel withdrawViewModel) {
        // The field is written from outside WithDrawActivity, so withdrawViewModel must remain
        // visible within this package; making it private stops this from compiling.
        instance.withdrawViewModel = withdrawViewModel;
    }

    public static void injectViewModelFactory(WithDrawActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // The activity gets the factory alongside the prebuilt view model, so it can create
        // further view models from it.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSharedPreferences(WithDrawActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
