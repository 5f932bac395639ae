/*
 * Shows a bottom-docked sheet with two rows: tapping the report row calls callBack.typeOpen(1),
 * and tapping the add-to-blacklist row calls typeOpen(0). Each constructor passes its arguments to
 * RxDialog and then calls initView. initView inflates report_popup, attaches a slide-up animation,
 * hides the navigation bar, docks the window to the bottom at full width and wires both rows. The
 * listeners call callBack with no null check, so setCallBack must be called, or the field set,
 * before either row can be tapped.
 */
package com.example.imlibrary.video_audio.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.imlibrary.R;

public class RxDialogBottomReport extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvContent;

    private TextView mTvCancel;
    private ImageView mIvLogo;

    AnimationDrawable anim_2;
    RelativeLayout addblack_ll;
    RelativeLayout report_ll;
    /**
     * Receives the user's choice as an int: 1 for the report row, 0 for the add-to-blacklist row.
     */
    public interface OpenCall{
        public void typeOpen(int type);
    }
    /**
     * Public and also set through setCallBack; it stays null until one of them is used.
     */
    public OpenCall callBack;
    public RxDialogBottomReport(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }


    public RxDialogBottomReport(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogBottomReport(Context context) {
        super(context);
        initView();
    }

    public RxDialogBottomReport(Activity context) {
        super(context);
        initView();
    }

    public RxDialogBottomReport(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }


    public ImageView getLogoView() {
        return mIvLogo;
    }


    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public TextView getTitleView() {
        return mTvTitle;
    }



    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public TextView getContentView() {
        return mTvContent;
    }

    /**
     * Only cancel has a listener setter here; the two rows report through callBack instead.
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);
    }


    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.report_popup, null);
        mTvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTvContent = (TextView) rootView.findViewById(R.id.tv_content);
        report_ll=(RelativeLayout)rootView.findViewById(R.id.report_ll);
        addblack_ll=(RelativeLayout)rootView.findViewById(R.id.addblack_ll);
        // mContext comes from RxDialog; the bottom_to_top1 animation is attached to the root
        // before it becomes the dialog content.
        rootView.setAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.bottom_to_top1));


        Window window = getWindow();
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1f; // 0~1, 为 1 完全不透明.
         // Placed between getAttributes and setAttributes, but it changes the decor view's system
         // UI flags, not mLayoutParams.
         hideBottomMenu();
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置当前控件高度
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 全屏显示
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height docks the sheet to the
        // lower screen edge at its natural height.
        mLayoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(mLayoutParams);
        // Set after the window attributes but before the row listeners, which use the views
        // already found on rootView.
        setContentView(rootView);

        report_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws NullPointerException if no callback has been set.
                callBack.typeOpen(1);
            }
        });


        addblack_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.typeOpen(0);

            }
        });
    }

    public void setCallBack(OpenCall callBack) {
        this.callBack = callBack;
    }
    protected void hideBottomMenu() {
        // Example: SDK 12 to 18 get only the hide-navigation flag, which the system clears on the
        // user's next touch; SDK 19 and above add IMMERSIVE_STICKY, so the bar returns only
        // briefly after an edge swipe; SDK 11 and below are left unchanged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            if (v != null) {
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            if (decorView != null) {
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }
}
