/*
 * Builds a RemoteRepository by calling its constructor with a ServiceApi taken from the provider,
 * without any module.
 */
package com.app.faucet.repository;

import com.app.faucet.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteRepository_Factory implements Factory<RemoteRepository> {
  private final Provider<ServiceApi> serviceApiProvider;

  public RemoteRepository_Factory(Provider<ServiceApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public RemoteRepository get() {
    // The ServiceApi is resolved on each get, so each call returns a new repository.
    return newInstance(serviceApiProvider.get());
  }

  public static RemoteRepository_Factory create(Provider<ServiceApi> serviceApiProvider) {
    return new RemoteRepository_Factory(serviceApiProvider);
  }

  public static RemoteRepository newInstance(ServiceApi serviceApi) {
    // Unlike the module route, there is no null check on this path.
    return new RemoteRepository(serviceApi);
  }
}
