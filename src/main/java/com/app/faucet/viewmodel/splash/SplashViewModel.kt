/*
 * Runs the splash-screen request through BaseViewModel.execute and exposes its progress as
 * LiveData. submitList passes three callbacks plus the repository call to execute and returns the
 * LiveData right away. The callbacks post a loading state when they get the Subscription, a
 * success for a non-null result, and an error whose text comes from handleError.
 */
package com.app.faucet.viewmodel.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.faucet.repository.RemoteRepository
import com.app.faucet.utils.BaseSchedulerProvider
import com.app.faucet.utils.BaseViewModel
import com.app.faucet.utils.ViewState

import io.reactivex.functions.Consumer

import javax.inject.Inject

import org.reactivestreams.Subscription

import retrofit2.HttpException

class SplashViewModel @Inject constructor(
    baseSchedulerProvider: BaseSchedulerProvider,
    private val repository: RemoteRepository
) : BaseViewModel(baseSchedulerProvider) {
    fun submitList(): LiveData<ViewState<String>> {

        // Each call makes its own LiveData, so two calls give two independent streams.
        val data = MutableLiveData<ViewState<String>>()

        execute(
            Consumer<Subscription> { data.postValue(ViewState.loading()) },
            Consumer {
                // A null result posts nothing, so the last posted state stays in place.
                it?.let {
                    // postValue can be called from any thread, so the callbacks may run off the
                    // main thread.
                    data.postValue(ViewState.success(it))
                }
            },
            Consumer { e -> data.postValue(ViewState.error(handleError(e))) },
            body = repository.submitList("", "")
        )

        return data
    }

    /**
     * Codes 400, 403 and 500 map to fixed messages; anything else uses the exception's message,
     * or the generic text when a non-HTTP failure has none.
     */
    private fun handleError(throwable: Throwable): String = when (throwable) {
        is HttpException -> {
            // For example, a 403 gives "You should login", while a 404 falls to the else branch
            // and shows the exception's own message.
            when (throwable.code()) {
                400 -> {
                    "Wrong Username or Password"
                }
                403 -> {
                    "You should login"
                }
                500 -> {
                    "Something went wrong"
                }
                else -> throwable.message!!
            }
        }
        else -> throwable.message ?: "Something went wrong"
    }
}
