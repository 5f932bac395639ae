/*
 * Builds a full-width, centred profile dialog. initView sizes the window, inflates the layout,
 * copies fields from userInfoBean into its text and icon views, and wires the close icon to
 * dismiss. It then sets the content view and passes the round avatar view to setHead. setHead
 * picks either a bundled default picture or a network download, and when the user hides their
 * photo it blurs the image and shows a lock icon. Downloads finish later through the client's
 * BitmapListener, so the avatar can change after the dialog is already on screen. The public
 * setters let callers change the confirm text and attach listeners to the confirm and cancel views
 * after construction.
 */
package com.example.imlibrary.video_audio.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.imlibrary.R;
import com.example.imlibrary.video_audio.bean.MsgBean;
import com.example.imlibrary.video_audio.utils.Contants;
import com.example.imlibrary.video_audio.utils.FastBlurUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;

/**
 * Profile card built from a MsgBean. initView and setHead read userInfoBean, which only the
 * (Context, MsgBean) constructor assigns before the view is built; the others show the bare layout.
 */
public class RxDialogImformation extends RxDialog {

    /**
     * 标题
     */
    private TextView mTvTitle;
    /**
     * 内容
     */
    private TextView mTvContent;
    private ImageView mIvLogo;
    /**
     * 确定按钮
     */
    private TextView mTvSure;
    /**
     * The cancel control is a LinearLayout, not a TextView, so this class offers no text setter
     * for it; setCancelListener replaces the do-nothing listener that initView installs.
     */
    private LinearLayout mTvCancel;
    /**
     * Each getter result is used directly; height, weight and the photo path have methods called
     * on them, so those must be non-null whenever a bean is given.
     */
    MsgBean userInfoBean;
    /**
     * Kept as a field, unlike the other views looked up in initView, because setHead shows it for
     * hidden photos.
     */
    ImageView head_iv_lock;
    /**
     * Every constructor runs initView before returning, so all view lookups and the window setup
     * are done by the time the dialog can be used.
     */
    public RxDialogImformation(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogImformation(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogImformation(Context context, MsgBean userInfoBean) {
        super(context);
        // Must be assigned before initView, which reads it both to fill the views and to decide
        // whether to call setHead.
        this.userInfoBean=userInfoBean;
        initView();
    }

    public RxDialogImformation(Activity context) {
        super(context);
        initView();
    }

    public RxDialogImformation(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * 获取Logo对象
     *
     * @return ImageView Logo对象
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
     * 得到标题对象
     *
     * @return TextView 标题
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
     * 得到内容对象
     *
     * @return TextView 内容
     */
    public TextView getContentView() {
        return mTvContent;
    }

    /**
     * 设置确定按钮的文字
     *
     * @param strSure 按钮文字
     */
    public void setSure(String strSure) {
        // Works at any time after construction, because every constructor has already looked up
        // tv_sure through initView.
        mTvSure.setText(strSure);
    }

    /**
     * 获取确定按钮对象
     *
     * @return TextView 确定按钮对象
     */
    public TextView getSureView() {
        return mTvSure;
    }


    /**
     * 设置确认按钮的监听
     *
     * @param sureListener 监听器对象
     */
    public void setSureListener(View.OnClickListener sureListener) {
        // Replaces any listener on the confirm view; initView sets none on it, so a tap does
        // nothing in this class until this is called.
        mTvSure.setOnClickListener(sureListener);
    }


    /**
     * 设置取消按钮的监听
     *
     * @param cancelListener 取消监听
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);
    }


    /**
     * 初始化 View
     */
    private void initView() {
        // Has to run before setContentView at the end of this method, because Android refuses
        // window features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉默认黑色标题背景


        Window window = getWindow();
        window.setBackgroundDrawableResource(R.drawable.transparent_bg);
        // mLayoutParams is inherited from RxDialog; here it takes the window's own attributes,
        // which are edited and then written back by setAttributes so that width, height, gravity
        // and alpha take effect.
        mLayoutParams = window.getAttributes();

        mLayoutParams.alpha = 1;//调节透明度
        // Removing the decor view's padding stops it from narrowing the MATCH_PARENT width set
        // below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(mLayoutParams);

        // Inflated with a null parent, so the window attributes set above decide the dialog's
        // size.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.imformation_layout, null);

        mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        mTvCancel = (LinearLayout) dialogView.findViewById(R.id.tv_cancel);
        ImageView close=(ImageView) dialogView.findViewById(R.id.close);

      LinearLayout sex_layout=(LinearLayout)dialogView.findViewById(R.id.sex_layout);
        ImageView sex_iv=(ImageView)dialogView.findViewById(R.id.sex_iv);
        ImageView sex_iv_man=(ImageView)dialogView.findViewById(R.id.sex_iv_man);
        TextView name=(TextView)dialogView.findViewById(R.id.name);
        TextView age_tv=(TextView)dialogView.findViewById(R.id.age_tv);
        TextView province_tv=(TextView)dialogView.findViewById(R.id.province_tv);
        TextView city_tv=(TextView)dialogView.findViewById(R.id.city_tv);
        TextView sign=(TextView)dialogView.findViewById(R.id.sign);

        TextView creditvalue=(TextView)dialogView.findViewById(R.id.creditvalue);
        CircleImageView sharebar=(CircleImageView)dialogView.findViewById(R.id.sharebar);
        head_iv_lock=(ImageView)dialogView.findViewById(R.id.head_iv_lock);
        TextView height=(TextView)dialogView.findViewById(R.id.height);
        TextView weight=(TextView)dialogView.findViewById(R.id.weight);
        TextView count=(TextView)dialogView.findViewById(R.id.count);
        // Without a bean, every profile view keeps the text and images defined in the layout.
        if (userInfoBean != null) {
            name.setText(userInfoBean.getBeUserName());
            // Shows the getBirthday value as returned, turned into text by concatenation; no age
            // is calculated here.
            age_tv.setText(""+userInfoBean.getBirthday());
            province_tv.setText(userInfoBean.getProvice());
            city_tv.setText(userInfoBean.getCity());
            creditvalue.setText(""+userInfoBean.getCreditvalue());
            // Height "0" and "-1" are both replaced by the same fixed placeholder text. For
            // example, "175" is shown as it is, while "-1" becomes the placeholder.
            if(userInfoBean.getHeight().equals("0")||userInfoBean.getHeight().equals("-1")){
                height.setText("保密");
            }else {
                height.setText(""+userInfoBean.getHeight());
            }
            // Same rule as height but checked on its own, so one value can be shown while the
            // other is replaced.
            if(userInfoBean.getWeight().equals("0")||userInfoBean.getWeight().equals("-1")){
                weight.setText("保密");
            }else {
                weight.setText(""+userInfoBean.getWeight());
            }

            count.setText(""+userInfoBean.getPhotocount());
            // Sex 0 picks the girl badge background and the female icon. Any other value, not only
            // 1, takes the else branch with the male icon.
            if(userInfoBean.getSex()==0){
                // A missing signature may come as null or as the literal string "null". Both, and
                // an empty string, fall back to fixed default text, and that text differs between
                // the two sex branches.
                if(userInfoBean.getSign()!=null&&!userInfoBean.getSign().equals("null")){
                    sign.setText(  TextUtils.isEmpty(userInfoBean.getSign())?"想通过星光同城交友平台寻找到一个关爱我，帮助我，彼此相依相偎的男知己。":userInfoBean.getSign());
                }else {
                    sign.setText("想通过星光同城交友平台寻找到一个关爱我，帮助我，彼此相依相偎的男知己。");
                }

                sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_girl_bg);
                sex_iv.setVisibility(View.VISIBLE);
                sex_iv_man.setVisibility(View.GONE);
            }else {
                if(userInfoBean.getSign()!=null&&!userInfoBean.getSign().equals("null")){
                    sign.setText( TextUtils.isEmpty(userInfoBean.getSign())? "想通过星光同城交友平台寻找到一个关爱我，帮助我，彼此相依相偎的女知己。":userInfoBean.getSign());
                }else {
                    sign.setText("想通过星光同城交友平台寻找到一个关爱我，帮助我，彼此相依相偎的女知己。");
                }
                sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_b_bg);
                sex_iv_man.setVisibility(View.VISIBLE);
                sex_iv.setVisibility(View.GONE);
            }
        }

        // The close icon dismisses the dialog; the confirm and cancel views do so only if a
        // caller's listener does.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // The content view is set only after every field is filled, and setHead runs after that,
        // only when there is a bean, because it reads userInfoBean without a null check.
        setContentView(dialogView);
        if (userInfoBean != null) {
            setHead(sharebar);
        }
    }


    /**
     * getIsHiddenUserPhoto() == 1 means blur the image and show the lock; otherwise the same
     * source is shown unblurred. A path containing "man" uses default_man, one containing
     * "default_girl" uses default_girl, and any other path is fetched from Contants.Baseurl + path
     * + Contants.pho_last. Example: a hidden "default_girl.png" shows a blurred local default_girl
     * without a request.
     */
    private void setHead(CircleImageView headView){
        if(userInfoBean.getIsHiddenUserPhoto()==1){
            head_iv_lock.setVisibility(View.VISIBLE);
            if(userInfoBean.getBeUserPhoto().contains("man")){
                    //加载本地资源
                    Resources res =mContext. getResources();
                    //原始位图
                    Bitmap bmp = BitmapFactory.decodeResource(res, R.drawable.default_man);


                    //模糊位图
                    Bitmap newBmp = FastBlurUtil.toBlur1(bmp, 10,7);
                    // CENTER_CROP makes the blurred bitmap fill the round view, cropping the edges
                    // instead of leaving gaps.
                    headView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    headView.setImageBitmap(newBmp);

            }else  if(userInfoBean.getBeUserPhoto().contains("default_girl")){
                //加载本地资源
                Resources res =mContext. getResources();
                //原始位图
                Bitmap bmp = BitmapFactory.decodeResource(res, R.drawable.default_girl);

                //模糊位图
                Bitmap newBmp = FastBlurUtil.toBlur1(bmp, 10,7);
                headView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                headView.setImageBitmap(newBmp);
            }
            else {
                // A new client is created for each call. The bitmap arrives later in onFinish,
                // after initView has returned and possibly after the dialog is shown.
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(getContext());
                APICloudHttpClient.ImageOption imageOption = APICloudHttpClient.builder(Contants.Baseurl+userInfoBean.getBeUserPhoto()+Contants.pho_last);
                httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
                    @Override
                    public void onFinish(Bitmap bmp, boolean isFromMem) {
                        // A null bitmap leaves the layout's avatar in place, with no blur and
                        // nothing set.
                        if (bmp != null) {
                            //模糊位图
                            Bitmap newBmp = FastBlurUtil.toBlur(bmp,7);
                            headView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            headView.setImageBitmap(newBmp);
                            }
                    }

                    @Override
                    public void onError(int err) {


                    }
                });
            }
        }else {
            // Visible photos use the same path checks but set the resource directly, with no blur;
            // head_iv_lock keeps the visibility the layout gave it.
            if(userInfoBean.getBeUserPhoto().contains("man")){
                headView.setImageResource(R.drawable.default_man);
            }else  if(userInfoBean.getBeUserPhoto().contains("default_girl")){
                headView.setImageResource(R.drawable.default_girl);
            }
            else {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(getContext());
                APICloudHttpClient.ImageOption imageOption = APICloudHttpClient.builder(Contants.Baseurl+userInfoBean.getBeUserPhoto()+Contants.pho_last);
                httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
                    @Override
                    public void onFinish(Bitmap bmp, boolean isFromMem) {
                        // The downloaded bitmap is shown unblurred, and the scale type stays as
                        // the layout set it.
                        if (bmp != null) {
                            headView.setImageBitmap(bmp);
                        }
                    }

                    @Override
                    public void onError(int err) {
                    }
                });
            }
        }
    }
}
