package com.app.faucet.utils

/**
 * State of one request as the screens observe it: loading, success with data, or error with a
 * message.
 */
data class ViewState<out T>(val status: Status, val data: T?, val message: String?) {

    /**
     * LOADING carries neither data nor message, SUCCESS carries data only, and ERROR carries a
     * message only.
     */
    enum class Status { LOADING, SUCCESS, ERROR }

    /**
     * Use these factories rather than the constructor so each status always pairs with the right
     * field; out T lets a ViewState of a subtype stand where one of its supertype is expected.
     */
    companion object {
        fun <T> success(data: T): ViewState<T> = ViewState(Status.SUCCESS, data, null)

        fun <T> loading(): ViewState<T> = ViewState(Status.LOADING, null, null)

        fun <T> error(message: String): ViewState<T> = ViewState(Status.ERROR, null, message)
    }
}
