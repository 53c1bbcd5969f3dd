/*
 * Registers how LoginActivity is injected: its subcomponent's factory is bound into the
 * class-keyed map of injector factories, and the subcomponent adds LoginViewModelModule to the
 * parent's bindings.
 */
package com.app.faucet.di;

import com.app.faucet.view.activity.LoginActivity;
import com.app.faucet.viewmodel.login.LoginViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the LoginActivity subcomponent's factory into the activity injector map.
 */
@Module(subcomponents = ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeLoginActivity {
  private ActivityBuildersModule_ContributeLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory factory);

  @Subcomponent(modules = LoginViewModelModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
