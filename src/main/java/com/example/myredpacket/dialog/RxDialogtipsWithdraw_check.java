/*
 * Shows a withdrawal prompt naming which of phone and identity-card verification the given user
 * still lacks, with each missing step rendered as a tappable link. initView picks HTML text from
 * the user's two flags. textHtmlClick then swaps the HTML anchors for MyURLSpan instances, whose
 * clicks re-check the same flags, report "phone" or "inde" through CheckCall and dismiss the
 * dialog. Only the constructor taking a UserInforBean sets the user, and it does so before
 * initView reads it.
 */
package com.example.myredpacket.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imlibrary.video_audio.dialog.RxDialog;
import com.example.myredpacket.R;
import com.example.myredpacket.bean.UserInforBean;

public class RxDialogtipsWithdraw_check extends RxDialog {
    private TextView mTvTitle,mTvCancel,mTvSure,mTvContent;
    /**
     * Read when the text is built in initView and again on every link click.
     */
    UserInforBean mUserInforBean;
    public RxDialogtipsWithdraw_check(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogtipsWithdraw_check(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogtipsWithdraw_check(Context context,UserInforBean mUserInforBean) {
        super(context);
        // Assigned before initView because initView branches on it; the other constructors leave
        // it null.
        this.mUserInforBean=mUserInforBean;
        initView();
    }

    public RxDialogtipsWithdraw_check(Activity context) {
        super(context);
        initView();
    }
    public RxDialogtipsWithdraw_check(Context context, float alpha, int gravity) {
        super(context,alpha,gravity);
        initView();
    }



    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public TextView getTitleView() {
        return mTvTitle;
    }


    /**
     * A plain String replaces the linked text and its spans, so the links stop responding after
     * this call.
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

    public void setSureListener(View.OnClickListener sureListener) {
        mTvSure.setOnClickListener(sureListener);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);
    }
    private ImageView close;
    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tipscheck, null);
        mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        mTvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        close = (ImageView) dialogView.findViewById(R.id.close);
        mTvContent.setTextIsSelectable(true);
        mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        // Only 0 and 1 flag values are handled. Without a user, or when both are 1, none of the
        // branches runs and the layout's own text stays.
        if(mUserInforBean==null){
        }else if(mUserInforBean.IsPassIdentification==0&&mUserInforBean.IsPassMobile==1){
            // The href values 'phone' and 'inde' are the keys MyURLSpan compares against. For
            // example, with identity 0 and mobile 1, only the identity phrase becomes a link.
            mTvContent.setText(Html.fromHtml("请先完成手机认证与<font color='#64C4FF'><u><a href='inde'>身份证认证</a></u></font>"));
        }else if(mUserInforBean.IsPassIdentification==0&&mUserInforBean.IsPassMobile==0){
            mTvContent.setText(Html.fromHtml("请先完成<font color='#64C4FF'><u><a href='phone'>手机认证</a></u></font>与<font color='#64C4FF'><u><a href='inde'>身份证认证</a></u></font>"));
        }else if(mUserInforBean.IsPassIdentification==1&&mUserInforBean.IsPassMobile==0){
            mTvContent.setText(Html.fromHtml("请先完成<font color='#64C4FF'><u><a href='phone'>手机认证</a></u></font>与身份证认证"));
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxDialogtipsWithdraw_check.this.dismiss();
            }
        });
        // Must run after the branch above sets the HTML text, since it rewrites whatever text the
        // view holds at that moment.
        textHtmlClick(mContext,mTvContent);
        setContentView(dialogView);
    }



    /**
     * Rebuilds the text with every URLSpan replaced by a MyURLSpan over the same range, so a tap
     * is handled by this dialog instead of opening the href. Text that is not Spannable is left
     * unchanged.
     */
    public void textHtmlClick(Context context,TextView tv){
        tv.setMovementMethod(LinkMovementMethod.getInstance());//必须
        CharSequence charSequence=tv.getText();
        if(charSequence instanceof Spannable){
            int end=charSequence.length();
            Spannable spannableString=(Spannable)charSequence;
            URLSpan[] urlSpans=spannableString.getSpans(0,end,URLSpan.class);
            SpannableStringBuilder style=new SpannableStringBuilder(charSequence);
            // clearSpans drops every span on the copy, including the font colour and underline
            // spans from the HTML, so only the MyURLSpans added below remain.
            style.clearSpans();//removing already attach click event handler
            for(URLSpan url:urlSpans) {
                MyURLSpan myURLSpan = new MyURLSpan(url.getURL(),context);
                // EXCLUSIVE_INCLUSIVE means text inserted at a link's end would extend that link.
                style.setSpan(myURLSpan, spannableString.getSpanStart(url), spannableString.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tv.setText(style);
        }

    }
    /**
     * 内部类，用于截获点击富文本后的点击事件
     * */
    public class MyURLSpan extends ClickableSpan {

        private String mUrl;
        private Context mContext;

        MyURLSpan(String url,Context context) {
            mContext=context;
            mUrl = url;
        }
        @Override
        public void onClick(View widget) {
            // The flag is checked again at click time, so a link only fires while that step is
            // still 0. Any other href or flag value does nothing, and the dialog stays open.
            if (mUrl.equals("phone")&&mUserInforBean.IsPassMobile==0) {
                callBack.CheckCall("phone");
                RxDialogtipsWithdraw_check.this.dismiss();
            }else  if (mUrl.equals("inde")&&mUserInforBean.IsPassIdentification==0) {
                callBack.CheckCall("inde");
                RxDialogtipsWithdraw_check.this.dismiss();
            }

        }
    }



    /**
     * Receives "phone" or "inde". setCallBack must be called before the user can tap a link.
     */
    public interface CheckCall{
public void CheckCall(String flag);
    }
    public CheckCall callBack;
    public void setCallBack(CheckCall callBack) {
        this.callBack = callBack;
    }
}
