package com.app.faucet.network.response.lastwithdraw

/** The user's withdraw requests, newest first. */
data class GetLastWithdrawResponse(val code: Int, val data: List<Data>?)

/**
 * Either field is null when the backend omits it.
 */
data class Data(val coins: Int?, val status: String?)
