package com.example.imlibrary.video_audio.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.example.imlibrary.R;
import com.example.imlibrary.video_audio.bean.MarqueeBean;

import java.util.List;

/**
 * A news line that shows who earned how many gold beans lately, one entry at a time, each sliding
 * up over the one before every few seconds.
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float from, float to) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Shows the entries in turn, from the first; singleLine keeps each entry on one line, cut
     * with an ellipsis. One entry stays still.
     */
    public void startWithList(List<MarqueeBean> beans, boolean singleLine) {
        stopFlipping();
        removeAllViews();
        for (MarqueeBean bean : beans) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.layout_marquee_dail, this, false);
            TextView name = (TextView) item.findViewById(R.id.tv_UserName);
            TextView money = (TextView) item.findViewById(R.id.money);
            name.setText(bean.UserName);
            money.setText("赚了" + bean.GoldBean + "金豆");
            name.setSingleLine(singleLine);
            name.setEllipsize(singleLine ? TextUtils.TruncateAt.END : null);
            addView(item);
        }
        if (beans.size() > 1) {
            startFlipping();
        }
    }
}
