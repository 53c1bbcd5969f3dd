/*
 * Supplies a BaseSchedulerProvider by asking the module's providesTaskBaseScheduler, which takes
 * no dependencies, so only the module is held.
 */
package com.app.faucet.di;

import com.app.faucet.utils.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTaskBaseSchedulerFactory implements Factory<BaseSchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvidesTaskBaseSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // The module is called again on every get; whether the same scheduler comes back is up to the
    // module.
    return providesTaskBaseScheduler(module);
  }

  public static AppModule_ProvidesTaskBaseSchedulerFactory create(AppModule module) {
    return new AppModule_ProvidesTaskBaseSchedulerFactory(module);
  }

  public static BaseSchedulerProvider providesTaskBaseScheduler(AppModule instance) {
    // A null return is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesTaskBaseScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
