/*
 * Validates the sign-up form, posts its fields as a map through SignUpViewModel and reacts to the
 * states it emits. LOADING shows a progress dialog. SUCCESS with body code 200 writes the session
 * keys to the injected preferences and hands over to HomeActivity, and any other result toasts a
 * message. onCreate must build the dialog and fetch the view model before signUp runs, since the
 * observer uses both.
 */
package com.app.faucet.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.app.faucet.R
import com.app.faucet.utils.ViewState
import com.app.faucet.viewmodel.signup.SignUpViewModel
import dagger.android.support.DaggerAppCompatActivity
import dmax.dialog.SpotsDialog
import javax.inject.Inject

/**
 * Checks the sign-up form, then signs up through the view model and stores the returned session
 * in preferences, as LoginActivity does, before opening HomeActivity.
 */
class SignUpActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injected, then replaced in configViewModel by the instance kept in this activity's
     * ViewModelStore, which is the one signUp calls.
     */
    @Inject
    lateinit var signUpViewModel: SignUpViewModel

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private lateinit var dialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        dialog = SpotsDialog.Builder()
            .setContext(this)
            .setMessage("Please Wait...")
            .build()
        // Runs after super.onCreate, where DaggerAppCompatActivity performs injection; before
        // that, viewModelFactory is an uninitialized lateinit.
        configViewModel()
    }

    private fun configViewModel() {
        signUpViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(SignUpViewModel::class.java)
    }

    private fun text(id: Int): String = findViewById<EditText>(id).text.toString()

    fun signUp(view: View) {
        // Trimmed, so a field holding only spaces counts as empty and outer spaces are never sent.
        val firstName = text(R.id.et_first_name).trim()
        val lastName = text(R.id.et_last_name).trim()
        val username = text(R.id.et_username).trim()
        val email = text(R.id.et_email).trim()
        val countryCode = text(R.id.et_country_code).trim()
        val phone = text(R.id.et_phone).trim()
        // Passwords are sent as typed, spaces included.
        val password = text(R.id.et_password)
        // Not trimmed either, so the match below is exact: "secret1 " against "secret1" is
        // refused.
        val confirmPassword = text(R.id.et_confirm_password)
        val inviteCode = text(R.id.et_invite_code).trim()

        // List order decides which message appears: with first name and phone both empty, only
        // "Please Enter First Name" is shown. Confirmation is not listed, so an empty one with a
        // filled password falls to the mismatch check.
        val required = listOf(
            firstName to "Please Enter First Name",
            lastName to "Please Enter Last Name",
            username to "Please Enter Username",
            email to "Please Enter Email",
            countryCode to "Please Enter Country Code",
            phone to "Please Enter Phone",
            password to "Please Enter Password"
        )
        for ((value, message) in required) {
            if (value.isEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                return
            }
        }
        // Reached only after every required field passed, so an empty password is reported as
        // missing, not as a mismatch.
        if (confirmPassword != password) {
            Toast.makeText(this, "Passwords Do Not Match", Toast.LENGTH_LONG).show()
            return
        }

        val data = mutableMapOf(
            "first_name" to firstName,
            "last_name" to lastName,
            "username" to username,
            "email" to email,
            "country_code" to countryCode,
            "phone" to phone,
            "password" to password
        )
        // A blank invite code leaves the key out of the map instead of sending an empty value.
        if (inviteCode.isNotEmpty()) {
            data["invite_code"] = inviteCode
        }

        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        signUpViewModel.signUp(data).observe(this, Observer { state ->
            when (state.status) {
                ViewState.Status.LOADING -> {
                    dialog.show()
                }
                ViewState.Status.SUCCESS -> {
                    dialog.dismiss()
                    // A SUCCESS state can still hold a refusal: only body code 200 counts, and
                    // other codes toast the body's message, or "Error" when it has none.
                    if (state.data!!.code == 200) {
                        sharedPreferences.edit().putString("token", state.data.data!!.token).apply()
                        sharedPreferences.edit().putString("username", state.data.data.user!!.userName).apply()
                        sharedPreferences.edit().putString("email", state.data.data.user.email).apply()
                        sharedPreferences.edit().putString("referral_code", state.data.data.user.referralCode).apply()
                        sharedPreferences.edit().putString("phone", state.data.data.user.phone).apply()
                        sharedPreferences.edit().putString("userstatus", "true").apply()
                        startActivity(Intent(this, HomeActivity::class.java))
                        // Finishing removes the form from the back stack, so Back from the
                        // dashboard does not reopen it.
                        finish()
                    } else {
                        Toast.makeText(baseContext, state.data.message ?: "Error", Toast.LENGTH_LONG).show()
                    }
                }
                ViewState.Status.ERROR -> {
                    dialog.dismiss()
                    // toString turns a null message into the text "null" rather than failing.
                    Toast.makeText(this.baseContext, state.message.toString(), Toast.LENGTH_LONG)
                        .show()
                }
            }
        })
    }
}
