/*
 * Bottom-sheet dialog for picking one of three options, alipay, wechat and visa. initView makes
 * the window transparent, full width and bottom-aligned, inflates dialog_rewardwxqq, highlights
 * the row chosen by selectedType, and gives each row a listener that moves the highlight to itself
 * and reports 1, 2 or 3 through OpenCall. A highlighted row has its text in title_bar color and
 * its check mark visible, while the other two show title_color with hidden marks. selectedType
 * must be stored before initView, and callBack must be set before any row is tapped.
 */
package com.example.myredpacket.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.imlibrary.video_audio.dialog.RxDialog;
import com.example.myredpacket.R;

public class RxDialogReWardTypes extends RxDialog {
    /**
     * Receives 1, 2 or 3 when a row is tapped; it is called without a null check, so it must be
     * set before the sheet is used.
     */
    public OpenCall callBack;
    /**
     * Compared as "1".equals and "2".equals, so null never throws and simply falls through to the
     * visa branch.
     */
    String selectedType;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;
    private ImageView mIvLogo;
    /**
     * Row labels whose color marks which option is selected.
     */
    private TextView alipay_tv,wechat_tv,visa_tv;
    /**
     * Check marks: after initView and after every tap, exactly one of the three is VISIBLE.
     */
    private ImageView alipay_gou,wechat_gou,visa_gou;
    public RxDialogReWardTypes(Context context) {
        super(context);
        initView();
    }

    /**
     * selectedType is the code of the method in use: "1" preselects alipay, "2" wechat, and
     * anything else visa. It is stored before initView, which reads it.
     */
    public RxDialogReWardTypes(Context context,String selectedType) {
        super(context);
        this.selectedType = selectedType;
        initView();
    }

    /**
     * This and the other constructors leave selectedType null, so visa starts selected.
     */
    public RxDialogReWardTypes(Activity context) {
        super(context);
        initView();
    }

    public RxDialogReWardTypes(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogReWardTypes(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogReWardTypes(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * 获取logo控件
     */
    public ImageView getLogoView() {
        return mIvLogo;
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
        // Has to come before setContentView, since window features cannot be requested once
        // content is set; setContentView only runs at the end of initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        Window dialogWindow =getWindow();
        // mLayoutParams is inherited from RxDialog; the edits below take effect only through the
        // setAttributes call that follows them.
        mLayoutParams = dialogWindow.getAttributes();
        mLayoutParams.alpha = 1.0f;
        // Zero decor padding plus MATCH_PARENT width lets the sheet span the full screen width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom gravity anchors the window to the screen bottom, which matches the bottom_to_top
        // animation set at the end.
        mLayoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(mLayoutParams);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rewardwxqq, null);
        mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        alipay_tv = (TextView) dialogView.findViewById(R.id.alipay_tv);
        alipay_gou = (ImageView) dialogView.findViewById(R.id.alipay_gou);
        wechat_gou = (ImageView) dialogView.findViewById(R.id.wechat_gou);
        visa_gou = (ImageView) dialogView.findViewById(R.id.visa_gou);
        wechat_tv = (TextView) dialogView.findViewById(R.id.wechat_tv);
        visa_tv = (TextView) dialogView.findViewById(R.id.visa_tv);
        mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        LinearLayout visa = (LinearLayout) dialogView.findViewById(R.id.visa);
        LinearLayout wechat = (LinearLayout) dialogView.findViewById(R.id.wechat);
        LinearLayout alipay = (LinearLayout) dialogView.findViewById(R.id.alipay);
        // Example: "2" highlights wechat, while null or "3" land in the else branch and highlight
        // visa.
        if ("1".equals(selectedType)){
            alipay_tv.setTextColor(mContext.getResources().getColor(R.color.title_bar));
            alipay_gou.setVisibility(View.VISIBLE);
            wechat_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
            wechat_gou.setVisibility(View.GONE);
            visa_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
            visa_gou.setVisibility(View.GONE);
        }else  if ("2".equals(selectedType)){
            alipay_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
            alipay_gou.setVisibility(View.GONE);
            wechat_tv.setTextColor(mContext.getResources().getColor(R.color.title_bar));
            wechat_gou.setVisibility(View.VISIBLE);
            visa_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
            visa_gou.setVisibility(View.GONE);
        }else {
            alipay_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
            alipay_gou.setVisibility(View.GONE);
            wechat_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
            wechat_gou.setVisibility(View.GONE);
            visa_tv.setTextColor(mContext.getResources().getColor(R.color.title_bar));
            visa_gou.setVisibility(View.VISIBLE);
        }
        // Each row listener first redraws all three rows so only the tapped one is highlighted,
        // then reports its code; alipay reports 1, the same code that preselects it.
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alipay_tv.setTextColor(mContext.getResources().getColor(R.color.title_bar));
                alipay_gou.setVisibility(View.VISIBLE);
                wechat_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
                wechat_gou.setVisibility(View.GONE);
                visa_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
                visa_gou.setVisibility(View.GONE);
                callBack.openCall(1);
            }
        });
        // wechat reports 2, matching its preselection code "2".
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alipay_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
                alipay_gou.setVisibility(View.GONE);
                wechat_tv.setTextColor(mContext.getResources().getColor(R.color.title_bar));
                wechat_gou.setVisibility(View.VISIBLE);
                visa_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
                visa_gou.setVisibility(View.GONE);
                callBack.openCall(2);
            }
        });
        // visa reports 3; as a preselection value it has no explicit test, so "3" or any other
        // code reaches the else branch and shows visa.
        visa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alipay_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
                alipay_gou.setVisibility(View.GONE);
                wechat_tv.setTextColor(mContext.getResources().getColor(R.color.title_color));
                wechat_gou.setVisibility(View.GONE);
                visa_tv.setTextColor(mContext.getResources().getColor(R.color.title_bar));
                visa_gou.setVisibility(View.VISIBLE);
                callBack.openCall(3);
            }
        });

        // Title and content are bound here, after the listeners, but still inside initView, so the
        // setters work as soon as any constructor returns.
        mTvTitle = (TextView)dialogView. findViewById(R.id.tv_title);
        mTvContent = (TextView)dialogView. findViewById(R.id.tv_content);
       // The animation is attached rather than started, so it plays when the view is first drawn
       // and slides the sheet up from the bottom.
       dialogView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_to_top));
        setContentView(dialogView);
    }

    public void setCallBack(OpenCall callBack) {
        this.callBack = callBack;
    }

    public interface OpenCall {
        /**
         * type is 1 for alipay, 2 for wechat and 3 for visa, as passed by the row listeners.
         */
        void openCall(int type);
    }
}
