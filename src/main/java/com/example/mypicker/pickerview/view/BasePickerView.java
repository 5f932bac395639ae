/*
 * Puts a picker's body in a full-screen dimmed FrameLayout that it adds to, and later removes
 * from, the Activity's content view. The constructor builds the whole tree once: it inflates
 * options.layoutRes into a bottom-aligned container, collects and styles the wheels, sets the
 * title and hands the body to the CustomListener. show() attaches the overlay and slides it in;
 * dismiss() slides it out and detaches it after the animation.
 */
package com.example.mypicker.pickerview.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.mypicker.R;
import com.example.mypicker.pickerview.configure.PickerOptions;
import com.example.mypicker.pickerview.listener.OnDismissListener;
import com.example.mypicker.pickerview.utils.PickerViewAnimateUtil;
import com.example.mypicker.wheel.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker that slides up from the bottom over the Activity it was made with, on a dimmed layer
 * that dismisses it when touched. Its body is the layout given to the builder: the CustomListener
 * gets its root to wire, the title goes to its tvTitle, and its wheels, in layout order, get the
 * builder's text size, colours and line spacing.
 */
public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final View contentView;
    protected final List<WheelView> wheels = new ArrayList<>();
    private final Activity activity;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    private OnDismissListener onDismissListener;
    private boolean dismissing;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        activity = (Activity) options.context;
        rootView = new FrameLayout(activity);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(activity);
        // Clickable, so taps on the picker body stop here and don't reach the dimmed layer, whose
        // click dismisses.
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Inflated against the container without attaching, so the layout's root parameters become
        // FrameLayout parameters before addView.
        contentView = LayoutInflater.from(activity).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(contentView);
        findWheels(contentView);
        for (WheelView wheel : wheels) {
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        }
        TextView title = contentView.findViewById(R.id.tvTitle);
        if (title != null) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        }
        setTitleText(options.textContentTitle);
        if (options.customListener != null) {
            // Runs last, so the listener sees the title and the wheel styling already applied and
            // can override them.
            options.customListener.customLayout(contentView);
        }
    }

    /**
     * Depth-first in child order, so the wheels list keeps their layout order; the children of a
     * WheelView are not searched.
     */
    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWheels(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public void setTitleText(String text) {
        TextView title = contentView.findViewById(R.id.tvTitle);
        if (title != null) {
            title.setText(text);
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        // Without this check a second show would add rootView while it already has a parent, which
        // addView rejects with an IllegalStateException.
        if (isShowing()) {
            return;
        }
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(rootView);
        contentContainer.startAnimation(AnimationUtils.loadAnimation(activity,
                PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true)));
    }

    /** Slides the picker out, then takes it off the Activity and tells the OnDismissListener. */
    public void dismiss() {
        if (!isShowing() || dismissing) {
            return;
        }
        // Stays set until removal, so another tap on the dimmed layer during the slide-out doesn't
        // start a second animation or remove the view twice.
        dismissing = true;
        Animation out = AnimationUtils.loadAnimation(activity, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, false));
        contentContainer.startAnimation(out);
        // The view is detached only after the animation's duration, so the slide stays visible and
        // isShowing stays true until then.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
                dismissing = false;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(BasePickerView.this);
                }
            }
        }, out.getDuration());
    }
}
