/*
 * Registers WithdrawViewModel in Dagger's ViewModel map under its class, so code that injects that
 * map can get it by that key.
 */
package com.app.faucet.viewmodel.withdraw

import androidx.lifecycle.ViewModel

import com.app.faucet.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WithdrawViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(WithdrawViewModel::class)
    abstract fun bindsViewModel(viewModel: WithdrawViewModel): ViewModel
}
