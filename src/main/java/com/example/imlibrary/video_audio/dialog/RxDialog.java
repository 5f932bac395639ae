package com.example.imlibrary.video_audio.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.example.imlibrary.R;

/**
 * Base of the dialogs of the red-packet, video-editor and call packages: a dialog with no title on a
 * clear window. Each dialog sets its own content, and its window's place and size through
 * mLayoutParams.
 */
public class RxDialog extends Dialog {

    protected Context mContext;
    protected WindowManager.LayoutParams mLayoutParams;

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public RxDialog(Context context) {
        this(context, R.style.dialog);
    }

    public RxDialog(Activity context) {
        this(context, R.style.dialog);
    }

    public RxDialog(Context context, float alpha, int gravity) {
        this(context);
        mLayoutParams.alpha = alpha;
        mLayoutParams.gravity = gravity;
        getWindow().setAttributes(mLayoutParams);
    }

    private void init(Context context) {
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLayoutParams = getWindow().getAttributes();
    }
}
