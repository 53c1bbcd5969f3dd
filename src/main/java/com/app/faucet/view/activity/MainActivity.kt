/*
 * Runs a prize wheel screen that limits spins by a count and a cooldown, reports each win through
 * a view model and shows ads. Setup data arrives in intent extras: spin counts, dash-separated
 * reward and probability lists, the ad network and the cooldown length. A click on start, when
 * allowed, stores the click time in SharedPreferences, picks a slot with random() and rotates the
 * wheel. The wheel's reach-target callback turns that slot into coins, shows a congratulation
 * dialog and sends the new total through setSpin. The fields counter, minutes and sec carry the
 * cooldown state between the CountDownTimer, the click handler and its toast, and onOkClick shows
 * the interstitial of the network chosen in onCreate.
 */
package com.app.faucet.view.activity

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.app.faucet.R
import com.app.faucet.utils.ViewState
import com.app.faucet.view.dialog.CongratulationDialog
import com.app.faucet.view.interfaces.IOkHandler
import com.app.faucet.viewmodel.spin.SpinViewModel
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.adview.AppLovinInterstitialAdDialog
import com.applovin.sdk.AppLovinSdk
import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget
import com.bluehomestudio.luckywheel.WheelItem
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import dagger.android.support.DaggerAppCompatActivity

import dmax.dialog.SpotsDialog

import java.util.Date
import java.util.Random

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class MainActivity : DaggerAppCompatActivity(), IOkHandler {

    /**
     * Spins already used. Together with spinNumber, the spin limit, it gives the Spin Left count,
     * and clicks are refused once it reaches spinNumber.
     */
    var number: Int = 0
    var spinNumber: Int = 0
    /**
     * 0 means a spin is allowed and 1 means a cooldown is running. It starts at 1; onCreate sets
     * it to 0 at once when no cooldown remains, and otherwise the timer's onFinish does.
     */
    var counter = 1
    /**
     * seconds holds the remaining cooldown. minutes and sec split it for display, onTick steps
     * them down, and the click handler's toast reads them.
     */
    var seconds: Long = 0
    var sec: Long = 0
    var minutes: Long = 0
    private var totalCoins: Int = 0
    private var coins: Int = 0
    /**
     * Slot chosen by random() for the current spin, 1 to 6 or 0. onReachTarget reads it back to
     * pick the reward.
     */
    var target = 0
    private lateinit var wheelItems: MutableList<WheelItem>

    private lateinit var interstitialAdMob: InterstitialAd
    private lateinit var interstitialAdFacebook: com.facebook.ads.InterstitialAd
    private lateinit var interstitialAdListener: InterstitialAdListener
    private lateinit var interstitialAdDialog: AppLovinInterstitialAdDialog

    private var adType: String? = ""
    private var adId: String? = ""
    private var currency: String? = ""
    private var rewards: String? = ""
    private var probability: String? = ""
    private var facebookadId: String? = ""
    private val TAG: String? = "tag"
    private lateinit var preferences:SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Cooldown length in seconds, taken from the spinTime extra, 60 by default.
     */
    var TIMER = 60

    private lateinit var adView: AdView;

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var spinViewModel: SpinViewModel

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    private lateinit var dialog: AlertDialog
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        supportActionBar!!.setElevation(0f);
        supportActionBar!!.title = "Spin"

        totalCoins = intent.getIntExtra("coins", 0)
        number = intent.getIntExtra("number", 0)
        spinNumber = intent.getIntExtra("spinNumber", 0)
        // Only the values Applovin, Facebook and Admob set up an interstitial. Any other value
        // sets up none, and onOkClick then shows nothing.
        adType = intent.getStringExtra("adType")
        adId = intent.getStringExtra("adId")
        currency = intent.getStringExtra("currency")
        rewards = intent.getStringExtra("rewards")
        probability = intent.getStringExtra("probapilty")
        facebookadId = intent.getStringExtra("facebookadId")
        TIMER = intent.getIntExtra("spinTime", 60)
        spin.text = "Spin Left : " + (spinNumber - number)
        when (adType) {
            "Applovin" -> {
                initAppLovin()
            }
            "Facebook" -> {
                initFacebook()
            }
            "Admob" -> {
                initAdMob()
            }
        }
        if (number >= spinNumber) {
            spin.text = "No More Spin"
        }
        // The banner always uses facebookadId, whatever adType is.
        adView = AdView(this, facebookadId, AdSize.BANNER_HEIGHT_50)
        val bannerContainer = findViewById<LinearLayout>(R.id.banner_container)
        bannerContainer.addView(adView)
        adView.loadAd()

        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        generateWheelItems()

        // Cooldown state lives in this separate PREFS_NAME file, while the injected
        // sharedPreferences supplies the token used in setSpin.
        preferences = getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        editor = preferences.edit()
        val ctime = Date().time
        // Seconds elapsed since the last stored click_time. With no stored time the default 0
        // makes this very large, so the else branch allows a spin at once.
        seconds = (ctime - preferences.getLong("click_time", 0)) / 1000

        Log.e("seconds", seconds.toString())

        // Still inside the cooldown since the last spin: count down the remaining time
        if (seconds <= TIMER) {
            // Example: with TIMER 60 and 10 s elapsed, seconds is 50, minutes 0 and sec 50. With
            // TIMER 120 and nothing elapsed, sec is 0, so the branch below starts the display at 1
            // minute 59 seconds.
            seconds = TIMER - seconds;
            minutes = seconds / 60
            Log.e("minutesss", minutes.toString())
            sec = seconds % 60
            if (sec <= 0) {
                sec = 59;
                minutes--
            }
            // Ticks once per second for the remaining time. onFinish re-enables spinning by
            // setting counter back to 0.
            countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // While whole minutes remain, both parts are shown. When sec reaches 1, the
                    // minute rolls over and sec is set to 59 before the decrement below.
                    if (minutes > 0) {
                        timer.text =
                            "Time to Next Spin : " + minutes + " Minutes : " + sec + " Seconds"
                        if (sec == 1L) {
                            minutes--
                            sec = 59
                        }
                    } else {
                        timer.text = "Time to Next Spin : " + sec + " Seconds"

                    }
                    sec--


                }

                override fun onFinish() {
                    timer.text =
                        "Time to Next Spin : " + 0 + " Seconds"

                    sec = 0;
                    counter = 0

                }
            }.start()
        } else {
            counter = 0;
        }


        lwv.addWheelItems(wheelItems)
        lwv.setTarget(0); //set target in first item
        lwv.setOnTouchListener(null)
        lwv.setLuckyWheelReachTheTarget(object : OnLuckyWheelReachTheTarget {
            override fun onReachTarget() {

                // target 1 to 6 maps to rewardsList index 0 to 5, the same order as the wheel
                // items. target 0, meaning random() found no slot, pays 0 coins. Each entry must
                // parse as an Int.
                val rewardsList: List<String>? = rewards?.split("-");
                when (target) {
                    1 -> {
                        coins = rewardsList!![0].toInt()
                    }
                    2 -> {
                        coins = rewardsList!![1].toInt()
                    }
                    3 -> {
                        coins = rewardsList!![2].toInt()
                    }
                    4 -> {
                        coins = rewardsList!![3].toInt()
                    }
                    5 -> {
                        coins = rewardsList!![4].toInt()
                    }
                    6 -> {
                        coins = rewardsList!![5].toInt()
                    }
                    else -> {
                        coins = 0
                    }
                }
                val dialog = CongratulationDialog.newInstance(
                    coins.toString(),
                    currency
                )
                dialog.show(
                    supportFragmentManager,
                    "Dialog"
                )
                dialog.setStyle(
                    DialogFragment.STYLE_NO_TITLE,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
                );
                // setSpin runs right after the dialog is shown, so the win is reported whether or
                // not the dialog is confirmed.
                setSpin()
                viewKonfetti.build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.Square, Shape.Circle)
                    .addSizes(Size(12))
                    .setPosition(-50f, viewKonfetti.width + 50f, -50f, -50f)
                    .streamFor(300, 5000L)
            }
        })

        start.setOnClickListener{


            // The limit check runs before the cooldown check, so an exhausted count shows No More
            // Spin even during a cooldown.
            if(number>=spinNumber){
                Toast.makeText(this, "No More Spin",Toast.LENGTH_LONG).show()
                spin.text = "No More Spin"
                return@setOnClickListener
            }
            if (counter == 0) {
                // The click time is saved before the wheel rotates, so reopening the screen
                // resumes the cooldown from this moment in onCreate.
                editor.putLong("click_time", Date().time)
                editor.apply()
                number++;
                target = random()
                lwv.rotateWheelTo(target)
                spin.text = "Spin Left : " + (spinNumber - number)
                // counter becomes 1 at once, so further clicks reach the toast in the else branch
                // until the new timer's onFinish.
                counter = 1
                // The full TIMER is used here, whereas onCreate subtracts the elapsed time. The
                // split into minutes and sec works the same way.
                seconds = TIMER.toLong()
                minutes = seconds / 60
                Log.e("minutesss", minutes.toString())
                sec = seconds % 60
                if (sec <= 0) {
                    sec = 59;
                    minutes--
                }
                countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (minutes > 0) {
                            timer.text =
                                "Time to Next Spin : " + minutes + " Minutes : " + sec + " Seconds"
                            if (sec == 1L) {
                                minutes--
                                sec = 59
                            }
                        } else {
                            timer.text = "Time to Next Spin : " + sec + " Seconds"

                        }
                        sec--


                    }

                    override fun onFinish() {
                        timer.text =
                            "Time to Next Spin : " + 0 + " Seconds"

                        sec = 0;
                        counter = 0

                    }
                }.start()
            } else {
                // Shows minutes and sec as onTick last stepped them.
                Toast.makeText(this, "Time To next Spin "  + minutes + " Minutes : " + sec + " Seconds",Toast.LENGTH_LONG).show()

            }


        }
        dialog = SpotsDialog.Builder()
            .setContext(this)
            .setMessage("Please Wait...")
            .build()
        // Must run before any spin finishes, because setSpin uses the view model assigned here.
        configViewModel()
    }

    /**
     * Loaded only once, here. showAdMob shows it only if this load has completed.
     */
    private fun initAdMob() {
        interstitialAdMob = InterstitialAd(this)
        interstitialAdMob.adUnitId = adId
        interstitialAdMob.loadAd(AdRequest.Builder().build())
    }

    private fun showAdMob() {
        if (interstitialAdMob.isLoaded) {
            interstitialAdMob.show()
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.")
        }
    }

    /**
     * The listener shows the ad itself in onAdLoaded, so each load started by showFacebookAd ends
     * in a show once it succeeds. Failures are only logged.
     */
    private fun initFacebook() {
        interstitialAdFacebook = com.facebook.ads.InterstitialAd(this, adId)

        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e(TAG, "Interstitial ad dismissed.")
            }

            override fun onError(ad: Ad?, adError: AdError) {
                Log.e(
                    TAG,
                    "Interstitial ad failed to load: " + adError.getErrorMessage()
                )
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d(
                    TAG,
                    "Interstitial ad is loaded and ready to be displayed!"
                )
                interstitialAdFacebook.show()
            }

            override fun onAdClicked(ad: Ad) {
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(
                    TAG,
                    "Interstitial ad impression logged!"
                )
            }
        }
    }

    /**
     * Starts a fresh load on every call, and the listener shows the ad when it arrives. The checks
     * below show it immediately only if it is already loaded and not invalidated.
     */
    private fun showFacebookAd() {
        val loadAdConfig = interstitialAdFacebook.buildLoadAdConfig()
            .withAdListener(interstitialAdListener)
            .build()
        interstitialAdFacebook.loadAd(loadAdConfig)

        if (interstitialAdFacebook != null) {
            if (interstitialAdFacebook.isAdLoaded) {
                if (interstitialAdFacebook.isAdInvalidated) {
                    return
                }
                interstitialAdFacebook.show()
            }
        }
    }

    /**
     * Creates the AppLovin interstitial dialog from the SDK instance. showAppLovin displays it
     * with no readiness check.
     */
    private fun initAppLovin() {
        interstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this)
    }

    private fun showAppLovin() {
        interstitialAdDialog.show()
    }


    private fun configViewModel() {

        // Replaces the injected spinViewModel with one obtained from the provider and factory,
        // scoped to this activity.
        spinViewModel = ViewModelProviders.of(this, viewModelFactory)[SpinViewModel::class.java]
    }

    private fun setSpin() {
        // Sends the new running total, not just the win. With totalCoins 100 and coins 20, the map
        // holds 120 and totalCoins becomes 120, so later spins keep adding on top. The token comes
        // from the injected preferences and is empty when absent.
        val map = mapOf("coins" to (totalCoins+coins))
        totalCoins += coins
        spinViewModel.setSpin(map, sharedPreferences.getString("token","").toString())
            .observe(this, Observer {
                when (it.status) {
                    ViewState.Status.SUCCESS -> {

                        if (it.data!!.code!= 200) {
                            Toast.makeText(baseContext,"Error",Toast.LENGTH_LONG).show()
                        }else if(it.data!!.code == 200){
                            Toast.makeText(baseContext,coins.toString(),Toast.LENGTH_LONG).show()
                        }
                    }
                    ViewState.Status.LOADING -> {

                    }
                    ViewState.Status.ERROR -> {
                        Toast.makeText(baseContext,it.message.toString(),Toast.LENGTH_LONG).show()

                    }

                }

            })
    }

    override fun onDestroy() {
        // Cancels the timer so its callbacks stop writing to views after destruction.
        countDownTimer?.cancel()
        adView.destroy();
        // The Facebook interstitial is lateinit and is set only when adType is Facebook, so
        // destroying it in any other case would throw.
        if(adType == "Facebook"){
            interstitialAdFacebook.destroy();
        }
        super.onDestroy()

    }

    /**
     * Requires rewards to be non-null with at least six dash-separated parts; fewer parts throw
     * when the list is indexed. The first six become the labels of boxes 0 to 5, each with a fixed
     * color and icon.
     */
    private fun generateWheelItems() {

        val rewardsList: List<String>? = rewards?.split("-");


        wheelItems = ArrayList<WheelItem>()

        var colorIndex = Color.parseColor("#69C98C"); //color of box
        var bitmapIndex = BitmapFactory.decodeResource(resources, R.drawable.chat); //icon of box
        var text = rewardsList!![0]; //text of box
        var wItem =
            WheelItem(colorIndex, bitmapIndex, text); //box 0
        wheelItems.add(wItem)

        colorIndex = Color.parseColor("#FEBB83"); //color of box 1
        bitmapIndex = BitmapFactory.decodeResource(resources, R.drawable.coupon); //icon of box 1
        text = rewardsList[1]; //text of box 1
        wItem =
            WheelItem(colorIndex, bitmapIndex, text); //box 1
        wheelItems.add(wItem)

        colorIndex = Color.parseColor("#77B2FF"); //color of box 2
        bitmapIndex = BitmapFactory.decodeResource(resources, R.drawable.ice_cream); //icon of box 2
        text = rewardsList[2]; //text of box 2
        wItem =
            WheelItem(colorIndex, bitmapIndex, text); //box 2
        wheelItems.add(wItem)

        colorIndex = Color.parseColor("#69C98C"); //color of box 3
        bitmapIndex = BitmapFactory.decodeResource(resources, R.drawable.lemonade); //icon of box 3
        text = rewardsList[3]; //text of box 3
        wItem =
            WheelItem(colorIndex, bitmapIndex, text); //box 3
        wheelItems.add(wItem)

        colorIndex = Color.parseColor("#FEBB83"); //color of box 4
        bitmapIndex = BitmapFactory.decodeResource(resources, R.drawable.orange); //icon of box 4
        text = rewardsList[4]; //text of box 4
        wItem =
            WheelItem(colorIndex, bitmapIndex, text); //box 4
        wheelItems.add(wItem)

        colorIndex = Color.parseColor("#77B2FF"); //color of box 5
        bitmapIndex = BitmapFactory.decodeResource(resources, R.drawable.shop); //icon of box 5
        text = rewardsList[5]; //text of box 5
        wItem =
            WheelItem(colorIndex, bitmapIndex, text); //box 5
        wheelItems.add(wItem)

    }

    // Picks a wheel slot (1..6) using the cumulative percentages in probability; 0 if none matches
    fun random(): Int {

        val prob: List<String>? = probability?.split("-");
        // nextInt(100) yields 0 to 99, which is compared against running sums. Example: with
        // probability 10-20-30-20-10-10, a draw of 25 fails 25 < 10 but passes 25 < 30, giving
        // slot 2. If the six values sum to less than 100, draws at or above the sum give 0.
        val random =
            Random().nextInt(100)

        if (random < prob!![0].toInt()) return 1

        if (random < prob[0].toInt() + prob[1].toInt()) return 2

        if (random < prob[0].toInt() + prob[1].toInt() + prob[2].toInt()) return 3

        if (random < prob[0].toInt() + prob[1].toInt() + prob[2].toInt() + prob[3].toInt()) return 4

        if (random < prob[0].toInt() + prob[1].toInt() + prob[2].toInt() + prob[3].toInt() + prob[4].toInt()) return 5

        return if (random < prob[0].toInt() + prob[1].toInt() + prob[2].toInt() + prob[3].toInt() + prob[4].toInt() + prob[5].toInt()) 6 else 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow, enabled in onCreate, closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * IOkHandler callback that shows the interstitial of the network set up in onCreate. It uses
     * the same adType branches as onCreate, so each show call only runs after its matching init.
     */
    override fun onOkClick() {
        when (adType) {
            "Applovin" -> {
                showAppLovin()
            }
            "Facebook" -> {
                showFacebookAd()
            }
            "Admob" -> {
                showAdMob()
            }
        }
    }
}
