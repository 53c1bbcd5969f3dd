/*
 * Registers how WithDrawActivity is injected: its subcomponent's factory is bound into the
 * class-keyed map of injector factories, and the subcomponent adds WithdrawViewModelModule to the
 * parent's bindings.
 */
package com.app.faucet.di;

import com.app.faucet.view.activity.WithDrawActivity;
import com.app.faucet.viewmodel.withdraw.WithdrawViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the WithDrawActivity subcomponent's factory into the activity injector map.
 */
@Module(subcomponents = ActivityBuildersModule_ContributeWithdrawActivity.WithDrawActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeWithdrawActivity {
  /**
   * Never instantiated.
   */
  private ActivityBuildersModule_ContributeWithdrawActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WithDrawActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WithDrawActivitySubcomponent.Factory factory);

  /**
   * The subcomponent's parent is AppComponent, so singletons such as RemoteRepository and
   * SharedPreferences are shared from there.
   */
  @Subcomponent(modules = WithdrawViewModelModule.class)
  public interface WithDrawActivitySubcomponent extends AndroidInjector<WithDrawActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WithDrawActivity> {}
  }
}
