/*
 * Loads the user's balance for a token and reports progress as ViewState values. getBalance passes
 * execute four things in order: a callback posting loading, one posting success, one posting an
 * error message from handleError, and the repository's balance call. Each call creates its own
 * MutableLiveData, so the caller must observe the object returned by that call.
 */
package com.app.faucet.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.faucet.network.response.getbalance.GetBalanceResponse
import com.app.faucet.repository.RemoteRepository
import com.app.faucet.utils.BaseSchedulerProvider
import com.app.faucet.utils.BaseViewModel
import com.app.faucet.utils.ViewState
import javax.inject.Inject
import retrofit2.HttpException

class HomeViewModel @Inject
constructor(
    baseSchedulerProvider: BaseSchedulerProvider,
    private val repository: RemoteRepository
) : BaseViewModel(baseSchedulerProvider) {

    fun getBalance(
        token: String?,
    ): LiveData<ViewState<GetBalanceResponse>> {
        // postValue is used, so the callbacks may run off the main thread. LiveData may merge
        // quick successive posts, so an observer can miss the loading state.
        val data = MutableLiveData<ViewState<GetBalanceResponse>>()
        execute(
            { data.postValue(ViewState.loading()) },
            { t: GetBalanceResponse? ->
                if (t == null) {
                } else {
                    data.postValue(ViewState.success(t))
                }
            },
            { t: Throwable -> data.postValue(ViewState.error(handleError(t))) },
            repository.getBalance(token)
        )
        return data
    }

    // Maps HTTP 400, 403 and 500 to fixed messages; other codes and non-HTTP errors use the
    // throwable's message, or the generic text when it has none.
    private fun handleError(t: Throwable): String {
        var message: String
        if (t is HttpException) {
                message = when (t.code()) {
                    400 -> "Wrong Username or Password"
                    403 -> "You should login"
                    500 -> "Something went wrong"
                    else -> t.message!!
                }
        } else {
            message = t.message ?: "Something went wrong"
        }

        return message
    }


}
