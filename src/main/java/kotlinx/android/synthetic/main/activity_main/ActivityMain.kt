// Stands for the kotlin-android-extensions output for the layout activity_main: its view accessors as plain code.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.app.faucet.R
import com.bluehomestudio.luckywheel.LuckyWheel
import nl.dionsegijn.konfetti.KonfettiView

/**
 * Each getter searches the view tree again on every read, so hold a reference when one view is
 * used repeatedly.
 */
val Activity.spin: TextView get() = findViewById(R.id.spin)

val Activity.timer: TextView get() = findViewById(R.id.timer)

val Activity.lwv: LuckyWheel get() = findViewById(R.id.lwv)

val Activity.start: Button get() = findViewById(R.id.start)

val Activity.viewKonfetti: KonfettiView get() = findViewById(R.id.viewKonfetti)
