/*
 * Shows a centered, full-width call-end tip dialog built from a fixed layout, with its title,
 * content and logo views exposed through getters and setters. Every constructor runs initView,
 * which sizes the window, stretches the sharebar image to the screen width with a height cap, and
 * makes the confirm area and close icon dismiss the dialog. Cancel does nothing until
 * setCancelListener supplies a listener. setSureListener replaces the default dismiss, so a custom
 * confirm listener has to dismiss on its own if the dialog should close.
 */
package com.example.imlibrary.video_audio.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.imlibrary.R;

/**
 * 挂断通话时的提示对话框
 */
public class RxDialogStoptips_man extends RxDialog {
    private TextView mTvTitle;
    private RelativeLayout mTvSure;
    private RelativeLayout mTvCancel;
    private TextView mTvContent;
    private ImageView mIvLogo;

    public RxDialogStoptips_man(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public RxDialogStoptips_man(Context context, boolean isCancelable,
                                DialogInterface.OnCancelListener cancelListener) {
        super(context, isCancelable, cancelListener);
        initView();
    }

    public RxDialogStoptips_man(Context context) {
        super(context);
        initView();
    }

    public RxDialogStoptips_man(Activity context) {
        super(context);
        initView();
    }

    public RxDialogStoptips_man(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public ImageView getLogoView() {
        return mIvLogo;
    }

    public void setTitle(String strTitle) {
        mTvTitle.setText(strTitle);
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    public void setContent(String strContent) {
        mTvContent.setText(strContent);
    }

    public TextView getContentView() {
        return mTvContent;
    }

    /**
     * Confirm and cancel are returned as RelativeLayout containers, letting callers change their
     * visibility or children, not only text.
     */
    public RelativeLayout getSureView() {
        return mTvSure;
    }

    public RelativeLayout getCancelView() {
        return mTvCancel;
    }

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }

    /**
     * Window attributes are written back with setAttributes before the content is set, and
     * requestWindowFeature precedes setContentView as Android requires.
     */
    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        Window window = getWindow();
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1.0f;
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(mLayoutParams);
        View dialog_view = LayoutInflater.from(getContext()).inflate(
                R.layout.stopcall_tips_man, null);
        mTvSure = (RelativeLayout) dialog_view.findViewById(R.id.tv_sure);
        mTvCancel = (RelativeLayout) dialog_view.findViewById(R.id.tv_cancel);
        final ImageView close = (ImageView) dialog_view.findViewById(R.id.close);


        //自适应屏幕宽度
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Width in pixels of the default display, used both as the sharebar width and as the base
        // for its size caps.
        int width = manager.getDefaultDisplay().getWidth();
        final ImageView sharebar = (ImageView) dialog_view.findViewById(R.id.sharebar);
        ViewGroup.LayoutParams layoutParams = sharebar.getLayoutParams();
        layoutParams.width = width;//宽度铺满屏幕
        layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;//高度自适应
        sharebar.setLayoutParams(layoutParams);

        sharebar.setMaxWidth(width);
        // Max width equals the screen width and max height is five times it, so on a
        // 720-pixel-wide screen a tall image is limited to 3600 pixels.
        sharebar.setMaxHeight(width*5);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        // The tv_title, tv_content and iv_logo lookups happen after listener setup. The setters
        // and getters are usable because every constructor runs initView.
        mTvTitle = (TextView) dialog_view.findViewById(R.id.tv_title);
        mTvContent = (TextView) dialog_view.findViewById(R.id.tv_content);
        mIvLogo = (ImageView) dialog_view.findViewById(R.id.iv_logo);

        // Close dismisses the dialog regardless of which confirm or cancel listeners callers have
        // installed.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        setContentView(dialog_view);
    }
}
