/*
 * Fetches two profile lists for a token, the last withdrawals and the referrals, and exposes each
 * as a LiveData of ViewState. Each public method creates its own MutableLiveData, passes execute
 * three callbacks plus the repository call, and returns the LiveData at once. The callbacks post
 * loading, the response, or an error text from handleError.
 */
package com.app.faucet.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.faucet.network.response.getreferrals.GetReferralsResponse
import com.app.faucet.network.response.lastwithdraw.GetLastWithdrawResponse
import com.app.faucet.repository.RemoteRepository
import com.app.faucet.utils.BaseSchedulerProvider
import com.app.faucet.utils.BaseViewModel
import com.app.faucet.utils.ViewState
import javax.inject.Inject
import retrofit2.HttpException

class ProfileViewModel @Inject constructor(
    baseSchedulerProvider: BaseSchedulerProvider,
    private val repository: RemoteRepository
) : BaseViewModel(baseSchedulerProvider) {
    fun getWithdrawList(token: String?): LiveData<ViewState<GetLastWithdrawResponse>> {
        // A new holder for each call, so observers of an earlier call never receive this call's
        // states.
        val data = MutableLiveData<ViewState<GetLastWithdrawResponse>>()
        execute(
            { data.postValue(ViewState.loading()) },
            {
                // A null result posts nothing more, so loading stays the last state posted for
                // this call.
                if (it != null) {
                    data.postValue(ViewState.success(it))
                }
            },
            { data.postValue(ViewState.error(handleError(it))) },
            repository.getWithdrawList(token)
        )
        return data
    }

    /**
     * Same flow as getWithdrawList; only the repository call and the response type differ.
     */
    fun getReferralList(token: String?): LiveData<ViewState<GetReferralsResponse>> {
        val data = MutableLiveData<ViewState<GetReferralsResponse>>()
        execute(
            { data.postValue(ViewState.loading()) },
            {
                if (it != null) {
                    data.postValue(ViewState.success(it))
                }
            },
            { data.postValue(ViewState.error(handleError(it))) },
            repository.getReferralList(token)
        )
        return data
    }

    private fun handleError(throwable: Throwable): String {
        val error: String
        if (throwable is HttpException) {
            // Any other status, such as 404, falls back to the exception's own message.
            error = when (throwable.code()) {
                400 -> "Wrong Username or Password"
                403 -> "You should login"
                500 -> "Something went wrong"
                else -> throwable.message!!
            }
        } else {
            // A throwable that carries no message gets the generic text.
            error = throwable.message ?: "Something went wrong"
        }
        return error
    }
}
