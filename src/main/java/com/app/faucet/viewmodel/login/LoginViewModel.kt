/*
 * Sends a login request with form fields and reports the outcome as ViewState values through
 * LiveData. login hands execute four things: a loading callback, a success callback, an error
 * callback and the repository login call. Errors become user-facing text through handleError, and
 * a fresh LiveData is returned per attempt. The login result uses the same response type as
 * sign-up.
 */
package com.app.faucet.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.faucet.network.response.signup.SignUpResponse
import com.app.faucet.repository.RemoteRepository
import com.app.faucet.utils.BaseSchedulerProvider
import com.app.faucet.utils.BaseViewModel
import com.app.faucet.utils.ViewState
import javax.inject.Inject
import retrofit2.HttpException

class LoginViewModel @Inject
constructor(baseSchedulerProvider: BaseSchedulerProvider, private val repository: RemoteRepository) :
    BaseViewModel(baseSchedulerProvider) {

    fun login(
        myMap: Map<String, String>
    ): LiveData<ViewState<SignUpResponse>> {
        val data = MutableLiveData<ViewState<SignUpResponse>>()
        execute({ data.postValue(ViewState.loading()) },
            { t: SignUpResponse? ->
                if (t == null) {
                } else {
                    data.postValue(ViewState.success(t))
                }
            },
            { t: Throwable -> data.postValue(ViewState.error(handleError(t))) },
            repository.login(myMap))
        return data
    }

    // HTTP 400 reads as bad credentials, 403 as not logged in, 500 as a generic failure; otherwise
    // the raw message, or the generic text when it has none.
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
