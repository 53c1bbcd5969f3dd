/*
 * Creates SplashViewModel instances from a scheduler provider and a RemoteRepository, either
 * through get() on a factory built by create() or the constructor, or directly through
 * newInstance().
 */
package com.app.faucet.viewmodel.splash;

import com.app.faucet.repository.RemoteRepository;
import com.app.faucet.utils.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for SplashViewModel. Each get() builds a new view model from the current values of
 * both providers.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    /**
     * Stored as a Provider rather than a value, so the dependency is looked up at get() time, not
     * when the factory is made.
     */
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

    private final Provider<RemoteRepository> repositoryProvider;

    public SplashViewModel_Factory(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SplashViewModel get() {
        return new SplashViewModel(baseSchedulerProvider.get(), repositoryProvider.get());
    }

    public static SplashViewModel_Factory create(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        return new SplashViewModel_Factory(baseSchedulerProvider, repositoryProvider);
    }

    /**
     * Builds without touching any Provider; the arguments keep the same order as in get().
     */
    public static SplashViewModel newInstance(BaseSchedulerProvider baseSchedulerProvider,
            RemoteRepository repository) {
        return new SplashViewModel(baseSchedulerProvider, repository);
    }
}
