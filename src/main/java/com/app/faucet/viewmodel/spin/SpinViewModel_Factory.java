/*
 * Produces SpinViewModel objects. The constructor and create() only capture the two providers;
 * get() pulls one scheduler provider and one repository from them per call, while newInstance()
 * skips providers and takes both values directly.
 */
package com.app.faucet.viewmodel.spin;

import com.app.faucet.repository.RemoteRepository;
import com.app.faucet.utils.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for SpinViewModel. Each get() builds a new view model from the current values of
 * both providers.
 */
public final class SpinViewModel_Factory implements Factory<SpinViewModel> {
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

    private final Provider<RemoteRepository> repositoryProvider;

    /**
     * Nothing is resolved here; each provider is first asked for a value inside get().
     */
    public SpinViewModel_Factory(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SpinViewModel get() {
        return new SpinViewModel(baseSchedulerProvider.get(), repositoryProvider.get());
    }

    public static SpinViewModel_Factory create(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        return new SpinViewModel_Factory(baseSchedulerProvider, repositoryProvider);
    }

    /**
     * Takes the dependencies already resolved, for callers that hold values rather than providers.
     */
    public static SpinViewModel newInstance(BaseSchedulerProvider baseSchedulerProvider,
            RemoteRepository repository) {
        return new SpinViewModel(baseSchedulerProvider, repository);
    }
}
