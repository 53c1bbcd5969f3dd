// Stand-in for the LuckyWheel library (com.bluehomestudio.luckywheel), which is not served here;
// written from the app's callers.
package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

/** One slice of the wheel: its colour, icon and text. */
public class WheelItem {
    public final int color;
    public final Bitmap bitmap;
    public final String text;

    public WheelItem(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
