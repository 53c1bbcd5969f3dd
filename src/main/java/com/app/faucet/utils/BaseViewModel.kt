package com.app.faucet.utils

import androidx.lifecycle.ViewModel
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

/**
 * Runs requests on the provider's schedulers; every subscription is disposed when the view model
 * is cleared.
 */
abstract class BaseViewModel(private val baseSchedulerProvider: BaseSchedulerProvider) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscribes [body] on io() and observes on ui(); [loading] runs on subscription, then
     * [success] for each item or [error] on failure.
     */
    fun <T> execute(
        loading: Consumer<Subscription>,
        success: Consumer<T>,
        error: Consumer<Throwable>,
        body: Flowable<T>
    ) {
        // doOnSubscribe sits after observeOn, so loading runs on the subscribing thread, before
        // any result arrives on ui().
        compositeDisposable.add(
            body.subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .doOnSubscribe(loading)
                .subscribe(success, error)
        )
    }

    override fun onCleared() {
        // clear() disposes every tracked subscription but keeps the container usable, unlike
        // dispose().
        compositeDisposable.clear()
        super.onCleared()
    }
}
