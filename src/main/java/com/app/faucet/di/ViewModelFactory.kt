/*
 * Lets activities obtain view models from a Dagger-built map keyed by view model class; the
 * returned factory looks up the requested class and asks its provider for an instance.
 */
package com.app.faucet.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Provides a ViewModelProvider.Factory that builds view models from the map of providers it is
 * given.
 */
@Module
class ViewModelFactory {

    @Provides
    fun provideViewModelFactory(
        providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Lookup is by exact class, so a subclass or a type never bound into the map throws
            // IllegalArgumentException.
            val provider = providers[modelClass]
                ?: throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            return provider.get() as T
        }
    }
}
