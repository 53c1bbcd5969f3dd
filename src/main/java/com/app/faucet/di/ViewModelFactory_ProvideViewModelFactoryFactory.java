/*
 * Supplies the ViewModelProvider.Factory by handing a map from view-model class to view-model
 * provider to the ViewModelFactory module's provideViewModelFactory. The map is taken from its own
 * provider at each get, so the returned factory sees whichever entries that provider holds at that
 * time.
 */
package com.app.faucet.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ViewModelFactory module;

  // Keys are ViewModel subclasses; each value is a Provider, so individual view models are not
  // built when the map is fetched.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

  public ViewModelFactory_ProvideViewModelFactoryFactory(ViewModelFactory module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    this.module = module;
    this.providersProvider = providersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, providersProvider.get());
  }

  public static ViewModelFactory_ProvideViewModelFactoryFactory create(ViewModelFactory module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    return new ViewModelFactory_ProvideViewModelFactoryFactory(module, providersProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ViewModelFactory instance,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
    // Throws a NullPointerException with this message if the module returns null rather than
    // passing null on.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(providers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
