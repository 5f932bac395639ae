/*
 * Gives an ImageView pinch zoom and drag pan once enable() is called, by feeding each touch to a
 * scale detector and a scroll detector that both edit one shared Matrix. The first handled touch
 * copies the current image matrix and switches to the MATRIX scale type, so gestures start from
 * what is on screen; every touch then sets the matrix as the image matrix.
 */
package com.example.myphotoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that, once enable() is called, zooms with a pinch (1x to 4x) and pans with a drag.
 */
public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private boolean enabled;
    private float scale = 1f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The target zoom is clamped to 1..MAX_SCALE and only its ratio to the current
                // zoom is posted: at scale 3 with a factor of 2, next is 4 and the matrix is
                // scaled by 4/3 about the pinch focus.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                matrix.postScale(next / scale, next / scale, detector.getFocusX(), detector.getFocusY());
                scale = next;
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll distances are the old finger position minus the new one, so they are
                // negated to move the image with the finger.
                matrix.postTranslate(-dx, -dy);
                return true;
            }
        });
    }

    /** Turns on pinch zoom and pan. */
    public void enable() {
        enabled = true;
    }

    /** The zoom that pinching has given, 1 when not zoomed. */
    public float getScale() {
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        panDetector.onTouchEvent(event);
        setImageMatrix(matrix);
        return true;
    }
}
