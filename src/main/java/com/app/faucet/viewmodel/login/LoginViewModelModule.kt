/*
 * Dagger module binding LoginViewModel into the multibound ViewModel map, keyed by its class.
 */
package com.app.faucet.viewmodel.login

import androidx.lifecycle.ViewModel
import com.app.faucet.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LoginViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindsViewModel(viewModel: LoginViewModel?): ViewModel?
}
