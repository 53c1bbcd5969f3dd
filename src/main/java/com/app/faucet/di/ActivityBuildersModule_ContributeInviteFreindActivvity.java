/*
 * Registers how InviteFreindActivvity is injected: its subcomponent's factory is bound into the
 * class-keyed map of injector factories.
 */
package com.app.faucet.di;

import com.app.faucet.view.activity.InviteFreindActivvity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the InviteFreindActivvity subcomponent's factory into the activity injector map.
 */
@Module(subcomponents = ActivityBuildersModule_ContributeInviteFreindActivvity.InviteFreindActivvitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeInviteFreindActivvity {
  /**
   * Never instantiated; Dagger reads only the abstract binding.
   */
  private ActivityBuildersModule_ContributeInviteFreindActivvity() {}

  @Binds
  @IntoMap
  @ClassKey(InviteFreindActivvity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InviteFreindActivvitySubcomponent.Factory factory);

  /**
   * Declares no modules, so this activity sees only the parent component's bindings, such as
   * AppModule's and the view-model factory.
   */
  @Subcomponent
  public interface InviteFreindActivvitySubcomponent extends AndroidInjector<InviteFreindActivvity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteFreindActivvity> {}
  }
}
