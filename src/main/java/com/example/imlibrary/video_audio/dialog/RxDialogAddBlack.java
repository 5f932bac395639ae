/*
 * Shows a centered confirmation dialog asking whether to add a user to the blacklist, with the
 * user's name HTML-escaped and colored inside the message. Every constructor passes its arguments
 * to RxDialog and then calls initView. initView sets up the window, inflates view_addblack, finds
 * the title, content, sure and cancel views, stretches the sharebar image to screen width and
 * makes the close icon dismiss the dialog. Callers then change texts and attach click listeners
 * through the setters, which work only because initView has already filled the view fields.
 */
package com.example.imlibrary.video_audio.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imlibrary.R;

public class RxDialogAddBlack extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;
    private ImageView mIvLogo;
    /**
     * Must be set before initView runs, because initView reads it once to build the message;
     * changing it afterwards does not update the dialog.
     */
    String name;


    /**
     * Only the (Context, String) constructor sets name; here name is still null, so the message
     * names the user TA.
     */
    public RxDialogAddBlack(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }


    public RxDialogAddBlack(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogAddBlack(Context context,String name) {
        super(context);
        // Assigned ahead of initView; swapping these two lines would make the message show TA
        // instead of the name.
        this.name=name;
        initView();
    }

    public RxDialogAddBlack(Activity context) {
        super(context);
        initView();
    }

    /**
     * initView runs after the superclass constructor and writes alpha 1 and center gravity into
     * the window attributes.
     */
    public RxDialogAddBlack(Context context, float alpha, int gravity) {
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
     * Replaces the whole message, including the colored name built in initView, with plain text.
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
     * Nothing in this class dismisses the dialog on a sure click, so the listener must call
     * dismiss if the dialog should close.
     */
    public void setSureListener(View.OnClickListener sureListener) {
        mTvSure.setOnClickListener(sureListener);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);
    }


    private void initView() {
        // Must come before setContentView at the end of initView, since Android rejects window
        // features requested after content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);

        Window window = getWindow();
        // mLayoutParams is inherited from RxDialog; changes made to it take effect only when
        // setAttributes writes it back below.
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1f; // 0~1, 为 1 完全不透明.
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置当前控件高度
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 全屏显示
        mLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(mLayoutParams);


        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_addblack, null);
        mTvSure = (TextView) rootView.findViewById(R.id.tv_sure);
        mTvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        mTvContent = (TextView) rootView.findViewById(R.id.tv_content);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ImageView close = (ImageView) rootView.findViewById(R.id.close);
        ImageView sharebar = (ImageView) rootView.findViewById(R.id.sharebar);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // The default display's width in pixels becomes the sharebar image width, while its height
        // wraps its content.
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams linearParams = sharebar.getLayoutParams(); //取控件sharebar当前的布局参数
        linearParams.width = width;// 宽度设为屏幕宽度
        linearParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sharebar.setLayoutParams(linearParams);

        // 名字按 HTML 转义后再拼接，避免被当作标签解析
        String safeName = name == null ? "TA" : TextUtils.htmlEncode(name);
        String content = "将 <font color='#FF00A0EB'>" + safeName + "</font> 拉黑后，你和TA之间不能再有互动或者私信了？";
        // Example: a name of a<b> is escaped to a&lt;b&gt;, so fromHtml shows it as a<b> inside
        // the colored span instead of reading it as a tag.
        Spanned span = Html.fromHtml(content);
        mTvContent.setText(span);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The views above were looked up on rootView directly, so they are valid before this call
        // attaches the tree as the dialog content.
        setContentView(rootView);
    }

}
