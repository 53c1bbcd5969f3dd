/*
 * Nested Gson shapes: code and message at the top, then data with a token and the user's profile,
 * all nullable except code.
 */
package com.app.faucet.network.response.signup

/** Answer of sign-up and login. */
data class SignUpResponse(val code: Int, val message: String?, val data: Data?)

data class Data(val token: String?, val user: User?)

data class User(
    val userName: String?,
    val email: String?,
    val phone: String?,
    val referralCode: String?
)
