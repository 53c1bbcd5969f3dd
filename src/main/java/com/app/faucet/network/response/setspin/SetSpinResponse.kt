/*
 * Answer of the spin call; Gson fills only the code field.
 */
package com.app.faucet.network.response.setspin

data class SetSpinResponse(val code: Int)
