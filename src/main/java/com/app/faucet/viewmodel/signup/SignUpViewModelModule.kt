/*
 * Registers SignUpViewModel with Dagger as a ViewModel map entry keyed by its class, for lookup
 * through that map.
 */
package com.app.faucet.viewmodel.signup

import androidx.lifecycle.ViewModel
import com.app.faucet.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SignUpViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindsViewModel(viewModel: SignUpViewModel): ViewModel
}
