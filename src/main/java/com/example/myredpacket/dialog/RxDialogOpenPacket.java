/*
 * Red-packet open dialog on top of RxDialog. Every constructor passes its arguments to the
 * superclass and then calls initView, so all view fields are bound before any setter can run.
 * Tapping the close icon only dismisses the dialog. Tapping the open view calls whatever OpenCall
 * was stored through setCallBack or the public field, so one of them must be set before the user
 * can tap open. The text setters and getters simply forward to the views looked up in initView.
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
 * Dialog built from dialog_open_rp; initView wires the close icon and the open view, and looks up
 * the title, content, sure and cancel texts for their setters.
 */
public class RxDialogOpenPacket extends RxDialog {
    /**
     * Read only inside the open click handler, so it can be assigned or replaced any time before
     * that tap; setCallBack writes the same field.
     */
    public OpenCall callBack;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;
    /**
     * Kept as a plain View, so any clickable element with id open in dialog_open_rp can act as the
     * trigger.
     */
    private View open;
    private ImageView close;


    public RxDialogOpenPacket(Context context) {
        super(context);
        initView();
    }

    public RxDialogOpenPacket(Activity context) {
        super(context);
        initView();
    }

    public RxDialogOpenPacket(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogOpenPacket(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogOpenPacket(Context context, float alpha, int gravity) {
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
        mTvContent.setText(content);
    }

    /**
     * 获取内容控件
     */
    public TextView getContentView() {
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

    /**
     * Returns the close icon, not the cancel text, although setCancelListener attaches to the
     * cancel text.
     */
    public ImageView getCancelView() {
        return close;
    }

    /**
     * 设置确定按钮监听事件
     */
    public void setSureListener(View.OnClickListener sureListener) {
        mTvSure.setOnClickListener(sureListener);
    }

    /**
     * Only tv_cancel gets this listener; the close icon keeps the dismiss listener from initView.
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);

    }

    private void initView() {
        // Inflated with a null parent, so the root's layout_* attributes are not resolved against
        // a container; setContentView below attaches the tree to the dialog window.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_open_rp, null);
        mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        mTvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        open = dialogView.findViewById(R.id.open);
        close = dialogView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No null check here: callBack must be set before the open view is tapped.
                callBack.openCall();
            }
        });

        setContentView(dialogView);
    }

    public void setCallBack(OpenCall callBack) {
        this.callBack = callBack;
    }

    public interface OpenCall {
        void openCall();
    }
}
