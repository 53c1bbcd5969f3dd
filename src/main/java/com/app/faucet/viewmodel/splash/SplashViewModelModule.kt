/*
 * Registers SplashViewModel in Dagger's ViewModel map under its class, so code that injects the
 * map can look it up by that key.
 */
package com.app.faucet.viewmodel.splash

import androidx.lifecycle.ViewModel

import com.app.faucet.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindsViewModel(viewModel: SplashViewModel): ViewModel
}
