package com.app.faucet.view.dialog

/**
 * Argument keys for the dialog's arguments bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
