// Stand-in for the LuckyWheel library (com.bluehomestudio.luckywheel), which is not served here;
// written from the app's callers.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A prize wheel: draws its items as pie slices (colour, icon, text) under a fixed pointer at the
 * top. Slots are numbered from 1, clockwise from the top. rotateWheelTo(n) spins several full
 * turns until slot n is under the pointer, then calls the listener once.
 */
public class LuckyWheel extends View {
    private static final long SPIN_MILLIS = 4000;
    private static final int FULL_TURNS = 5;

    private final List<WheelItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final RectF iconRect = new RectF();
    private final Path pointer = new Path();
    private OnLuckyWheelReachTheTarget listener;
    private ValueAnimator animator;
    /** Clockwise rotation of the wheel in degrees. */
    private float angle;

    public LuckyWheel(Context context) {
        super(context);
    }

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items.addAll(wheelItems);
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        this.listener = listener;
    }

    /** Turns the wheel at once so that slot n is under the pointer; no callback. */
    public void setTarget(int n) {
        angle = angleFor(n);
        invalidate();
    }

    /** Spins to slot n and calls onReachTarget() when the wheel stops. */
    public void rotateWheelTo(int n) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        float start = angle % 360f;
        float delta = ((angleFor(n) - start) % 360f + 360f) % 360f;
        final float end = start + FULL_TURNS * 360f + delta;
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(SPIN_MILLIS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                angle = end % 360f;
                invalidate();
                if (listener != null) {
                    listener.onReachTarget();
                }
            }
        });
        animator.start();
    }

    /** Rotation that puts the middle of slot n (clamped to 1..size) under the top pointer. */
    private float angleFor(int n) {
        if (items.isEmpty()) {
            return 0f;
        }
        int slot = Math.max(1, Math.min(n, items.size())) - 1;
        float sweep = 360f / items.size();
        return ((360f - (slot + 0.5f) * sweep) % 360f + 360f) % 360f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        if (r <= 0 || items.isEmpty()) {
            return;
        }
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / items.size();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(r / 7f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            // Canvas angles start at 3 o'clock; -90 puts slot 1 at the top.
            float startAngle = angle + i * sweep - 90f;
            paint.setColor(item.color);
            canvas.drawArc(oval, startAngle, sweep, true, paint);
            double mid = Math.toRadians(startAngle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            if (item.bitmap != null) {
                float half = r / 8f;
                float bx = cx + cos * r * 0.7f;
                float by = cy + sin * r * 0.7f;
                iconRect.set(bx - half, by - half, bx + half, by + half);
                canvas.drawBitmap(item.bitmap, null, iconRect, null);
            }
            if (item.text != null) {
                canvas.drawText(item.text, cx + cos * r * 0.4f,
                        cy + sin * r * 0.4f + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        float w = r / 10f;
        pointer.reset();
        pointer.moveTo(cx - w, cy - r - w);
        pointer.lineTo(cx + w, cy - r - w);
        pointer.lineTo(cx, cy - r + w * 1.5f);
        pointer.close();
        paint.setColor(Color.DKGRAY);
        canvas.drawPath(pointer, paint);
    }
}
