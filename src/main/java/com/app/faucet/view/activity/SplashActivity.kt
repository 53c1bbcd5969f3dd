package com.app.faucet.view.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.app.faucet.R
import com.app.faucet.viewmodel.splash.SplashViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Launcher screen: opens HomeActivity when a session is stored ("userstatus" is "true"),
 * otherwise LoginActivity, and finishes so Back does not return here.
 */
class SplashActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var splashViewModel: SplashViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The default "" sends a fresh install or cleared preferences to LoginActivity, and so
        // does any value other than exactly "true".
        val next = if (sharedPreferences.getString("userstatus", "") == "true")
            HomeActivity::class.java
        else
            LoginActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
