/*
 * Shows a centered confirmation dialog built from the view_deletconversation layout, with title,
 * content, sure and cancel text views and a close icon. Each constructor passes its arguments to
 * RxDialog and then calls initView, which prepares a full-width window, inflates the layout,
 * stores the views, stretches the sharebar image to the screen width and makes the close icon
 * dismiss the dialog. What the sure and cancel views do is left to the listeners that callers
 * attach, and their texts stay as the layout defines them until a setter replaces them.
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

public class RxDialogDeletConversaition extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;
    private ImageView mIvLogo;

    public RxDialogDeletConversaition(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }


    public RxDialogDeletConversaition(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogDeletConversaition(Context context) {
        super(context);
        initView();
    }

    public RxDialogDeletConversaition(Activity context) {
        super(context);
        initView();
    }

    /**
     * initView runs after the superclass constructor and writes alpha 1 and center gravity into
     * the window attributes.
     */
    public RxDialogDeletConversaition(Context context, float alpha, int gravity) {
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



    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public TextView getContentView() {
        return mTvContent;
    }


    /**
     * Changes only the label; the click action is attached separately through setSureListener.
     */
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
     * Replaces any earlier listener; nothing in this class dismisses the dialog on a sure click,
     * so the listener must call dismiss itself.
     */
    public void setSureListener(View.OnClickListener sureListener) {
        mTvSure.setOnClickListener(sureListener);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);
    }


    private void initView() {
        // Must precede setContentView at the end of initView, because Android rejects features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);

        Window window = getWindow();
        // The inherited mLayoutParams is edited here and takes effect only when setAttributes
        // writes it back.
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1f; // 0~1, 为 1 完全不透明.
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置当前控件高度
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 全屏显示
        mLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(mLayoutParams);

        // Inflated with a null parent, so the root's XML size attributes are dropped and the
        // window size set above governs.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_deletconversation, null);
        mTvSure = (TextView) rootView.findViewById(R.id.tv_sure);
        mTvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        mTvContent=(TextView)rootView.findViewById(R.id.tv_content);
        mTvTitle=(TextView)rootView.findViewById(R.id.tv_title);
        ImageView close=(ImageView)rootView.findViewById(R.id.close);
        ImageView sharebar = (ImageView) rootView.findViewById(R.id.sharebar);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // The default display width in pixels becomes the sharebar image width, while its height
        // wraps its content.
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams linearParams = sharebar.getLayoutParams(); //取控件sharebar当前的布局参数
        linearParams.width = width;// 宽度设为屏幕宽度
        linearParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sharebar.setLayoutParams(linearParams);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // All views were found on rootView before this call, so the fields are usable as soon as
        // the constructor returns.
        setContentView(rootView);
    }

}
