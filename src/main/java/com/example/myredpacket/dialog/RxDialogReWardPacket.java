/*
 * Reward dialog built from dialog_reward that shows an amount and a continue button. Only the
 * (Activity, String, int) constructor stores money and type before initView runs; the others leave
 * money null and type 0, so they get the type-0 label. initView binds the views, writes money into
 * the amount text, picks the sure label from type, makes close dismiss, and routes sure taps to
 * the callback given to setCallBack.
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

public class RxDialogReWardPacket extends RxDialog {
    /**
     * Typed as RxDialogOpenPacket.OpenCall, not the nested OpenCall below, so callers hand in the
     * same kind of callback as the open dialog.
     */
    public RxDialogOpenPacket.OpenCall callBack;
    /**
     * Shown in monmey by initView, so it must be assigned before initView runs, as the
     * three-argument constructor does.
     */
    String money;
    /**
     * Selects the sure label: 0 gives 继续赚钱, any other value, e.g. 1 or -1, gives 继续领取.
     */
    int type;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;
    private ImageView close;
    private TextView monmey;

    public RxDialogReWardPacket(Context context) {
        super(context);
        initView();
    }

    public RxDialogReWardPacket(Activity context,String money,int type) {
        super(context);
        this.money = money;
        this.type = type;
        initView();
    }

    public RxDialogReWardPacket(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogReWardPacket(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogReWardPacket(Context context, float alpha, int gravity) {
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
     * Returns the cancel text, whereas RxDialogOpenPacket's getCancelView returns its close icon.
     */
    public TextView getCancelView() {
        return mTvCancel;
    }

    /**
     * 设置确定按钮监听事件
     */
    public void setSureListener(View.OnClickListener sureListener) {
        mTvSure.setOnClickListener(sureListener);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);

    }

    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reward, null);
        mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        mTvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        close = dialogView.findViewById(R.id.close);
        monmey = dialogView.findViewById(R.id.monmey);
        monmey.setText(money);
        // Lets the user select and copy the content text.
        mTvContent.setTextIsSelectable(true);
        mTvTitle = (TextView)dialogView. findViewById(R.id.tv_title);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if (type!=0){
            mTvSure.setText("继续领取");
        }else if (type==0){
            mTvSure.setText("继续赚钱");
        }

        // A later setSureListener call replaces this listener, after which sure taps no longer
        // reach callBack.
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callBack must be set through setCallBack or the field before sure is tapped,
                // since it is called without a null check.
                callBack.openCall();
            }
        });
        setContentView(dialogView);
    }

    public void setCallBack(RxDialogOpenPacket.OpenCall callBack) {
        this.callBack = callBack;
    }

    public interface OpenCall {
        void openCall();
    }
}
