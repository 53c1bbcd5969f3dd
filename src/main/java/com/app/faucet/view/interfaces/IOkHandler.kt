/*
 * Callback the host activity implements to learn the dialog's OK was pressed.
 */
package com.app.faucet.view.interfaces

interface IOkHandler {
    fun onOkClick()
}
