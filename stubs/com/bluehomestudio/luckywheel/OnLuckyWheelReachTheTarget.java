// Stand-in for the LuckyWheel library (com.bluehomestudio.luckywheel), which is not served here;
// written from the app's callers.
package com.bluehomestudio.luckywheel;

/** Called once when a spin started by LuckyWheel.rotateWheelTo comes to rest. */
public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
