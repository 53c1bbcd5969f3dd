/*
 * Registers ProfileViewModel with Dagger as a ViewModel map entry keyed by its class, for lookup
 * through that map.
 */
package com.app.faucet.viewmodel.profile

import androidx.lifecycle.ViewModel
import com.app.faucet.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProfileViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindsViewModel(viewModel: ProfileViewModel): ViewModel
}
