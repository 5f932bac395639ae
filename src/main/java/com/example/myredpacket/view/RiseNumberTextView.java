/*
 * A TextView that animates its text from 0 up to a set number over a set time, then calls its
 * EndListener. withNumber picks whole-number or two-decimal display, and start builds a new
 * ValueAnimator from the settings made at that moment.
 */
package com.example.myredpacket.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * A TextView that counts up from 0 to a number over a duration, then tells its EndListener.
 */
public class RiseNumberTextView extends TextView implements RiseNumberBase {
    private float number;
    private boolean isInt;
    /**
     * Used when setDuration is never called.
     */
    private long duration = 1000;
    private EndListener mEndListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        // Stored as a float; start casts it back to int for the whole-number animator.
        this.number = number;
        isInt = true;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        isInt = false;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        mEndListener = callback;
    }

    @Override
    public void start() {
        final DecimalFormat format = new DecimalFormat("0.00");
        // Example: withNumber(8) shows "0", "1" … "8". withNumber(12.5f) goes through "0.00" …
        // "12.50" via the DecimalFormat.
        ValueAnimator animator = isInt ? ValueAnimator.ofInt(0, (int) number) : ValueAnimator.ofFloat(0, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object value = animation.getAnimatedValue();
                setText(isInt ? value.toString() : format.format(value));
                // The listener fires on the update frame whose fraction has reached 1, so it runs
                // after the final value is set as text.
                if (animation.getAnimatedFraction() >= 1 && mEndListener != null) {
                    mEndListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    public interface EndListener {
        void onEndFinish();
    }
}
