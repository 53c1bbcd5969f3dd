/*
 * Sends spin data, a map of integer fields plus a token, to the repository and reports the outcome
 * as a LiveData of ViewState. setSpin creates a new MutableLiveData per call, gives execute
 * callbacks that post loading, the non-null response, or an error text from handleError, and
 * returns the LiveData at once.
 */
package com.app.faucet.viewmodel.spin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.faucet.network.response.setspin.SetSpinResponse
import com.app.faucet.repository.RemoteRepository
import com.app.faucet.utils.BaseSchedulerProvider
import com.app.faucet.utils.BaseViewModel
import com.app.faucet.utils.ViewState
import javax.inject.Inject
import retrofit2.HttpException

class SpinViewModel @Inject constructor(
    baseSchedulerProvider: BaseSchedulerProvider,
    private val repository: RemoteRepository
) : BaseViewModel(baseSchedulerProvider) {


    /**
     * The token is non-null here, unlike the profile calls, so the caller must hold one before
     * spinning.
     */
    fun setSpin(map: Map<String, Int>, token: String): LiveData<ViewState<SetSpinResponse>> {
        val data = MutableLiveData<ViewState<SetSpinResponse>>()
        execute(
            { data.postValue(ViewState.loading()) },
            {
                if (it != null) {
                    data.postValue(ViewState.success(it))
                }
            },
            { data.postValue(ViewState.error(handleError(it))) },
            repository.setSpin(map, token)
        )
        return data
    }


    /**
     * Status 400, 403 and 500 map to fixed text; other failures use the exception message, or the
     * generic text when it has none.
     */
    private fun handleError(throwable: Throwable): String {
        val error: String
        if (throwable is HttpException) {
            // For example, a 403 yields "You should login", while a 404 returns the
            // HttpException's own message.
            error = when (throwable.code()) {
                400 -> "Wrong Username or Password"
                403 -> "You should login"
                500 -> "Something went wrong"
                else -> throwable.message!!
            }
        } else {
            error = throwable.message ?: "Something went wrong"
        }
        return error
    }
}
