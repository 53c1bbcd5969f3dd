/*
 * Shows a withdrawal form: the user's coin balance, limits and currency come from the launching
 * intent, payment methods are loaded into a spinner, and a validated request is sent through
 * WithdrawViewModel. onCreate reads the extras, builds the wait dialog and view model, then starts
 * the payment-method fetch, the banner ad and the spinner listener. Choosing a spinner item stores
 * that method's id in payment, which withdrawRequest sends once every check passes. Both network
 * calls share one progress dialog and the "token" string from SharedPreferences.
 */
package com.app.faucet.view.activity

import android.app.AlertDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.app.faucet.R
import com.app.faucet.network.response.payments.PaymentMethod
import com.app.faucet.network.response.payments.PaymentMethodsResponse
import com.app.faucet.network.response.withdraw.WithdrawResponse
import com.app.faucet.utils.ViewState
import com.app.faucet.view.adapter.SpinnerPaymentsAdapter
import com.app.faucet.viewmodel.withdraw.WithdrawViewModel
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import dagger.android.support.DaggerAppCompatActivity
import dmax.dialog.SpotsDialog
import javax.inject.Inject

class WithDrawActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var withdrawViewModel: WithdrawViewModel
    /**
     * Coin balance from the intent, defaulting to 0; withdrawRequest rejects any amount above it.
     */
    private var coins=0
    private var facebookadId: String? = ""
    /**
     * Used only in the conversion text shown in onCreate.
     */
    private var currencyConversion=0
    /**
     * Lower bound for the entered amount; with the 0 default, any whole number at or above 0
     * passes this check.
     */
    private var minWithdrawRequest=0
    /**
     * Used only in the message shown for a 401 reply.
     */
    private var withdrawRequestDays=0
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Empty until payment methods load; after that, index 0 is the placeholder and each index
     * matches a spinner position.
     */
    private var paymentMethodList = mutableListOf<PaymentMethod>()
    // Placeholder entry shown at the top of the payment spinner
    private val selectPaymentMethod = PaymentMethod("", 0, "Select Payment","")
    /**
     * Id of the chosen method as a string; it stays "" until an item is selected, and the
     * placeholder sets it to "0".
     */
    private var payment = ""
    /**
     * Built in onCreate before paymentMethods runs, because the LOADING state calls show on it.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var adView: AdView
    private var currencyName: String? = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var adapter: SpinnerPaymentsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_draw)
        supportActionBar!!.setElevation(0f)
        coins = intent.getIntExtra("coins",0)
        facebookadId = intent.getStringExtra("facebookadId")
        currencyConversion = intent.getIntExtra("currencyConversion",0)
        minWithdrawRequest = intent.getIntExtra("minWithdrawRequest",0)
        withdrawRequestDays = intent.getIntExtra("withdrawRequestDays",0)
        currencyName = intent.getStringExtra("currency")
        val currency = findViewById<TextView>(R.id.currency)
        currency.text = "Currency Conversion : $currencyConversion $currencyName = 1USD"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Withdraw"
        // This must come before paymentMethods(), whose LOADING branch shows this dialog.
        dialog = SpotsDialog.Builder().setContext(this).setMessage("Please Wait...").build()
        // Replaces the injected view model with the one from the provider, so it must run before
        // paymentMethods() uses withdrawViewModel.
        configViewModel()
        paymentMethods()


        // facebookadId is null if the extra was not passed.
        adView = AdView(this,facebookadId, AdSize.BANNER_HEIGHT_50)
        val adContainer = findViewById<LinearLayout>(R.id.banner_container)
        adContainer.addView(adView)

        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad?, adError: AdError) {
                Log.e("Error: " , adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad?) {
                Log.e("onAdLoaded: " , ad?.isAdInvalidated.toString())
            }

            override fun onAdClicked(ad: Ad?) {
                Log.e("onAdClicked: " , ad?.isAdInvalidated.toString())
            }

            override fun onLoggingImpression(ad: Ad?) {
                Log.e("onLoggingImpression: " , ad?.isAdInvalidated.toString())
            }
        }
        val loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build()

        adView.loadAd(loadAdConfig)


        val sp_area = findViewById<Spinner>(R.id.sp_area)
        sp_area.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Guards against selection events that fire before the list loads; after loading,
                // position maps straight to a list index, so the placeholder at 0 gives payment
                // "0" and the hint "Select Payment".
                if (paymentMethodList.isNotEmpty()) {
                    payment = paymentMethodList[position].id.toString()
                    val et_username = findViewById<EditText>(R.id.et_username)
                    et_username.hint = paymentMethodList[position].name.toString()

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    override fun onDestroy() {
        // adView is lateinit and assigned in onCreate, so it is set by the time the activity is
        // destroyed.
        adView.destroy()
        super.onDestroy()
    }

    private fun configViewModel() {
        withdrawViewModel = ViewModelProviders.of(this, viewModelFactory).get(WithdrawViewModel::class.java)
    }

    /**
     * Runs the checks in order and shows only the first failing message. With minWithdrawRequest
     * 100 and coins 500: "abc" gives "Please Enter Coins", "50" gives the minimum message, and
     * "600" gives "Sorry You Have 500 Only".
     */
    private fun withdrawRequest() {
        val accountNumber = findViewById<EditText>(R.id.et_username).text.toString()
        // Only the amount is trimmed; the account text is checked and sent as typed, so spaces
        // alone pass the empty check.
        val coinsN = findViewById<EditText>(R.id.et_password).text.toString().trim()
        if (accountNumber.isEmpty()){
            Toast.makeText(this,"Please Enter Account" , Toast.LENGTH_LONG).show()

        }else if (coinsN.toIntOrNull() == null){
            Toast.makeText(this,"Please Enter Coins" , Toast.LENGTH_LONG).show()

        }else if (coinsN.toInt() < minWithdrawRequest){
            Toast.makeText(this,"Minimum Withdraw Amount $minWithdrawRequest" , Toast.LENGTH_LONG).show()

        }else  if (coinsN.toInt() > coins){
            Toast.makeText(this,"Sorry You Have $coins Only" , Toast.LENGTH_LONG).show()

        }else if (findViewById<Spinner>(R.id.sp_area).selectedItemPosition == 0){
            Toast.makeText(this,"Please Select Payment Method" , Toast.LENGTH_LONG).show()

        }else{
            // All three values are sent as strings, payment_type_id being the id stored by the
            // spinner listener.
            val withdrawMap = mapOf("account_number" to accountNumber, "payment_type_id" to payment,"coins" to coinsN)

            // Each submit starts a new call and observation; the token falls back to "" when none
            // is saved.
            withdrawViewModel.withdraw(withdrawMap,sharedPreferences.getString("token","").toString()).observe(this,
                Observer { dataState ->

                    when (dataState.status) {
                        ViewState.Status.LOADING -> {
                            dialog.show()
                        }
                        ViewState.Status.SUCCESS -> {
                            dialog.dismiss()
                            // A SUCCESS state is taken to carry data; the reply code then picks
                            // the message, with 401 meaning the request came too soon after the
                            // last one.
                            if (dataState.data!!.code == 200) {
                                Toast.makeText(baseContext,"Thank you for your payment request. We will process your payment within 2-3 business days" , Toast.LENGTH_LONG).show()
                            }else if (dataState.data!!.code == 401){
                                Toast.makeText(baseContext,"you can only make one withdraw every $withdrawRequestDays days" , Toast.LENGTH_LONG).show()
                            } else {
                                Toast.makeText(baseContext,"Error" , Toast.LENGTH_LONG).show()
                            }
                        }
                        ViewState.Status.ERROR -> {
                            dialog.dismiss()
                            Toast.makeText(baseContext,dataState.message.toString() , Toast.LENGTH_LONG).show()
                        }
                    }
                }
            )



        }


    }


    private fun paymentMethods() {


            // Called once from onCreate; the spinner has no adapter until this returns SUCCESS
            // with code 200.
            withdrawViewModel.paymentMethods(sharedPreferences.getString("token","").toString()).observe(this,
                Observer { dataState ->
                    when (dataState.status) {
                        ViewState.Status.LOADING -> {
                            dialog.show()
                        }
                        ViewState.Status.SUCCESS -> {
                            dialog.dismiss()
                            if (dataState.data!!.code == 200) {
                                // The response list replaces paymentMethodList in full. If data or
                                // paymentMethods is null, the list is empty.
                                paymentMethodList = dataState.data!!.data?.paymentMethods.orEmpty().toMutableList()
                                // The placeholder goes in at index 0 so that spinner positions
                                // line up with paymentMethodList indices, and so that
                                // withdrawRequest can treat position 0 as nothing chosen.
                                paymentMethodList.add(0, selectPaymentMethod)
                                // Setting the adapter makes the spinner select position 0, which
                                // fires onItemSelected for the placeholder.
                                adapter = SpinnerPaymentsAdapter(paymentMethodList)
                                val sp_area = findViewById<Spinner>(R.id.sp_area)
                                sp_area.adapter = adapter

                            } else {
                                // A non-200 code leaves the spinner without items, so the form can
                                // never pass the payment check.
                                Toast.makeText(baseContext,"Error" , Toast.LENGTH_LONG).show()
                            }
                        }
                        ViewState.Status.ERROR -> {
                            dialog.dismiss()
                            Toast.makeText(baseContext,dataState.message.toString() , Toast.LENGTH_LONG).show()
                        }
                    }
                }
            )



    }







    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button closes the activity, but the event still goes to the superclass.
        if (item.itemId == android.R.id.home){
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Takes a View and only calls withdrawRequest, with no check of its own.
     */
    fun withdraw(view: View) {
        withdrawRequest()

    }
}
