/*
 * Registers how ProfileActivity is injected: its subcomponent's factory is bound into the
 * class-keyed map of injector factories, and the subcomponent adds ProfileViewModelModule to the
 * parent's bindings.
 */
package com.app.faucet.di;

import com.app.faucet.view.activity.ProfileActivity;
import com.app.faucet.viewmodel.profile.ProfileViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the ProfileActivity subcomponent's factory into the activity injector map.
 */
@Module(subcomponents = ActivityBuildersModule_ContributeProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeProfileActivity {
  private ActivityBuildersModule_ContributeProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileActivitySubcomponent.Factory factory);

  /**
   * Each injection of a ProfileActivity creates its own subcomponent through the factory below,
   * which then injects the activity's fields.
   */
  @Subcomponent(modules = ProfileViewModelModule.class)
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}
