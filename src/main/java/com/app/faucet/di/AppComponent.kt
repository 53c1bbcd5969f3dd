/*
 * Root dependency graph of the app: its builder takes the Application as a bound instance, which
 * AppModule's cache-directory and preferences providers need. AndroidSupportInjectionModule
 * supplies the dispatching injector that looks up the per-activity factories the eight contributed
 * modules put into the class-keyed map.
 */
package com.app.faucet.di

import android.app.Application
import com.app.faucet.app.RollerBit
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * Application-wide component. The eight ActivityBuildersModule_Contribute* modules each add one
 * activity subcomponent to the activity injector map.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ViewModelFactory::class,
        ActivityBuildersModule_ContributeHomeActivity::class,
        ActivityBuildersModule_ContributeLoginActivity::class,
        ActivityBuildersModule_ContributeMainActivity::class,
        ActivityBuildersModule_ContributeProfileActivity::class,
        ActivityBuildersModule_ContributeSignUpActivity::class,
        ActivityBuildersModule_ContributeSplashScreenActivity::class,
        ActivityBuildersModule_ContributeWithdrawActivity::class,
        ActivityBuildersModule_ContributeInviteFreindActivvity::class
    ]
)
interface AppComponent : AndroidInjector<RollerBit> {

    @Component.Builder
    interface Builder {
        /**
         * build() throws if application() was never called, since the Application binding has no
         * other source.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
