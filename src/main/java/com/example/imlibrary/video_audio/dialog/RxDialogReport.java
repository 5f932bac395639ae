/*
 * Shows a report dialog where the user picks one of five preset reasons or a free-text option and
 * then confirms. The chosen text is handed to a CheckCall callback. initView builds the window and
 * views and wires every row, and each row writes its reason into the shared msg field while
 * swapping the six selection marks. The confirm button does nothing until setSureListener is
 * called, and its click passes msg straight to the callback stored by setCallBack. Close and
 * cancel both dismiss the dialog.
 */
package com.example.imlibrary.video_audio.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imlibrary.R;

public class RxDialogReport extends RxDialog {

    /**
     * Receives the reason text on confirm; it is read only inside the listener installed by
     * setSureListener, at click time, so it can be set any time before the first confirm click.
     */
    public RxDialogReport.CheckCall callBack;
    private TextView mTvTitle;
    private TextView mTvSure;
    private TextView mTvCancel;
    private TextView mTvContent;
    private ImageView mIvLogo;
    /**
     * Selection marks for the six rows; after any row click exactly one shows the checked drawable
     * and the other five show the circle drawable.
     */
    private ImageView report1,report11,report12,report3,report14,report15;
    private EditText edt;
    /**
     * Reason text handed to the callback; it stays null until a row is clicked, a preset row
     * overwrites it with its fixed string, and the free-text row sets it to whatever the box holds
     * at that moment.
     */
    String msg;


    /**
     * Every constructor runs initView right after super, so all views are looked up once
     * construction returns and the getters and setters below can be used.
     */
    public RxDialogReport(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public RxDialogReport(Context context, boolean isCancelable,
                          DialogInterface.OnCancelListener cancelListener) {
        super(context, isCancelable, cancelListener);
        initView();
    }

    public RxDialogReport(Context context) {
        super(context);
        initView();
    }

    public RxDialogReport(Activity context) {
        super(context);
        initView();
    }

    public RxDialogReport(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public ImageView getLogoView() {
        return mIvLogo;
    }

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
     * Installs the confirm handler; initView leaves confirm without a listener, so this has to be
     * called for confirm to do anything. Example: pick report_ll2, then confirm with the box
     * hidden and cleared, and its preset string is sent; pick report_ll5, type " abc ", and "abc"
     * is sent.
     */
    public void setSureListener() {
        mTvSure.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-blank trimmed text in the box overrides msg; a blank box leaves the last
                // selected preset reason in place.
                if (!TextUtils.isEmpty(edt.getText().toString().trim())) {
                    msg = edt.getText().toString().trim();
                }
                callBack.CheckCall(msg);
            }
        });
    }

    /**
     * Replaces the dismiss-on-click listener set in initView, so a custom listener has to call
     * dismiss itself if the dialog should close.
     */
    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }

    /**
     * requestWindowFeature comes first and setContentView last, because Android requires window
     * features to be requested before content is added.
     */
    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        Window window = getWindow();
        // mLayoutParams is the field inherited from RxDialog; it is read from the window, set to
        // full width, wrapped height and centered, then written back with setAttributes so the
        // changes take effect.
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1.0f;
        // Clearing the decor padding lets the MATCH_PARENT width span the full window width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(mLayoutParams);
        // Inflated with a null parent, so the root layout params from the XML are not applied and
        // the window attributes above decide the size.
        View dialog_view = LayoutInflater.from(getContext()).inflate(
                R.layout.view_report, null);
        mTvSure = (TextView) dialog_view.findViewById(R.id.tv_sure);
        edt = (EditText) dialog_view.findViewById(R.id.edt);
        mTvCancel = (TextView) dialog_view.findViewById(R.id.tv_cancel);
        mTvContent = (TextView) dialog_view.findViewById(R.id.tv_content);
        mTvTitle = (TextView) dialog_view.findViewById(R.id.tv_title);
        mIvLogo = (ImageView) dialog_view.findViewById(R.id.iv_logo);
        final ImageView close = (ImageView) dialog_view.findViewById(R.id.close);
        ImageView sharebar=(ImageView) dialog_view.findViewById(R.id.sharebar);

        report1= (ImageView) dialog_view.findViewById(R.id.report1);
        report11= (ImageView) dialog_view.findViewById(R.id.report11);
        report12= (ImageView) dialog_view.findViewById(R.id.report12);
        report3= (ImageView) dialog_view.findViewById(R.id.report3);
        report14= (ImageView) dialog_view.findViewById(R.id.report14);
        report15= (ImageView) dialog_view.findViewById(R.id.report15);
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels from the default display; the sharebar image is set to exactly
        // that width, and its height follows its content.
        int  width = manager.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = sharebar.getLayoutParams();
        layoutParams.width = width;//宽度铺满屏幕
        layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;//高度自适应
        sharebar.setLayoutParams(layoutParams);


        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each of the five preset rows follows the same pattern: check its own mark, uncheck the
        // others, hide the text box and clear it so earlier typed text cannot override the preset
        // when confirm is pressed.
        dialog_view.findViewById(R.id.report_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report1.setImageResource(R.drawable.gou);
                report11.setImageResource(R.drawable.circle_bg);
                report12.setImageResource(R.drawable.circle_bg);
                report3.setImageResource(R.drawable.circle_bg);
                report14.setImageResource(R.drawable.circle_bg);
                report15.setImageResource(R.drawable.circle_bg);

                edt.setVisibility(View.GONE);
                msg ="情色交易";
                edt.setText("");
            }
        });
        dialog_view.findViewById(R.id.report_ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msg ="头像虚假或冒用";
                report1.setImageResource(R.drawable.circle_bg);
                report11.setImageResource(R.drawable.gou);
                report12.setImageResource(R.drawable.circle_bg);
                report3.setImageResource(R.drawable.circle_bg);
                report14.setImageResource(R.drawable.circle_bg);
                report15.setImageResource(R.drawable.circle_bg);
                edt.setVisibility(View.GONE);
                edt.setText("");
            }
        });
        dialog_view.findViewById(R.id.report_ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msg ="酒托、婚托、饭托、投资理财托";
                report1.setImageResource(R.drawable.circle_bg);
                report11.setImageResource(R.drawable.circle_bg);
                report12.setImageResource(R.drawable.gou);
                report3.setImageResource(R.drawable.circle_bg);
                report14.setImageResource(R.drawable.circle_bg);
                report15.setImageResource(R.drawable.circle_bg);
                edt.setVisibility(View.GONE);
                edt.setText("");
            }
        });
        dialog_view.findViewById(R.id.report_l3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msg ="骚扰广告";
                report1.setImageResource(R.drawable.circle_bg);
                report11.setImageResource(R.drawable.circle_bg);
                report12.setImageResource(R.drawable.circle_bg);
                report3.setImageResource(R.drawable.gou);
                report14.setImageResource(R.drawable.circle_bg);
                report15.setImageResource(R.drawable.circle_bg);
                edt.setVisibility(View.GONE);
                edt.setText("");
            }
        });

        dialog_view.findViewById(R.id.report_ll4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msg ="诈骗钱财，虚假中奖信息";
                report1.setImageResource(R.drawable.circle_bg);
                report11.setImageResource(R.drawable.circle_bg);
                report12.setImageResource(R.drawable.circle_bg);
                report3.setImageResource(R.drawable.circle_bg);
                report14.setImageResource(R.drawable.gou);
                report15.setImageResource(R.drawable.circle_bg);
                edt.setVisibility(View.GONE);
                edt.setText("");
            }
        });
        // The free-text row shows the box and copies its current text into msg; right after a
        // preset row cleared the box this makes msg an empty string, and confirm then picks up
        // whatever is typed afterwards.
        dialog_view.findViewById(R.id.report_ll5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msg = edt.getText().toString().trim();
                report1.setImageResource(R.drawable.circle_bg);
                report11.setImageResource(R.drawable.circle_bg);
                report12.setImageResource(R.drawable.circle_bg);
                report3.setImageResource(R.drawable.circle_bg);
                report14.setImageResource(R.drawable.circle_bg);
                report15.setImageResource(R.drawable.gou);
                edt.setVisibility(View.VISIBLE);

            }
        });


        // Neither close nor cancel calls the callback.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(dialog_view);
    }

    /**
     * Can be called before or after setSureListener, since the confirm listener reads the field
     * only when clicked.
     */
    public void setCallBack(RxDialogReport.CheckCall callBack) {
        this.callBack = callBack;
    }

    /**
     * The reason passed in is trimmed and may be a preset string, typed text, an empty string, or
     * null if no row was chosen and nothing was typed.
     */
    public interface CheckCall {
        /**
         * @param msg 举报内容
         */
        void CheckCall(String msg);
    }
}
