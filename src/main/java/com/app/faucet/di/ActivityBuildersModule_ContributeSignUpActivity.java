/*
 * Registers how SignUpActivity is injected: its subcomponent's factory is bound into the
 * class-keyed map of injector factories, and the subcomponent adds SignUpViewModelModule to the
 * parent's bindings.
 */
package com.app.faucet.di;

import com.app.faucet.view.activity.SignUpActivity;
import com.app.faucet.viewmodel.signup.SignUpViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the SignUpActivity subcomponent's factory into the activity injector map.
 */
@Module(subcomponents = ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSignUpActivity {
  /**
   * Not instantiable; Dagger uses only its annotations.
   */
  private ActivityBuildersModule_ContributeSignUpActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpActivitySubcomponent.Factory factory);

  @Subcomponent(modules = SignUpViewModelModule.class)
  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    /**
     * Dagger implements this factory; create receives the activity instance and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpActivity> {}
  }
}
