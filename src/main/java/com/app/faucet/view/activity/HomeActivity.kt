/*
 * Shows the user's coin balance and currency on a dashboard and opens the spin, invite, withdraw
 * and profile screens with values taken from the latest balance response. On each resume it checks
 * connectivity. If online, getBalance observes the view model's LiveData; otherwise a
 * non-cancelable dialog offers Retry or Close. A successful response with code 200 fills the
 * private fields that the button handlers later copy into intent extras, so those handlers send 0
 * or empty values until the first load succeeds. The bottom banner is built at most once, guarded
 * by counter, and released in onDestroy.
 */
package com.app.faucet.view.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.app.faucet.R
import com.app.faucet.network.response.getbalance.GetBalanceResponse
import com.app.faucet.utils.ViewState
import com.app.faucet.viewmodel.home.HomeViewModel
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

import dagger.android.support.DaggerAppCompatActivity

import dmax.dialog.SpotsDialog

import javax.inject.Inject

class HomeActivity : DaggerAppCompatActivity() {


    /**
     * configViewModel overwrites this injected instance with the one from ViewModelProviders, and
     * getBalance uses that provider-held instance.
     */
    @Inject
    lateinit var homeViewModel: HomeViewModel

    /**
     * Supplies the stored "token" string that getBalance passes to the view model.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These fields cache values from the most recent code-200 response; each one is overwritten on
     * every such response and is read only by the button handlers at the end of the class.
     */
    private var coins: Int = 0
    private var number: Int = 0
    private var spinNumber: Int = 0
    private var minWithdrawRequest: Int = 0
    private var currencyConversion: Int = 0
    private var withdrawRequestDays: Int = 0
    private var referralCoins: Int = 0
    private var referral: String = ""
    private var adType: String? = ""
    private var adId: String = ""
    private var facebookadId: String = ""
    private var adMobId: String = ""
    private var currency: String = ""
    private var rewards: String = ""
    private var probability: String = ""
    private lateinit var adView: AdView
    private lateinit var mAdView: com.google.android.gms.ads.AdView
    /**
     * Holds the LiveData observed last, so the next getBalance call can detach its observers
     * before it subscribes again.
     */
    private var balance: LiveData<ViewState<GetBalanceResponse>>? = null
    /**
     * Progress indicator shown on LOADING and dismissed on SUCCESS or ERROR; it is built in
     * onCreate so it exists before any observer fires.
     */
    private lateinit var dialog: AlertDialog
    /**
     * Counts code-200 responses; only the value 0 matters, because it lets the banner be added.
     */
    private var counter = 0
    private var spinTime: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // The !! throws if the activity's theme provides no action bar.
        supportActionBar!!.apply {
            this.elevation = 0F
            this.title = "Dashboard"
        }

        this.dialog = SpotsDialog.Builder().setContext(this).setMessage("Please Wait...").build()

        // Must run in onCreate, because onResume, which follows, calls getBalance on
        // homeViewModel.
        configViewModel()

    }

    override fun onResume() {
        super.onResume()
        // onResume also runs when the user comes back from any screen launched here, so the
        // balance is fetched again each time the dashboard becomes visible, such as after a spin
        // or a withdrawal.
        if (isNetworkConnected()) {
            getBalance()
        } else {
            showAlertDialog()
        }

    }

    private fun showAlertDialog() {
        // This local dialog shadows the progress-dialog field of the same name.
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        dialog.setTitle("Internet Connection")
        dialog.setMessage("Please Check Your Internet Connection")
        // Back presses and outside taps are ignored, so only Close or Retry can dismiss it.
        dialog.setCancelable(false)
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Close", object :
            DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss();
                finish()

            }
        })
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Retry", object :
            DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {

                p0?.dismiss();
                // If the device is still offline, Retry builds and shows a new dialog, so the loop
                // repeats until a connection appears or the user picks Close.
                if (isNetworkConnected()) {
                    getBalance()
                } else {
                    showAlertDialog()
                }
            }

        })

        dialog.show()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the action bar's Up button.
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.call_us) {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:") // only email apps should handle this
            // The SEND intent carries the address, subject and body, and the SENDTO intent set as
            // its selector decides which apps the chooser lists.
            val email = Intent(Intent.ACTION_SEND)
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@app.example"))
            email.putExtra(Intent.EXTRA_SUBJECT, "The subject")
            email.putExtra(Intent.EXTRA_TEXT, "The email body")
            email.selector = intent
            startActivity(Intent.createChooser(email, "Send email..."))
        }
        // Both branches still fall through to the superclass and return its result.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return super.onCreateOptionsMenu(menu)
    }


    private fun configViewModel() {
        // The factory-backed provider keeps one HomeViewModel per activity scope, so the same
        // instance survives configuration changes.
        homeViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)

    }


    private fun getBalance() {
        // This runs on each onResume and after each Retry. Each call drops the previous call's
        // observer and attaches a fresh one tied to this activity's lifecycle.
        balance?.removeObservers(this)
        // If no token is stored, the request is made with an empty string.
        homeViewModel.getBalance(sharedPreferences.getString("token", ""))
            .also { balance = it }
            .observe(this, Observer<ViewState<GetBalanceResponse>> { response ->
                when (response.status) {
                    ViewState.Status.LOADING -> {
                        dialog.show()
                    }
                    ViewState.Status.SUCCESS -> {
                        dialog.dismiss()
                        response.data!!.let {
                            // Only code 200 updates the fields and views; any other code shows a
                            // generic toast and leaves the earlier values in place.
                            if (it.code == 200) {

                                findViewById<TextView>(R.id.balance).text =
                                    response.data!!.data?.user?.coins.toString()
                                // These conversions need non-null numeric values. A null becomes
                                // the text "null", and toInt then throws NumberFormatException.
                                coins = response.data!!.data?.user?.coins.toString().toInt()
                                number = response.data!!.data?.user?.spinsNumber.toString().toInt()
                                referral = response.data!!.data?.user?.referralCoins.toString()
                                // Only the first advManagement entry is read; the !! and [0]
                                // require a non-null list that has at least one element.
                                adType = response.data!!.data?.advManagement!![0].interstitialAdType
                                facebookadId =
                                    response.data!!.data?.advManagement!![0].facebookBannerId
                                adMobId = response.data!!.data?.advManagement!![0].admobBannerId
                                // The field named probability holds facebookVideoAdId. It is sent
                                // to MainActivity under the key "probapilty".
                                probability =
                                    response.data!!.data?.advManagement!![0].facebookVideoAdId
                                val settings = response.data!!.data?.settings

                                // settings must be non-null and have at least one entry; every
                                // setting comes from index 0.
                                spinTime = settings!![0].spinTimeSeconds
                                currencyConversion = settings[0].conversionRate.toString().toInt()
                                spinNumber = settings[0].spin_number.toString().toInt()
                                withdrawRequestDays = settings[0].withdraw_request_days.toString().toInt()
                                minWithdrawRequest = settings[0].minWithdrawRequest.toString().toInt()
                                referralCoins = settings[0].referralCoins.toString().toInt()
                                currency = settings[0].currency.toString()
                                rewards = settings[0].rewards.toString()
                                val currency_name = findViewById<TextView>(R.id.currency_name)
                                currency_name.text = currency



                                // the bottom banner is added only on the first successful load
                                if (counter == 0) {
                                    // The comparison is exact and case-sensitive. "Admob" builds a
                                    // Google Mobile Ads banner from adMobId, and any other value,
                                    // null included, builds a Facebook banner from facebookadId.
                                    if (response.data!!.data!!.advManagement[0].bottomBannerType == "Admob") {
                                        mAdView = com.google.android.gms.ads.AdView(this)
                                        val adRequest = AdRequest.Builder().build()
                                        mAdView.setAdUnitId(adMobId)
                                        mAdView.setAdSize(AdSize.BANNER)
                                        mAdView.loadAd(adRequest)
                                        val layout = findViewById<LinearLayout>(R.id.banner_container)
                                        // The banner fills banner_container in both directions.
                                        val params = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                                        )

                                        layout.addView(mAdView, params)
                                    } else {
                                        adView = AdView(
                                            this,
                                            facebookadId,
                                            com.facebook.ads.AdSize.BANNER_HEIGHT_50
                                        )
                                        val bannerContainer =
                                            findViewById<LinearLayout>(R.id.banner_container)
                                        bannerContainer.addView(adView)
                                        adView.loadAd()

                                    }
                                }


                                // The count goes up after every code-200 response, so the banner
                                // block runs only the first time: counter 0 adds the banner, and
                                // 1, 2 and so on skip it on later resumes.
                                counter++


                                when (adType) {
                                    "Admob" -> {
                                        // adType picks the id that is passed on to the spin
                                        // screen. "Admob" takes admobInterstitialAdId, "Applovin"
                                        // takes admobRewardedVideoId, and anything else, null
                                        // included, takes facebookInterstitialId.
                                        adId =
                                            response.data!!.data?.advManagement!![0].admobInterstitialAdId
                                    }
                                    "Applovin" -> {
                                        adId =
                                            response.data!!.data?.advManagement!![0].admobRewardedVideoId
                                    }

                                    else -> adId =
                                        response.data!!.data?.advManagement!![0].facebookInterstitialId
                                }


                            } else {
                                Toast.makeText(baseContext, "Error", Toast.LENGTH_LONG).show()

                            }

                        }
                    }

                    ViewState.Status.ERROR -> {
                        dialog.dismiss()
                        // If the state has no message, the toast shows the text "null".
                        Toast.makeText(baseContext, response.message.toString(), Toast.LENGTH_LONG)
                            .show()

                    }
                    else -> {

                    }
                }
            })

    }


    override fun onDestroy() {
        // Each check is needed because at most one banner type is ever created, and none at all if
        // no code-200 response arrived.
        if (::adView.isInitialized) adView.destroy()
        if (::mAdView.isInitialized) mAdView.destroy()
        super.onDestroy()
    }

    private fun isNetworkConnected(): Boolean {
        var connected = false
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // The result is true only when an active network exists and reports itself connected; no
        // active network counts as offline.
        if (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected) {
            connected = true
        }

        return connected
    }


    /**
     * The public signature with one View parameter fits an android:onClick handler. The extra
     * keys, including the spelling "probapilty", must match the ones MainActivity reads.
     */
    public fun spin(view: View) {
        startActivity(
            Intent(this, MainActivity::class.java).putExtra("coins", coins)
                .putExtra("currency", currency).putExtra("number", number)
                .putExtra("adType", adType)
                .putExtra("adId", adId)
                .putExtra("spinTime", spinTime)
                .putExtra("facebookadId", facebookadId)
                .putExtra("spinNumber", spinNumber)
                .putExtra("rewards", rewards)
                .putExtra("probapilty", probability)
        )
    }

    /**
     * Passes the referral text, the AdMob banner id, the currency and the referral reward that
     * came from settings.
     */
    public fun share(view: View) {
        startActivity(
            Intent(this, InviteFreindActivvity::class.java).putExtra("referral", referral)
                .putExtra("adMobId", adMobId).putExtra("currency", currency)
                .putExtra("referralCoins", referralCoins)
        )

    }

    /**
     * Passes the coin count together with the conversion rate, the minimum request and the day
     * limit taken from settings[0], for use on the withdraw screen.
     */
    public fun withdraw(view: View) {
        startActivity(
            Intent(this, WithDrawActivity::class.java).putExtra("coins", coins)
                .putExtra("facebookadId", facebookadId)
                .putExtra("currency", currency)
                .putExtra("currencyConversion", currencyConversion).putExtra("minWithdrawRequest", minWithdrawRequest)
                .putExtra("withdrawRequestDays", withdrawRequestDays)
        )

    }

    /**
     * Passes only the coin count, the AdMob banner id and the currency name to the profile screen.
     */
    public fun profile(view: View) {
        startActivity(
            Intent(this, ProfileActivity::class.java).putExtra("coins", coins)
                .putExtra("adMobId", adMobId)
                .putExtra("currency", currency)
        )

    }


}
