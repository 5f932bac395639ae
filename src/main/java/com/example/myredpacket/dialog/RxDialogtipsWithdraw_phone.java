/*
 * Inflates the same dialog_tipswithdraw layout as the identity prompt and fills it with a fixed
 * phone-verification title, confirm label and message during construction. Each constructor calls
 * initView, so text set through the setters afterwards replaces those defaults.
 */
package com.example.myredpacket.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imlibrary.video_audio.dialog.RxDialog;
import com.example.myredpacket.R;

/**
 * Fixed prompt asking for phone-number verification before a withdrawal. The close icon dismisses
 * the dialog. The sure and cancel buttons do nothing until their listeners are set.
 */
public class RxDialogtipsWithdraw_phone extends RxDialog {
    private TextView mTvTitle,mTvCancel,mTvSure,mTvContent;


    public RxDialogtipsWithdraw_phone(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogtipsWithdraw_phone(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogtipsWithdraw_phone(Context context) {
        super(context);
        initView();
    }

    public RxDialogtipsWithdraw_phone(Activity context) {
        super(context);
        initView();
    }
    public RxDialogtipsWithdraw_phone(Context context, float alpha, int gravity) {
        super(context,alpha,gravity);
        initView();
    }



    /**
     * The String overload writes to tv_title, replacing the fixed title set in initView.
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
     * Replaces any earlier listener; a tap leaves the dialog open unless the listener calls
     * dismiss.
     */
    public void setSureListener(View.OnClickListener sureListener) {
        mTvSure.setOnClickListener(sureListener);
    }

    /**
     * The same holds for cancel: this button has no default dismissal.
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);
    }
    private ImageView close;
    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tipswithdraw, null);
        mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        mTvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        close = (ImageView) dialogView.findViewById(R.id.close);
        // Lets the user select and copy the message text.
        mTvContent.setTextIsSelectable(true);
        mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        // Overrides the layout's texts. This fixed wording is the only difference from the
        // identity prompt, whose initView is otherwise the same.
        mTvTitle.setText("手机验证");
        mTvSure.setText("立即验证");
        mTvContent.setText("为保障您的提现安全请先完成手机号码验证");
        // The close icon is the only control that dismisses the dialog without a listener from the
        // caller.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxDialogtipsWithdraw_phone.this.dismiss();
            }
        });
        setContentView(dialogView);
    }
}
