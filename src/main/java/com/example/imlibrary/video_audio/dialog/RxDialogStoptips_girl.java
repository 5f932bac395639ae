/*
 * Shows a centered, full-width call-end tip dialog whose body is HTML passed to one constructor
 * and rendered into the content view during initView. initView fixes the window size, stretches
 * the sharebar image to the screen width, caps its height and makes the confirm area and close
 * icon dismiss the dialog. Cancel has no listener until setCancelListener provides one. A later
 * setContent call replaces the rendered HTML with plain text.
 */
package com.example.imlibrary.video_audio.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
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
 * 挂断通话时的提示对话框，内容以HTML文本传入
 */
public class RxDialogStoptips_girl extends RxDialog {
    private TextView mTvTitle;
    private RelativeLayout mTvSure;
    private RelativeLayout mTvCancel;
    private TextView mTvContent;
    private ImageView mIvLogo;

    /**
     * HTML source for the content; only the (Context, String) constructor sets it, so with every
     * other constructor it is null and the content is set to empty text.
     */
    String html;

    public RxDialogStoptips_girl(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public RxDialogStoptips_girl(Context context, boolean isCancelable,
                                 DialogInterface.OnCancelListener cancelListener) {
        super(context, isCancelable, cancelListener);
        initView();
    }

    public RxDialogStoptips_girl(Context context,String html) {
        super(context);
        // Assigned before initView because initView renders html into tv_content. Swapping the two
        // lines would always show empty content.
        this.html=html;
        initView();
    }

    public RxDialogStoptips_girl(Activity context) {
        super(context);
        initView();
    }

    public RxDialogStoptips_girl(Context context, float alpha, int gravity) {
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
     * Replaces the dismiss listener from initView, so the new listener decides whether the dialog
     * closes.
     */
    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    /**
     * initView gives cancel no listener, so tapping it does nothing until this is called.
     */
    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }

    /**
     * Window attributes are written back before the content is set, and requestWindowFeature
     * precedes setContentView as Android requires.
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
                R.layout.stopcall_tips_girl, null);
        mTvSure = (RelativeLayout) dialog_view.findViewById(R.id.tv_sure);
        mTvCancel = (RelativeLayout) dialog_view.findViewById(R.id.tv_cancel);
        mTvContent = (TextView) dialog_view.findViewById(R.id.tv_content);
        final ImageView close = (ImageView) dialog_view.findViewById(R.id.close);
        ImageView sharebar = (ImageView) dialog_view.findViewById(R.id.sharebar);

        //屏幕自适应
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int  width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = sharebar.getLayoutParams();
        layoutParams.width = width;//宽度铺满屏幕
        layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;//高度自适应
        sharebar.setLayoutParams(layoutParams);

        // A null html is turned into an empty string before parsing; formatting tags in the string
        // become spans in the TextView rather than literal text.
        Spanned spanned = Html.fromHtml(html != null ? html : "");
        mTvContent.setText(spanned);
        //按照屏幕宽高比自适应，这里主要是为了防止出现细长图把图片宽度撑到屏幕更宽
        sharebar.setMaxWidth(width);
        // Caps the image height at five times the screen width, e.g. a 1080-pixel-wide screen
        // allows at most 5400 pixels of height.
        sharebar.setMaxHeight(width*5);


        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        // tv_title is looked up after the listeners are attached but still before the constructor
        // returns, so setTitle works on any constructed dialog.
        mTvTitle = (TextView) dialog_view.findViewById(R.id.tv_title);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        setContentView(dialog_view);
    }
}
