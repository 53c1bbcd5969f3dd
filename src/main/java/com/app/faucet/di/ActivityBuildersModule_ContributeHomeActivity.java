/*
 * Registers how HomeActivity is injected: its subcomponent's factory is bound into the class-keyed
 * map of injector factories, and each injection builds a subcomponent that includes
 * HomeViewModelModule.
 */
package com.app.faucet.di;

import com.app.faucet.view.activity.HomeActivity;
import com.app.faucet.viewmodel.home.HomeViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the HomeActivity subcomponent's factory into the activity injector map.
 */
@Module(subcomponents = ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeHomeActivity {
  private ActivityBuildersModule_ContributeHomeActivity() {}

  /**
   * Keyed by HomeActivity.class; a second binding under the same key anywhere in the component
   * would make the graph fail to compile.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory factory);

  @Subcomponent(modules = HomeViewModelModule.class)
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
