/*
 * Shows a coin amount and a currency, both passed in as strings through the fragment arguments.
 * The arguments survive the fragment being recreated. newInstance packs the values and
 * onCreateView reads them back, with a missing value shown as an empty string. The OK button first
 * dismisses the dialog, then calls the host activity if it implements IOkHandler.
 */
package com.app.faucet.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.faucet.R
import com.app.faucet.view.interfaces.IOkHandler

/**
 * Bundle keys shared by newInstance and onCreateView. Both sides must use the same constants.
 */
private const val ARG_COINS = "param1"
private const val ARG_CURRENCY = "param2"

/**
 * Shows the coins won on the wheel; OK closes it and tells the activity through IOkHandler.
 */
class CongratulationDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_congratulation, container, false)
        view.findViewById<TextView>(R.id.tv_coins).text = arguments?.getString(ARG_COINS) ?: ""
        view.findViewById<TextView>(R.id.tv_currency).text = arguments?.getString(ARG_CURRENCY) ?: ""
        view.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            dismiss()
            (activity as? IOkHandler)?.onOkClick()
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(coins: String, currency: String?) =
            CongratulationDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_COINS, coins)
                    // A null currency is stored as null and later shown as an empty string.
                    putString(ARG_CURRENCY, currency)
                }
            }
    }
}
