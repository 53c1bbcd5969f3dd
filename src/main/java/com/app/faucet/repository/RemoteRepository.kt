/*
 * Wraps ServiceApi with one method per endpoint, passing tokens and bodies through unchanged; no
 * caching, threading or error handling happens here, so scheduling and failures are left to
 * whoever subscribes to the returned Flowable.
 */
package com.app.faucet.repository

import com.app.faucet.network.ServiceApi
import com.app.faucet.network.response.getbalance.GetBalanceResponse
import com.app.faucet.network.response.getreferrals.GetReferralsResponse
import com.app.faucet.network.response.lastwithdraw.GetLastWithdrawResponse
import com.app.faucet.network.response.payments.PaymentMethodsResponse
import com.app.faucet.network.response.setspin.SetSpinResponse
import com.app.faucet.network.response.signup.SignUpResponse
import com.app.faucet.network.response.withdraw.WithdrawResponse
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * The view models' single entry to the backend; each call goes straight to [ServiceApi].
 */
class RemoteRepository @Inject constructor(private val serviceApi: ServiceApi) {

    /**
     * Nothing is sent until the returned Flowable is subscribed.
     */
    fun getBalance(token: String?): Flowable<GetBalanceResponse> = serviceApi.getBalance(token)

    fun login(map: Map<String, String>): Flowable<SignUpResponse> = serviceApi.login(map)

    fun signUp(map: Map<String, String>): Flowable<SignUpResponse> = serviceApi.signUp(map)

    fun getWithdrawList(token: String?): Flowable<GetLastWithdrawResponse> =
        serviceApi.getWithdrawList(token)

    fun getReferralList(token: String?): Flowable<GetReferralsResponse> =
        serviceApi.getReferralList(token)

    /**
     * The token is non-null here, matching ServiceApi.setSpin, unlike the nullable tokens of the
     * read calls.
     */
    fun setSpin(map: Map<String, Int>, token: String): Flowable<SetSpinResponse> =
        serviceApi.setSpin(map, token)

    fun withdraw(map: Map<String, Any>, token: String): Flowable<WithdrawResponse> =
        serviceApi.withdraw(map, token)

    fun paymentMethods(token: String?): Flowable<PaymentMethodsResponse> =
        serviceApi.paymentMethods(token)

    /**
     * Builds the two-key body itself, so callers pass plain strings; for example name "a" and list
     * "b" send {"name":"a","list":"b"}.
     */
    fun submitList(name: String, list: String): Flowable<String> =
        serviceApi.submitList(mapOf("name" to name, "list" to list))
}
