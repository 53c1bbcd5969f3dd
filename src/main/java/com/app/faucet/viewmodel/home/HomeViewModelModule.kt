/*
 * Dagger module binding HomeViewModel into the multibound ViewModel map, keyed by its class.
 */
package com.app.faucet.viewmodel.home

import androidx.lifecycle.ViewModel
import com.app.faucet.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HomeViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindsViewModel(viewModel: HomeViewModel?): ViewModel?
}
