/*
 * Makes ProfileViewModel objects on demand. create() or the constructor wraps two providers, get()
 * resolves both and builds the view model, and newInstance() builds from arguments that are
 * already resolved, without going through any provider.
 */
package com.app.faucet.viewmodel.profile;

import com.app.faucet.repository.RemoteRepository;
import com.app.faucet.utils.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for ProfileViewModel. Each get() builds a new view model from the current values of
 * both providers.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

    private final Provider<RemoteRepository> repositoryProvider;

    /**
     * Only keeps the providers; nothing is resolved here, so creating the factory triggers no
     * dependency lookups.
     */
    public ProfileViewModel_Factory(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProfileViewModel get() {
        // The scheduler provider comes first and the repository second, matching the order
        // newInstance uses.
        return new ProfileViewModel(baseSchedulerProvider.get(), repositoryProvider.get());
    }

    public static ProfileViewModel_Factory create(Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<RemoteRepository> repositoryProvider) {
        return new ProfileViewModel_Factory(baseSchedulerProvider, repositoryProvider);
    }

    public static ProfileViewModel newInstance(BaseSchedulerProvider baseSchedulerProvider,
            RemoteRepository repository) {
        return new ProfileViewModel(baseSchedulerProvider, repository);
    }
}
