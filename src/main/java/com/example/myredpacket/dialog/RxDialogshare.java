/*
 * Builds a centered, full-width share dialog from the dialog_share layout, setting up the window
 * before any content is added. Every constructor calls initView once, after the RxDialog
 * constructor, so the text views exist before any setter is used. The close icon dismisses the
 * dialog itself. The sure and cancel views do nothing until callers attach listeners, and those
 * listeners also own any dismissal.
 */
package com.example.myredpacket.dialog;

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
import android.widget.TextView;

import com.example.imlibrary.video_audio.dialog.RxDialog;
import com.example.myredpacket.R;

public class RxDialogshare extends RxDialog {
    private TextView mTvTitle,mTvCancel,mTvSure,mTvContent;
    private ImageView mIvLogo;
    public RxDialogshare(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogshare(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogshare(Context context) {
        super(context);
        initView();
    }

    public RxDialogshare(Activity context) {
        super(context);
        initView();
    }
    public RxDialogshare(Context context, float alpha, int gravity) {
        super(context,alpha,gravity);
        initView();
    }

    public ImageView getLogoView() {
        return mIvLogo;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument selects this version, so the text
     * goes into the layout's tv_title view rather than the window title.
     */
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

    public void setSure(String strSure) {
        mTvSure.setText(strSure);
    }

    public TextView getSureView() {
        return mTvSure;
    }

    public void setCancel(String strCancel) {
        mTvCancel.setText(strCancel);
    }

    public TextView getCancelView() {
        return mTvCancel;
    }

    /**
     * The listener replaces any earlier one, and the dialog stays open after a tap unless the
     * listener calls dismiss.
     */
    public void setSureListener(View.OnClickListener sureListener) {
        mTvSure.setOnClickListener(sureListener);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);
    }
    private void initView() {
        // Window features must be requested before setContentView adds content, which is why this
        // comes first and setContentView is the last step of initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);

        Window window = getWindow();
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1.0f;
        // Zero decor padding plus the MATCH_PARENT width lets the dialog reach the screen edges,
        // and the transparent background leaves only the layout's own drawing visible.
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(mLayoutParams);

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        ImageView close = (ImageView) dialogView.findViewById(R.id.close);
        ImageView sharebar = (ImageView) dialogView.findViewById(R.id.sharebar);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // The width is in pixels, so on a 1080-pixel screen the share image is sized 1080 wide
        // with wrap-content height and capped at 1080 by 5400.
        int width = wm.getDefaultDisplay().getWidth();//手机屏幕的宽度
        ViewGroup.LayoutParams lp = sharebar.getLayoutParams();
        lp.width =width;
        lp.height =WindowManager.LayoutParams.WRAP_CONTENT;

        sharebar.setLayoutParams(lp);
        sharebar.setMaxWidth(width);
        sharebar.setMaxHeight(width*5);
        mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        mTvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxDialogshare.this.dismiss();
            }
        });
        setContentView(dialogView);
    }
}
