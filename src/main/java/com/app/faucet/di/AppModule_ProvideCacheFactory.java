/*
 * Supplies the OkHttp Cache for the graph: get resolves the File from its provider, then passes it
 * to AppModule.provideCache through the static helper, which rejects a null result with a
 * NullPointerException.
 */
package com.app.faucet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Factory for the Cache binding through AppModule.provideCache.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<File> fileProvider;

  public AppModule_ProvideCacheFactory(AppModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    // Calls the provider on each get; reuse of one Cache comes from the component's scoping of
    // this factory, not from here.
    return provideCache(module, fileProvider.get());
  }

  public static AppModule_ProvideCacheFactory create(AppModule module,
      Provider<File> fileProvider) {
    return new AppModule_ProvideCacheFactory(module, fileProvider);
  }

  public static Cache provideCache(AppModule instance, File file) {
    return Preconditions.checkNotNull(instance.provideCache(file), "Cannot return null from a non-@Nullable @Provides method");
  }
}
