/*
 * Supplies a RemoteRepository by taking a ServiceApi from its provider and passing it to the
 * module's providesRemoteRepository. It sits at the end of the chain Retrofit to ServiceApi to
 * RemoteRepository, with each step fetched only when get runs.
 */
package com.app.faucet.di;

import com.app.faucet.network.ServiceApi;
import com.app.faucet.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesRemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final AppModule module;

  private final Provider<ServiceApi> serviceProvider;

  public AppModule_ProvidesRemoteRepositoryFactory(AppModule module,
      Provider<ServiceApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteRepository get() {
    // A fresh get on the service provider runs each time; any reuse depends on that provider.
    return providesRemoteRepository(module, serviceProvider.get());
  }

  public static AppModule_ProvidesRemoteRepositoryFactory create(AppModule module,
      Provider<ServiceApi> serviceProvider) {
    return new AppModule_ProvidesRemoteRepositoryFactory(module, serviceProvider);
  }

  public static RemoteRepository providesRemoteRepository(AppModule instance,
      ServiceApi apiService) {
    // Null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.providesRemoteRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
