/*
 * Supplies the http_cache File for the graph: get resolves the Application from its provider, then
 * calls AppModule.provideFile through the static helper, which throws a NullPointerException if
 * the module returns null.
 */
package com.app.faucet.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Factory for the File binding through AppModule.provideFile.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFileFactory implements Factory<File> {
  private final AppModule module;

  // Read on each get, not at construction.
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFileFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideFile(module, applicationProvider.get());
  }

  public static AppModule_ProvideFileFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFileFactory(module, applicationProvider);
  }

  // Static, so code can run the module method and its null check without creating a factory
  // object.
  public static File provideFile(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideFile(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
