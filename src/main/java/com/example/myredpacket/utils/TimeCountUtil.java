package com.example.myredpacket.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.myredpacket.R;

/**
 * The "resend code" countdown: the view shows the seconds left and can't be tapped until the time
 * is up, then it offers to get a new code.
 */
public class TimeCountUtil extends CountDownTimer {
    private Activity mActivity;
    private TextView btn;

    public TimeCountUtil(Activity mActivity, long millisInFuture, long countDownInterval, TextView btn) {
        super(millisInFuture, countDownInterval);
        this.mActivity = mActivity;
        this.btn = btn;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setClickable(false);
        btn.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        btn.setText(mActivity.getString(R.string.re_get_vl_code));
        btn.setClickable(true);
    }
}
