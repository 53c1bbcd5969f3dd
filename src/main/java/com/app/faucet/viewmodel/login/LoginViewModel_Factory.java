/*
 * Constructs LoginViewModel in two ways: lazily, through get() on an instance made by the
 * constructor or create(), or directly through newInstance() from values already resolved. Both
 * paths pass the scheduler provider first and the repository second.
 */
package com.app.faucet.viewmodel.login;

import com.app.faucet.repository.RemoteRepository;
import com.app.faucet.utils.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for LoginViewModel. Each get() builds a new view model from the current values of
 * both providers.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    /**
     * Held unresolved and asked for a value on every get(), so how it is bound decides whether
     * view models share one scheduler provider.
     */
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

    private final Provider<RemoteRepository> repositoryProvider;

    public LoginViewModel_Factory(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoginViewModel get() {
        return new LoginViewModel(baseSchedulerProvider.get(), repositoryProvider.get());
    }

    public static LoginViewModel_Factory create(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        return new LoginViewModel_Factory(baseSchedulerProvider, repositoryProvider);
    }

    public static LoginViewModel newInstance(BaseSchedulerProvider baseSchedulerProvider,
            RemoteRepository repository) {
        return new LoginViewModel(baseSchedulerProvider, repository);
    }
}
