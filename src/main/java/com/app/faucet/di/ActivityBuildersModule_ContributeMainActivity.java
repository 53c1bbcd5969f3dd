/*
 * Registers how MainActivity is injected: its subcomponent's factory is bound into the class-keyed
 * map of injector factories.
 */
package com.app.faucet.di;

import com.app.faucet.view.activity.MainActivity;
import com.app.faucet.viewmodel.spin.SpinViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the MainActivity subcomponent's factory into the activity injector map.
 */
@Module(subcomponents = ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeMainActivity {
  /**
   * Never instantiated; only the abstract binding is read.
   */
  private ActivityBuildersModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory factory);

  /**
   * MainActivity's graph takes SpinViewModelModule, so the view models it can build come from that
   * module rather than one named after the activity.
   */
  @Subcomponent(modules = SpinViewModelModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
