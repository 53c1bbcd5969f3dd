/*
 * Answer of the withdraw call; Gson fills only the code field.
 */
package com.app.faucet.network.response.withdraw

data class WithdrawResponse(val code: Int)
