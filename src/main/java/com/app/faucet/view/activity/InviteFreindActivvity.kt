/*
 * Shows the invite screen: the user's referral code from shared preferences, referral figures
 * passed in by the launching intent, and a banner ad. onCreate reads the "currency",
 * "referralCoins", "referral" and "adMobId" extras into fields before filling the text views, and
 * share later reuses the stored currency. The ad view is created in onCreate and released in
 * onDestroy.
 */
package com.app.faucet.view.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.faucet.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class InviteFreindActivvity : DaggerAppCompatActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Falls back to 0 when the extra is absent, so the message would read "earn 0 ... per
     * referral".
     */
    private var referralCoins: Int = 0
    private var referral: String? = ""
    private var adMobId: String? = ""
    private var currency: String? = ""
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_freind_activvity)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Invite & Earn")
        supportActionBar!!.elevation = 0f
        currency = intent.getStringExtra("currency")
        referralCoins = intent.getIntExtra("referralCoins", 0)
        referral = intent.getStringExtra("referral")
        // Reads the code that LoginActivity stores after a successful login; shows an empty code
        // if none was saved.
        findViewById<TextView>(R.id.referral_code).text = "invite code: " + sharedPreferences.getString("referral_code", "")
        // If the extra was missing, toString on the null value puts the literal text "null" in the
        // view.
        findViewById<TextView>(R.id.balance).text = referral.toString()
        findViewById<TextView>(R.id.currency_).text = currency.toString()
        findViewById<TextView>(R.id.currency_name).text = "Invite your friends and earn $referralCoins $currency per referral"

        adMobId = intent.getStringExtra("adMobId")


        // The banner is built in code, and its unit id and size are set before loadAd, which the
        // ads library requires.
        adView = AdView(this)
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.setAdUnitId(adMobId)
        adView.setAdSize(AdSize.BANNER)
        adView.loadAd(adRequest)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        val layout = findViewById<LinearLayout>(R.id.container)
        layout.addView(adView, params)
    }

    /**
     * Sends a plain-text ACTION_SEND intent with the currency name in the message, letting the
     * system pick the receiving app.
     */
    fun share(view: View) {

        val sharingIntent = Intent()
        sharingIntent.setAction(Intent.ACTION_SEND)
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Hey you can get free $currency : https://play.google.com/store/apps/details?id=com.app.rollerbit"
        )
        sharingIntent.setType("text/plain")
        startActivity(sharingIntent)
    }

    override fun onDestroy() {
        // Destroys the ad before the activity tears down, so the ad view stops its work with the
        // screen.
        adView.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Handles the Up arrow enabled in onCreate by closing this screen.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
