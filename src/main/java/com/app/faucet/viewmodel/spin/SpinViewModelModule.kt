/*
 * Registers SpinViewModel with Dagger as a ViewModel map entry keyed by its class, for lookup
 * through that map.
 */
package com.app.faucet.viewmodel.spin

import androidx.lifecycle.ViewModel
import com.app.faucet.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SpinViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SpinViewModel::class)
    abstract fun bindsViewModel(viewModel: SpinViewModel): ViewModel
}
