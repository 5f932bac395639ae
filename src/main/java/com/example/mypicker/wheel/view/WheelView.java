/*
 * Keeps one float, position, counted in rows. onDraw places each row by its distance from it,
 * drags move it, and on finger lift settleTo animates it to a whole row and reports that row.
 * setCurrentItem, and through it setAdapter, set position directly and cancel any running settle.
 */
package com.example.mypicker.wheel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.example.mypicker.wheel.adapter.WheelAdapter;
import com.example.mypicker.wheel.interfaces.IPickerViewData;
import com.example.mypicker.wheel.listener.OnItemSelectedListener;

/**
 * The wheel: a column of rows that the finger drags or flings and that settles on the row nearest
 * the middle. That row is drawn between two divider lines in the centre colour, the others in the
 * out colour. Each settle is told to the OnItemSelectedListener; setCurrentItem tells nothing.
 */
public class WheelView extends View {

    /**
     * The height in rows that onMeasure asks for, and the core of the window of rows that onDraw
     * draws.
     */
    private static final int VISIBLE_ROWS = 7;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private float lineSpacingMultiplier = 1.6f;
    private String label;
    private boolean isCenterLabel = true;
    private int textXOffset;
    /** Scroll position in rows: 2.5 is half way between rows 2 and 3. */
    private float position;
    private float lastY;
    private float downY;
    private VelocityTracker velocityTracker;
    /**
     * The running settle animation, or null once one has ended without being cancelled.
     */
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        // Defaults to 18 sp. At a scale of 2 that is 36 px, which with the 1.6 spacing puts rows
        // 57.6 px apart.
        setTextSize(18);
    }

    /** In sp. */
    public final void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        // Row height, and so the measured height, depends on text size, so this needs a new layout
        // and not only a redraw.
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** True: the label once, right of the middle row; false: after every row. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        invalidate();
    }

    /** In pixels, to the right. */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // The rounded position is kept and clipped: row 5 on a new three-row adapter becomes row
        // 2, and an empty adapter gives 0.
        setCurrentItem(Math.round(position));
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    /** Moves to the row at once, clipped to the rows there are. */
    public final void setCurrentItem(int index) {
        // Cancelling first stops the animation's end from overwriting the new position or
        // reporting a selection.
        if (settle != null) {
            settle.cancel();
        }
        position = clip(index);
        invalidate();
    }

    public final int getCurrentItem() {
        // Position is fractional while the wheel moves. A drag can stop at count minus 0.5, which
        // rounds to one past the end, so the result is clipped again.
        return clip(Math.round(position));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clip(int index) {
        return Math.max(0, Math.min(count() - 1, index));
    }

    private float itemHeight() {
        return paintCenter.getTextSize() * lineSpacingMultiplier;
    }

    private String text(int index) {
        Object item = adapter.getItem(index);
        // Items that implement IPickerViewData supply their own text; all others go through
        // String.valueOf.
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return label != null && !isCenterLabel ? text + label : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven rows tall unless the parent's spec says otherwise: with 57.6 px rows it asks for
        // 403 px.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float middle = getHeight() / 2f;
        float x = getWidth() / 2f + textXOffset;
        // The two dividers sit half a row above and half a row below the middle, framing the
        // centre row.
        canvas.drawLine(0, middle - h / 2, getWidth(), middle - h / 2, paintDivider);
        canvas.drawLine(0, middle + h / 2, getWidth(), middle + h / 2, paintDivider);
        // Starts one row above the three shown over the middle and draws ten rows, so
        // half-scrolled rows still show: position 5.4 draws rows 1 to 10.
        int first = (int) Math.floor(position) - VISIBLE_ROWS / 2 - 1;
        for (int i = Math.max(0, first); i < Math.min(count(), first + VISIBLE_ROWS + 3); i++) {
            float y = middle + (i - position) * h;
            // Only a row whose centre lies within half a row of the middle gets the centre colour.
            // At exactly position 2.5, neither row 2 nor row 3 does.
            Paint paint = Math.abs(y - middle) < h / 2 ? paintCenter : paintOuter;
            // Shifting the baseline by half of ascent plus descent centres the glyphs on y.
            float baseline = y - (paint.ascent() + paint.descent()) / 2;
            String text = text(i);
            canvas.drawText(text, x, baseline, paint);
            if (paint == paintCenter && label != null && isCenterLabel) {
                // The label is centre-aligned, so placing its centre a full label width past the
                // text's right edge leaves a gap of half a label width.
                canvas.drawText(label, x + paint.measureText(text) / 2 + paint.measureText(label), baseline, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) {
                    settle.cancel();
                }
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up by h pixels advances one row, and position is held within
                // half a row past either end.
                position = Math.max(-0.5f, Math.min(count() - 0.5f, position + (lastY - event.getY()) / h));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // a fling runs on for a fifth of a second's worth of its speed; a tap brings the
                // tapped row to the middle
                float target = position - velocityTracker.getYVelocity() / 5 / h;
                // Movement smaller than the touch slop counts as a tap, and the target becomes the
                // tapped row: a tap 100 px below the middle with 50 px rows lands two rows on.
                if (Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    target = position + (event.getY() - getHeight() / 2f) / h;
                }
                velocityTracker.recycle();
                velocityTracker = null;
                settleTo(clip(Math.round(target)));
                break;
        }
        return true;
    }

    private void settleTo(final int index) {
        settle = ValueAnimator.ofFloat(position, index);
        // 150 ms plus 40 ms per row of distance, capped at 800 ms: eight rows take 470 ms, and
        // seventeen rows take the full 800 ms.
        settle.setDuration((long) Math.min(800, 150 + 40 * Math.abs(index - position)));
        settle.setInterpolator(new DecelerateInterpolator());
        settle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settle.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel, so this flag stops a
            // cancelled settle from snapping position or reporting.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    settle = null;
                    // Removes any float error left by the last frame before reporting. The
                    // listener is told even when the row did not change.
                    position = index;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(index);
                    }
                }
            }
        });
        settle.start();
    }
}
