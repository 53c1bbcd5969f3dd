/*
 * Runs the email-and-password login screen. login checks that both fields are filled, sends them
 * through LoginViewModel and observes the returned state. While loading it shows a spinner dialog.
 * On a successful response with code 200 it stores the token and user fields in shared preferences
 * and moves to HomeActivity; other codes and errors show a toast. The dialog must be built in
 * onCreate before login is called, and the screen can also toggle password visibility or switch to
 * sign-up.
 */
package com.app.faucet.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.app.faucet.R
import com.app.faucet.utils.ViewState
import com.app.faucet.viewmodel.login.LoginViewModel
import dagger.android.support.DaggerAppCompatActivity
import dmax.dialog.SpotsDialog
import javax.inject.Inject

class LoginActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private var phone: String = ""
    private var countryCode: String = ""
    private var username: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private  var password:String=""
    private  var confirmPassword:String=""
    private var email:String=""


    /**
     * Built in onCreate; the login observer shows it on LOADING and dismisses it on SUCCESS or
     * ERROR.
     */
    private lateinit var dialog: AlertDialog
   /**
    * Starts true to match the password field being masked at first; showHidePassword flips it on
    * each tap.
    */
   private var isHidden: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        dialog = SpotsDialog.Builder()
            .setContext(this)
            .setMessage("Please Wait...")
            .build()
        configViewModel()

    }

    /**
     * A null transformation shows the password as plain text, and a new
     * PasswordTransformationMethod masks it again. The eye icon is swapped to match.
     */
    fun showHidePassword(view: View) {
        if (isHidden) {
            isHidden = false
            val et = findViewById<EditText>(R.id.et_password)
            et.transformationMethod = null
            findViewById<ImageView>(R.id.show_hide).setImageResource(R.drawable.ic_baseline_visibility_24)
        } else {
            isHidden = true
            val et = findViewById<EditText>(R.id.et_password)
            et.transformationMethod = PasswordTransformationMethod()
            findViewById<ImageView>(R.id.show_hide).setImageResource(R.drawable.ic_baseline_visibility_off_24)
        }
    }


    private fun configViewModel() {
        // Replaces the injected instance with one from the provider, scoped to this activity so it
        // outlives configuration changes.
        loginViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)

    }


    fun login(view: View) {
        password=findViewById<EditText>(R.id.et_password).text.toString()
        // Only the email is trimmed, so spaces typed in the password are sent as they are.
        email=findViewById<EditText>(R.id.et_username).text.toString().trim()

        // Email is checked before password, and each check returns, so at most one toast appears
        // per tap.
        if (email.isEmpty()){
            Toast.makeText(this,"Please Enter Email", Toast.LENGTH_LONG).show()
            return
        }

        if (password.isEmpty()){
            Toast.makeText(this,"Please Enter Password", Toast.LENGTH_LONG).show()
            return
        }




       val data = mapOf(
            "email" to email,
            "password" to password
        )





         // Each tap registers a new observer, bound to this activity's lifecycle, on the result of
         // a fresh login call.
         loginViewModel.login(data).observe(this, Observer { state ->
             when (state.status) {
                 ViewState.Status.LOADING -> {
                     dialog.show()

                 }
                 ViewState.Status.SUCCESS -> {
                     dialog.dismiss()

                     // A SUCCESS state can still carry a failed login: any body code other than
                     // 200 is reported as wrong credentials.
                     if (state.data!!.code==200) {
                         sharedPreferences.edit().putString("token", state.data.data!!.token).apply()
                         sharedPreferences.edit().putString("username", state.data.data.user!!.userName).apply()
                         sharedPreferences.edit().putString("email", state.data.data.user.email).apply()
                         // InviteFreindActivvity reads this value to show the invite code.
                         sharedPreferences.edit().putString("referral_code", state.data.data.user.referralCode).apply()
                         sharedPreferences.edit().putString("phone", state.data.data.user.phone).apply()


                         // The flag is stored as the string "true", not as a boolean.
                         sharedPreferences.edit().putString("userstatus", "true").apply()
                         val intent = Intent(this, HomeActivity::class.java)
                         startActivity(intent)
                         // Finishing removes the login screen, so Back from HomeActivity does not
                         // return here.
                         finish()
                     } else {
                         Toast.makeText(baseContext,"Wrong Email or Password", Toast.LENGTH_LONG).show()
                     }

                 }
                 ViewState.Status.ERROR -> {
                     dialog.dismiss()
                     // Shows the message carried by the error state; a missing message is shown as
                     // the text "null".
                     Toast.makeText(this.baseContext, state.message.toString(), Toast.LENGTH_LONG)
                         .show()
                 }

             }
        })




    }

    fun signUp(view: View) {
        val intent = Intent(this, SignUpActivity::class.java)
        startActivity(intent)
        // Closes the login screen so it is not left behind the sign-up screen.
        finish()
    }
    fun log(){


    }



}
