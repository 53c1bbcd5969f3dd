/*
 * Gson shape of the payment-methods answer: a code plus a nullable list of methods, each with an
 * id.
 */
package com.app.faucet.network.response.payments

data class PaymentMethodsResponse(val code: Int, val data: Data?)

data class Data(val paymentMethods: List<PaymentMethod>?)

data class PaymentMethod(
    val createdAt: String?,
    val id: Int,
    val name: String?,
    val updatedAt: String?
)
