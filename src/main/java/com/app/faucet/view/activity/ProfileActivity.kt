/*
 * Shows a profile screen: name, phone and email come from SharedPreferences, while balance,
 * currency and the ad unit id come from the launching intent. Two RecyclerViews are filled from
 * ProfileViewModel LiveData, one for withdrawals and one for referrals, and both requests send the
 * stored "token" preference. The observers are bound to this activity's lifecycle. A single
 * progress dialog is shared, but only the referral observer shows and dismisses it. A banner
 * AdView is built and loaded in onCreate and destroyed in onDestroy.
 */
package com.app.faucet.view.activity

import android.app.AlertDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.app.faucet.R
import com.app.faucet.utils.ViewState
import com.app.faucet.view.adapter.ReferralsAdapter
import com.app.faucet.view.adapter.WithdrawAdapter
import com.app.faucet.viewmodel.profile.ProfileViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import dagger.android.support.DaggerAppCompatActivity
import dmax.dialog.SpotsDialog
import javax.inject.Inject

class ProfileActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var referralsAdapter: ReferralsAdapter
    private lateinit var withdrawAdapter: WithdrawAdapter
    private lateinit var dialog: AlertDialog
    /**
     * This stays nullable because getStringExtra returns null when the extra is absent; the
     * toString call in onCreate then displays the text "null".
     */
    private var currency: String? = ""
    private var balance = 0
    private var adMobId: String? = ""
    private lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        supportActionBar!!.elevation = 0F
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Profile"

        currency = intent.getStringExtra("currency")
        // A missing "coins" extra falls back to 0, so the balance view shows "0".
        balance = intent.getIntExtra("coins", 0)
        findViewById<TextView>(R.id.username).text = sharedPreferences.getString("username", "")
        findViewById<TextView>(R.id.phone).text = sharedPreferences.getString("phone", "")
        findViewById<TextView>(R.id.email).text = sharedPreferences.getString("email", "")
        findViewById<TextView>(R.id.coins).text = balance.toString()
        findViewById<TextView>(R.id.currency_name).text = currency.toString()

        // The dialog is built once and reused; only the referral observer shows or dismisses it.
        dialog = SpotsDialog.Builder().setContext(this).setMessage("Please Wait...").build()

        withdrawAdapter = WithdrawAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.recycler_view).adapter = withdrawAdapter

        referralsAdapter = ReferralsAdapter()
        findViewById<RecyclerView>(R.id.recycler_referrals).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.recycler_referrals).adapter = referralsAdapter

        withdrawAdapter.onItemClickListener = object : WithdrawAdapter.OnItemClickListener {
            override fun setOnItemClickListener(position: Int) {

            }
        }

        // This must run before the two list requests, since both call profileViewModel and should
        // use the provider-scoped instance.
        configViewModel()

        getWithdrawList()
        getReferralList()

        adMobId = intent.getStringExtra("adMobId")

        mAdView = AdView(this)
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The unit id and size are set before loadAd, because the AdView needs both when the
        // request is made.
        mAdView.adUnitId = adMobId
        mAdView.adSize = AdSize.BANNER
        mAdView.loadAd(adRequest)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The banner is added to the container at MATCH_PARENT in both dimensions, after the
        // content view is set.
        findViewById<LinearLayout>(R.id.container).addView(mAdView, params)
    }

    private fun configViewModel() {
        profileViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    private fun getWithdrawList() {
        // If no token is stored, the request is sent with an empty string.
        profileViewModel.getWithdrawList(sharedPreferences.getString("token", ""))
            .observe(this, androidx.lifecycle.Observer {
                // The withdraw request's LOADING branch does nothing, so the shared progress
                // dialog is driven only by the referral request.
                when (it.status) {
                    ViewState.Status.SUCCESS -> {
                        // A SUCCESS state is assumed to carry a body; any body code other than 200
                        // ends in a generic "Error" toast, and the adapter keeps its current list.
                        if (it.data!!.code == 200) {
                            withdrawAdapter.submitList(it.data!!.data)
                        } else {
                            Toast.makeText(baseContext, "Error", Toast.LENGTH_LONG).show()
                        }
                    }
                    ViewState.Status.ERROR -> {
                        // A null message is shown as the text "null".
                        Toast.makeText(baseContext, it.message.toString(), Toast.LENGTH_LONG).show()
                    }
                    ViewState.Status.LOADING -> {}
                }
            })
    }

    private fun getReferralList() {
        profileViewModel.getReferralList(sharedPreferences.getString("token", ""))
            .observe(this, androidx.lifecycle.Observer {
                when (it.status) {
                    ViewState.Status.LOADING -> {
                        dialog.show()
                    }
                    ViewState.Status.SUCCESS -> {
                        dialog.dismiss()
                        // Only a missing body counts as an error here; a present body with no
                        // referrals falls through silently.
                        if (it.data != null) {

                            val size = it.data?.data?.referrals?.size

                            // A body without data or referrals counts as an empty list. An empty
                            // list leaves the adapter untouched rather than clearing it.
                            if ((size ?: 0) > 0) {
                                referralsAdapter.submitList(it.data!!.data!!.referrals)
                            }

                        } else {
                            Toast.makeText(baseContext, "Error", Toast.LENGTH_LONG).show()
                        }

                    }
                    ViewState.Status.ERROR -> {
                        dialog.dismiss()
                        Toast.makeText(baseContext, it.message.toString(), Toast.LENGTH_LONG).show()
                    }
                }
            })
    }

    override fun onDestroy() {
        // The ad view is destroyed before super.onDestroy so that it is released while the
        // activity still exists.
        mAdView.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow closes the screen, but super.onOptionsItemSelected still runs and its
            // result is returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
