/*
 * Supplies SignUpViewModel instances. The static create() returns a factory over the scheduler and
 * repository providers, get() on it resolves both and constructs a view model, and newInstance()
 * does the construction from plain values.
 */
package com.app.faucet.viewmodel.signup;

import com.app.faucet.repository.RemoteRepository;
import com.app.faucet.utils.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for SignUpViewModel. Each get() builds a new view model from the current values of
 * both providers.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
    /**
     * Resolved again on each get(); whether that yields the same object each time depends on how
     * it is bound, not on this class.
     */
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

    private final Provider<RemoteRepository> repositoryProvider;

    public SignUpViewModel_Factory(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SignUpViewModel get() {
        return new SignUpViewModel(baseSchedulerProvider.get(), repositoryProvider.get());
    }

    public static SignUpViewModel_Factory create(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        return new SignUpViewModel_Factory(baseSchedulerProvider, repositoryProvider);
    }

    public static SignUpViewModel newInstance(BaseSchedulerProvider baseSchedulerProvider,
            RemoteRepository repository) {
        return new SignUpViewModel(baseSchedulerProvider, repository);
    }
}
