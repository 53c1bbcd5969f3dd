/*
 * Supplies HomeViewModel instances for Dagger from a scheduler provider and a remote repository
 * provider. get() resolves both providers and calls the constructor, while newInstance takes
 * already built values.
 */
package com.app.faucet.viewmodel.home;

import com.app.faucet.repository.RemoteRepository;
import com.app.faucet.utils.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

    private final Provider<RemoteRepository> repositoryProvider;

    public HomeViewModel_Factory(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HomeViewModel get() {
        // Each call builds a new HomeViewModel. The scheduler provider is queried before the
        // repository, matching the constructor's argument order.
        return new HomeViewModel(baseSchedulerProvider.get(), repositoryProvider.get());
    }

    public static HomeViewModel_Factory create(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        return new HomeViewModel_Factory(baseSchedulerProvider, repositoryProvider);
    }

    /**
     * Callers that already hold both dependencies can create the view model here without any
     * providers.
     */
    public static HomeViewModel newInstance(BaseSchedulerProvider baseSchedulerProvider,
            RemoteRepository repository) {
        return new HomeViewModel(baseSchedulerProvider, repository);
    }
}
