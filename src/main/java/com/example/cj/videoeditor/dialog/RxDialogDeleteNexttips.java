/*
 * Builds a RxDialog in initView as each constructor finishes: no title bar, full width, wrapped
 * height, centred, showing the vd_deletenext_tips layout. initView also finds the sure and cancel
 * containers and the title and content text views that the setters and getters reach. A click on
 * the sure view dismisses the dialog until setSureListener replaces that listener. initView sets
 * no listener on the cancel view.
 */
package com.example.cj.videoeditor.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cj.videoeditor.R;
import com.example.imlibrary.video_audio.dialog.RxDialog;

public class RxDialogDeleteNexttips extends RxDialog{

    private ImageView mIvLogo;
    private TextView mTvTitle;
    private TextView mTvContent;
    private RelativeLayout mTvSure,mTvCancel;

    public RxDialogDeleteNexttips(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogDeleteNexttips(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogDeleteNexttips(Context context) {
        super(context);
        initView();
    }

    public RxDialogDeleteNexttips(Activity context) {
        super(context);
        initView();
    }

    public RxDialogDeleteNexttips(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public ImageView getLogoView() {
        return mIvLogo;
    }

    /**
     * Overloads Dialog.setTitle, and a String argument picks this version. It writes into the
     * layout's tv_title view, since initView removed the window's own title bar.
     */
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

    public RelativeLayout getSureView() {
        return mTvSure;
    }

    public RelativeLayout getCancelView() {
        return mTvCancel;
    }

    /**
     * Replaces the default listener that dismisses the dialog, so a listener passed here must call
     * dismiss() itself if the dialog should close.
     */
    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }

    /**
     * Runs from every constructor, so the window is set up and mTvTitle and mTvContent are found
     * before any setter can run.
     */
    private void initView() {
        // Must come before setContentView at the end of initView, because requesting a window
        // feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawableResource(R.drawable.vd_transparent_bg);
        // mLayoutParams comes from RxDialog, and edits to it reach the window only through the
        // setAttributes call below.
        mLayoutParams = getWindow().getAttributes();
        mLayoutParams.alpha = 1.0f;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(mLayoutParams);


        // With a null parent the root view's layout_ attributes are not applied, so the window
        // sizes set above decide the dialog's size.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.vd_deletenext_tips, null);

        mTvSure = (RelativeLayout) dialogView.findViewById(R.id.tv_sure_vd);
        mTvCancel = (RelativeLayout) dialogView.findViewById(R.id.tv_cancel_vd);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvTitle = (TextView)dialogView.findViewById(R.id.tv_title);
        mTvContent = (TextView)dialogView.findViewById(R.id.tv_content);

        setContentView(dialogView);


    }
}
