/*
 * Supplies a ServiceApi by taking a Retrofit from its provider and passing it to the module's
 * provideServiceApi on every get call.
 */
package com.app.faucet.di;

import com.app.faucet.network.ServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideServiceApiFactory implements Factory<ServiceApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideServiceApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceApi get() {
    // The Retrofit is fetched at call time, so building the factory itself needs no Retrofit yet.
    return provideServiceApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideServiceApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideServiceApiFactory(module, retrofitProvider);
  }

  public static ServiceApi provideServiceApi(AppModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
