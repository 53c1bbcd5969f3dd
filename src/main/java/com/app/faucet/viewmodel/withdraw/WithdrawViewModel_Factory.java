/*
 * Yields WithdrawViewModel objects. The factory keeps two providers, and get() draws one value
 * from each to build a view model. The static newInstance() builds one from values the caller
 * already has.
 */
package com.app.faucet.viewmodel.withdraw;

import com.app.faucet.repository.RemoteRepository;
import com.app.faucet.utils.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for WithdrawViewModel. Each get() builds a new view model from the current values of
 * both providers.
 */
public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

    /**
     * Its value is fetched on each get() call and passed as the second constructor argument, after
     * the scheduler provider.
     */
    private final Provider<RemoteRepository> repositoryProvider;

    public WithdrawViewModel_Factory(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WithdrawViewModel get() {
        return new WithdrawViewModel(baseSchedulerProvider.get(), repositoryProvider.get());
    }

    /**
     * Equivalent to the public constructor; both only store the providers.
     */
    public static WithdrawViewModel_Factory create(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        return new WithdrawViewModel_Factory(baseSchedulerProvider, repositoryProvider);
    }

    public static WithdrawViewModel newInstance(BaseSchedulerProvider baseSchedulerProvider,
            RemoteRepository repository) {
        return new WithdrawViewModel(baseSchedulerProvider, repository);
    }
}
