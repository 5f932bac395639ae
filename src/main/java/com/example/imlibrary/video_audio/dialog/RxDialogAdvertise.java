/*
 * Shows a centered dialog inflated from the view_advertise layout, with a title, content, sure and
 * cancel text views and a close icon. Each constructor passes its arguments to RxDialog and then
 * calls initView, which prepares the window, inflates the layout, stores the views, widens the
 * sharebar image to the screen width and wires the close icon to dismiss. Unlike the blacklist
 * dialog, no message is built in code, so every text stays as the layout defines it until a setter
 * changes it.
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
import android.widget.TextView;

import com.example.imlibrary.R;

public class RxDialogAdvertise extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;
    private ImageView mIvLogo;

    public RxDialogAdvertise(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }


    public RxDialogAdvertise(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogAdvertise(Context context) {
        super(context);
        initView();
    }

    public RxDialogAdvertise(Activity context) {
        super(context);
        initView();
    }

    /**
     * initView runs after the superclass constructor and writes alpha 1 and center gravity into
     * the window attributes.
     */
    public RxDialogAdvertise(Context context, float alpha, int gravity) {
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



    /**
     * Plain text only; no message is built in code, so the content view shows the layout's text
     * until this is called.
     */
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
     * Replaces any earlier listener on the sure view; nothing here dismisses the dialog on that
     * click, so the listener must call dismiss if the dialog should close.
     */
    public void setSureListener(View.OnClickListener sureListener) {
        mTvSure.setOnClickListener(sureListener);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);
    }


    private void initView() {
        // Has to precede setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);

        Window window = getWindow();
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1f; // 0~1, 为 1 完全不透明.
        // Zero decor padding together with MATCH_PARENT width lets the dialog reach both screen
        // edges instead of keeping the theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置当前控件高度
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 全屏显示
        mLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(mLayoutParams);


        // Inflated with a null parent, so the root's XML layout_width and layout_height are not
        // applied; the window size set above governs instead.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_advertise, null);
        mTvSure = (TextView) rootView.findViewById(R.id.tv_sure);
        mTvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        mTvContent = (TextView) rootView.findViewById(R.id.tv_content);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ImageView close = (ImageView) rootView.findViewById(R.id.close);
        ImageView sharebar = (ImageView) rootView.findViewById(R.id.sharebar);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // The default display width in pixels is given to the sharebar image, and its height wraps
        // its content.
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams linearParams = sharebar.getLayoutParams(); //取控件sharebar当前的布局参数
        linearParams.width = width;// 宽度设为屏幕宽度
        linearParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sharebar.setLayoutParams(linearParams);

        // The close icon is the only control this class wires to dismiss; sure and cancel do only
        // what caller listeners do.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(rootView);
    }

}
