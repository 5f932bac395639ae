/*
 * Input dialog built from dialog_wechat, whose content field is the editable wx_edit rather than
 * plain text. Each constructor passes its arguments to RxDialog and calls initView, which binds
 * the views, requests focus for the edit field, makes close dismiss, and installs the layout.
 * Callers read the typed text through getContentView and attach sure and cancel behavior through
 * the listener setters.
 */
package com.example.myredpacket.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imlibrary.video_audio.dialog.RxDialog;
import com.example.myredpacket.R;

public class RxDialogWeChat extends RxDialog {
    private TextView mTvTitle;
    /**
     * Declared as EditText although named like the TextView fields of the other dialogs; its
     * getText returns what the user typed.
     */
    private EditText mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;
    private ImageView close;


    public RxDialogWeChat(Context context) {
        super(context);
        initView();
    }

    public RxDialogWeChat(Activity context) {
        super(context);
        initView();
    }

    public RxDialogWeChat(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogWeChat(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogWeChat(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 获取标题控件
     *
     * @return 标题
     */
    public TextView getTitleView() {
        return mTvTitle;
    }

    /**
     * 设置内容
     *
     * @param content 内容
     */
    public void setContent(String content) {
        // Prefills the edit field, and the user can still change the text.
        mTvContent.setText(content);
    }

    /**
     * 获取内容控件
     */
    public TextView getContentView() {
        // Returned as TextView; callers need a cast to EditText for edit-specific methods.
        return mTvContent;
    }

    /**
     * 设置确定按钮文字
     *
     * @param strSure 确定按钮文字
     */
    public void setSure(String strSure) {
        mTvSure.setText(strSure);
    }

    /**
     * 获取确定按钮控件
     */
    public TextView getSureView() {
        return mTvSure;
    }

    /**
     * 设置取消按钮文字
     *
     * @param strCancel 取消按钮文字
     */
    public void setCancel(String strCancel) {
        mTvCancel.setText(strCancel);
    }

    public TextView getCancelView() {
        return mTvCancel;
    }

    /**
     * 设置确定按钮监听事件
     */
    public void setSureListener(View.OnClickListener sureListener) {
        mTvSure.setOnClickListener(sureListener);
    }

    /**
     * Attaches to tv_cancel only; the close icon keeps the dismiss listener from initView.
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);

    }

    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_wechat, null);
        mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        mTvContent = (EditText) dialogView.findViewById(R.id.wx_edit);
        close = dialogView.findViewById(R.id.close);
        // Focusable in touch mode as well, because requestFocus does not give focus to a view that
        // is only focusable while the user is interacting by touch.
        mTvContent.setFocusable(true);
        mTvContent.setFocusableInTouchMode(true);
        mTvContent.requestFocus();
        mTvTitle = (TextView)dialogView. findViewById(R.id.tv_title);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(dialogView);
    }
}
