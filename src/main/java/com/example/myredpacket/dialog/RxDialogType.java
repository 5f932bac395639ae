/*
 * Generic message dialog inflated from dialog_type. Each constructor passes its arguments to
 * RxDialog and then calls initView, so every field is bound before a setter can run. The setters
 * and getters forward straight to those views, and the caller decides what sure and cancel do.
 * There is no callback field; any behavior beyond closing comes from listeners attached after
 * construction.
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
 * Dialog built from dialog_type; initView binds the cancel and sure texts, the close icon, the
 * title and the content.
 */
public class RxDialogType extends RxDialog {
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;
    private ImageView close;


    public RxDialogType(Context context) {
        super(context);
        initView();
    }

    public RxDialogType(Activity context) {
        super(context);
        initView();
    }

    public RxDialogType(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogType(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * alpha and gravity go only to RxDialog; this class adds no window settings of its own.
     */
    public RxDialogType(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        // Overloads rather than overrides Dialog.setTitle(CharSequence): a String argument sets
        // tv_title, while an argument typed as CharSequence reaches the window title instead.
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
     * Returns the cancel text; the close icon is private with no getter, so its dismiss listener
     * cannot be swapped from outside.
     */
    public TextView getCancelView() {
        return mTvCancel;
    }

    /**
     * 设置确定按钮监听事件
     */
    public void setSureListener(View.OnClickListener sureListener) {
        // setOnClickListener keeps one listener per view, so each call replaces the previous sure
        // listener.
        mTvSure.setOnClickListener(sureListener);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);

    }

    private void initView() {
        // Inflated with a null parent; setContentView at the end of initView attaches it to the
        // dialog window.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_type, null);
        mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        close = dialogView.findViewById(R.id.close);
        mTvTitle = (TextView)dialogView. findViewById(R.id.tv_title);
        mTvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        // Close only dismisses. The cancel and sure texts have no handler until their listeners are
        // set.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(dialogView);
    }
}
