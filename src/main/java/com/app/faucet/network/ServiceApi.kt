/*
 * Declares the backend's REST endpoints for Retrofit, which AppModule turns into an
 * implementation; each call returns a Flowable that performs the HTTP request when subscribed and
 * emits the body parsed by Gson. Paths carry no leading slash, so they resolve under the base
 * URL's path rather than its host root.
 */
package com.app.faucet.network

import com.app.faucet.network.response.getbalance.GetBalanceResponse
import com.app.faucet.network.response.getreferrals.GetReferralsResponse
import com.app.faucet.network.response.lastwithdraw.GetLastWithdrawResponse
import com.app.faucet.network.response.payments.PaymentMethodsResponse
import com.app.faucet.network.response.setspin.SetSpinResponse
import com.app.faucet.network.response.signup.SignUpResponse
import com.app.faucet.network.response.withdraw.WithdrawResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The backend's REST calls. Request bodies are JSON objects; the session token goes as is in the
 * Authorization header (a null token sends no header).
 */
@JvmSuppressWildcards
interface ServiceApi {

    @POST("api/login")
    fun login(@Body map: Map<String, String>): Flowable<SignUpResponse>

    @POST("api/signup")
    fun signUp(@Body map: Map<String, String>): Flowable<SignUpResponse>

    @GET("api/balance")
    fun getBalance(@Header("Authorization") token: String?): Flowable<GetBalanceResponse>

    @GET("api/withdraws")
    fun getWithdrawList(@Header("Authorization") token: String?): Flowable<GetLastWithdrawResponse>

    @GET("api/referrals")
    fun getReferralList(@Header("Authorization") token: String?): Flowable<GetReferralsResponse>

    /**
     * Unlike the read calls, setSpin and withdraw take a non-null token, so Kotlin callers must
     * have one before the request is made.
     */
    @POST("api/spin")
    fun setSpin(
        @Body map: Map<String, Int>,
        @Header("Authorization") token: String
    ): Flowable<SetSpinResponse>

    /**
     * Gson serializes each value of the Map<String, Any> by its runtime type, so numbers and
     * strings can be mixed in one body.
     */
    @POST("api/withdraw")
    fun withdraw(
        @Body map: Map<String, Any>,
        @Header("Authorization") token: String
    ): Flowable<WithdrawResponse>

    @GET("api/payment-methods")
    fun paymentMethods(@Header("Authorization") token: String?): Flowable<PaymentMethodsResponse>

    /** Body `{"name": ..., "list": ...}`; the answer is a JSON string. */
    @POST("api/list")
    fun submitList(@Body map: Map<String, String>): Flowable<String>
}
