/*
 * Registers how SplashActivity is injected: its subcomponent's factory is bound into the
 * class-keyed map of injector factories, and the subcomponent adds SplashViewModelModule to the
 * parent's bindings.
 */
package com.app.faucet.di;

import com.app.faucet.view.activity.SplashActivity;
import com.app.faucet.viewmodel.splash.SplashViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the SplashActivity subcomponent's factory into the activity injector map.
 */
@Module(subcomponents = ActivityBuildersModule_ContributeSplashScreenActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSplashScreenActivity {
  private ActivityBuildersModule_ContributeSplashScreenActivity() {}

  /**
   * The map key is SplashActivity.class, the type the injector looks up at run time; a duplicate
   * key anywhere in the component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory factory);

  @Subcomponent(modules = SplashViewModelModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
