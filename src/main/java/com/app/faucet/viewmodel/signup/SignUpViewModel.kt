/*
 * Submits sign-up form fields through the repository and reports progress as a LiveData of
 * ViewState. signUp builds a fresh MutableLiveData, gives execute callbacks that post loading, the
 * non-null response, or an error text from handleError, and returns the LiveData immediately.
 */
package com.app.faucet.viewmodel.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.faucet.network.response.signup.SignUpResponse
import com.app.faucet.repository.RemoteRepository
import com.app.faucet.utils.BaseSchedulerProvider
import com.app.faucet.utils.BaseViewModel
import com.app.faucet.utils.ViewState
import javax.inject.Inject
import retrofit2.HttpException

class SignUpViewModel @Inject constructor(
    baseSchedulerProvider: BaseSchedulerProvider,
    private val repository: RemoteRepository
) : BaseViewModel(baseSchedulerProvider) {
    /**
     * The map is handed to the repository as given; no keys or values are checked here.
     */
    fun signUp(myMap: Map<String, String>): LiveData<ViewState<SignUpResponse>> {
        val data = MutableLiveData<ViewState<SignUpResponse>>()
        // postValue keeps only the latest value until the main thread runs, so a fast success can
        // replace loading before any observer sees it.
        execute(
            { data.postValue(ViewState.loading()) },
            {
                // A null response posts nothing more, leaving loading as the last state posted.
                if (it != null) {
                    data.postValue(ViewState.success(it))
                }
            },
            { data.postValue(ViewState.error(handleError(it))) },
            repository.signUp(myMap)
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
