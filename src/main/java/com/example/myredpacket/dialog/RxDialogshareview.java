/*
 * Builds a share-target picker that sits full width at the bottom of the screen and plays the
 * bottom_to_top animation as it appears. The four share items in the dialog_sharewxqq layout do
 * not act themselves. Each reports a fixed index through the OpenCall callback, so the caller
 * decides what each target does and whether to dismiss. Each constructor runs initView once, after
 * the RxDialog constructor, so the views exist before any setter or callback is used.
 */
package com.example.myredpacket.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.imlibrary.video_audio.dialog.RxDialog;
import com.example.myredpacket.R;

public class RxDialogshareview extends RxDialog {
    private TextView mTvTitle,mTvCancel,mTvSure,mTvContent;
    private ImageView mIvLogo;
    AnimationDrawable anim_2;
    public RxDialogshareview(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogshareview(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogshareview(Context context) {
        super(context);
        initView();
    }

    public RxDialogshareview(Activity context) {
        super(context);
        initView();
    }
    public RxDialogshareview(Context context, float alpha, int gravity) {
        super(context,alpha,gravity);
        initView();
    }

    public ImageView getLogoView() {
        return mIvLogo;
    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence), so the text
     * lands in the layout's tv_title view.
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

    public void setSureListener(View.OnClickListener sureListener) {
        mTvSure.setOnClickListener(sureListener);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);
    }
    /**
     * Unlike the share-item layouts, which are locals, sharebar stays reachable as a field after
     * initView sizes it.
     */
    ImageView sharebar;
    private void initView() {
        // Must come before setContentView, the last step of initView, because window features
        // can't be requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        final Window window = getWindow();
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1.0f;
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom gravity with MATCH_PARENT width and zero decor padding places the dialog flush
        // against the bottom edge at full width.
        mLayoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(mLayoutParams);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sharewxqq, null);
        mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
         sharebar = (ImageView) dialogView.findViewById(R.id.sharebar);

        RelativeLayout qq_cir = (RelativeLayout) dialogView.findViewById(R.id.qq_cir);
        RelativeLayout qq_fre = (RelativeLayout) dialogView.findViewById(R.id.qq_fre);
        RelativeLayout wx_fre = (RelativeLayout) dialogView.findViewById(R.id.wx_fre);
        RelativeLayout wx_cir = (RelativeLayout) dialogView.findViewById(R.id.wx_cir);
        // Indices are fixed per layout item: wx_fre 0, wx_cir 1, qq_fre 2, qq_cir 3. setCallBack
        // must be called before the dialog is shown, because each listener calls callBack directly
        // and none of them dismisses the dialog.
        wx_fre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.openCall(0);
            }
        });
        wx_cir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.openCall(1);
            }
        });
        qq_fre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.openCall(2);
            }
        });
        qq_cir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.openCall(3);
            }
        });
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // On a 720-pixel-wide screen, the share image becomes 720 wide with wrap-content height,
        // capped at 720 by 3600.
        int width = wm.getDefaultDisplay().getWidth();//手机屏幕的宽度
        ViewGroup.LayoutParams lp = sharebar.getLayoutParams();
        lp.width =width;
        lp.height =WindowManager.LayoutParams.WRAP_CONTENT;

        sharebar.setLayoutParams(lp);
        sharebar.setMaxWidth(width);
        sharebar.setMaxHeight(width*5);


        mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        mTvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        // The animation is attached to the inflated view and starts the next time that view is
        // drawn, so it plays as the dialog first appears.
        Animation showAnim = AnimationUtils.loadAnimation(mContext, R.anim.bottom_to_top);
        dialogView.setAnimation(showAnim);
        setContentView(dialogView);
    }




    /**
     * Receives the tapped share item's index, 0 to 3, as assigned in initView.
     */
    public interface OpenCall{
public void openCall(int position);
    }
    public OpenCall callBack;
    public void setCallBack(OpenCall callBack) {
        this.callBack = callBack;
    }
}
