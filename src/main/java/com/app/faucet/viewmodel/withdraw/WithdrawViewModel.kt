/*
 * Exposes two remote calls, a withdrawal and a payment-method lookup, as LiveData of ViewState.
 * Both methods follow one pattern: make a new MutableLiveData, call execute with three callbacks
 * and the repository call as body, then return the LiveData before any result arrives. The
 * callbacks post loading when they get the subscription, success for a non-null response, and
 * handleError's text on failure.
 */
package com.app.faucet.viewmodel.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.faucet.network.response.payments.PaymentMethodsResponse
import com.app.faucet.network.response.withdraw.WithdrawResponse
import com.app.faucet.repository.RemoteRepository
import com.app.faucet.utils.BaseSchedulerProvider
import com.app.faucet.utils.BaseViewModel
import com.app.faucet.utils.ViewState

import io.reactivex.functions.Consumer

import javax.inject.Inject

import retrofit2.HttpException

class WithdrawViewModel @Inject constructor(
    baseSchedulerProvider: BaseSchedulerProvider,
    private val repository: RemoteRepository
) : BaseViewModel(baseSchedulerProvider) {
    /**
     * The map and the token go to repository.withdraw unchanged, and this method adds no checks on
     * either.
     */
    fun withdraw(
        map: Map<String, Any>,
        token: String
    ): LiveData<ViewState<WithdrawResponse>> {
        val data = MutableLiveData<ViewState<WithdrawResponse>>()
        execute(
            Consumer {
                data.postValue(ViewState.loading())
            },
            Consumer {
                // A null response posts nothing, so observers keep the last state they saw.
                it?.let { response ->
                    data.postValue(ViewState.success(response))
                }
            },
            Consumer {
                data.postValue(ViewState.error(handleError(it)))
            },
            body = repository.withdraw(map, token)
        )
        return data
    }

    /**
     * The token is nullable here, unlike in withdraw, and is passed on as is.
     */
    fun paymentMethods(token: String?): LiveData<ViewState<PaymentMethodsResponse>> {
        val data = MutableLiveData<ViewState<PaymentMethodsResponse>>()
        execute(
            Consumer {
                data.postValue(ViewState.loading())
            },
            Consumer {
                it?.let { response ->
                    data.postValue(ViewState.success(response))
                }
            },
            Consumer {
                data.postValue(ViewState.error(handleError(it)))
            },
            body = repository.paymentMethods(token)
        )
        return data
    }


    /**
     * Same mapping as the splash screen: 400, 403 and 500 get fixed text, other failures use the
     * message, or the generic text when a non-HTTP failure has none.
     */
    private fun handleError(throwable: Throwable) = when (throwable) {
        is HttpException -> {
            // For example, a 500 gives "Something went wrong", while a 404 shows the exception's
            // own message.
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
