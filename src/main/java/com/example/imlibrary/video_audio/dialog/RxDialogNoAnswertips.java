/*
 * Shows a dialog offering four other users at a time from a list of OnlineBean.DataBean entries,
 * each slot with an avatar, city and age. initView sizes the window and the banner image, finds
 * the four slots, and wires close, the slot taps and refresh. If a list was given, it then fills
 * the first group through setdata. Tapping a slot passes the entry shown there to the Oncall set
 * by setCall, and refresh moves groupStart on and refills every slot. setHead picks a bundled
 * avatar or downloads one, tagging each view with its photo path so that late downloads for an
 * earlier group are ignored.
 */
package com.example.imlibrary.video_audio.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.imlibrary.R;
import com.example.imlibrary.video_audio.bean.OnlineBean;
import com.example.imlibrary.video_audio.utils.Contants;
import de.hdodenhof.circleimageview.CircleImageView;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;

import java.util.ArrayList;

public class RxDialogNoAnswertips extends RxDialog {
    private TextView mTvSure;
    private TextView mTvCancel;
    private TextView mTvContent;
    /**
     * Parallel slot views: the unsuffixed view is slot 0 and suffixes 1–3 are slots 1–3, matching
     * groupStart + k in setdata and in the click listeners.
     */
    TextView age, age1, age2,age3;
    TextView city, city1, city2,city3;
    private ImageView close;
    CircleImageView head, head1, head2,head3;
    private ImageView mIvLogo;
 private TextView mTvTitle;
    /**
     * Start index of the visible group. Slot k (0–3) shows arrayList.get(groupStart + k).
     */
    int groupStart=0;
  /**
   * Holds the caller's list itself, which every refresh and slot tap reads again, so changes to it
   * while the dialog is open change what they show and report.
   */
  ArrayList<OnlineBean.DataBean>arrayList;
    /**
     * Callback for a slot tap; it receives the entry shown in that slot at the moment of the tap.
     */
    public interface Oncall{
        void bean(OnlineBean.DataBean dataBean);
    }
    /**
     * Must be set, through setCall or directly since it is public, before any slot is tapped,
     * because the slot listeners call it without a null check.
     */
    public Oncall call;

    public RxDialogNoAnswertips(Activity context) {
        super(context);
        initView();
    }

    public RxDialogNoAnswertips(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public RxDialogNoAnswertips(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Only this constructor assigns arrayList before initView, which then calls setdata and so needs
     * at least four entries; the others show the layout without users.
     */
    public RxDialogNoAnswertips(Context context, ArrayList<OnlineBean.DataBean> arrayList) {
        super(context);
        this.arrayList=arrayList;
        initView();
    }

    public RxDialogNoAnswertips(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        groupStart=0;
        initView();
    }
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
    public void setSure(String strSure) {
        mTvSure.setText(strSure);
    }

    public TextView getSureView() {
        return mTvSure;
    }

    /**
     * 设置取消按钮的文字
     *
     * @param strCancel 按钮文字
     */
    public void setCancel(String strCancel) {
        mTvCancel.setText(strCancel);
    }


    /**
     * 获取取消按钮对象
     *
     * @return TextView 取消按钮对象
     */
    public TextView getCancelView() {
        return mTvCancel;
    }

    /**
     * 设置确认按钮的监听
     *
     * @param sureListener 确认监听
     */
    public void setSureListener(View.OnClickListener sureListener) {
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
     * 设置关闭按钮的监听
     *
     * @param cancelListener 取消监听
     */
    public void setCloseListener(View.OnClickListener cancelListener) {
        // Replaces the dismiss listener that initView puts on close, so the caller's listener must
        // dismiss the dialog itself if that is wanted.
        close.setOnClickListener(cancelListener);
    }
    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉默认黑色标题背景

        Window window = getWindow();
        window.setBackgroundDrawableResource(R.drawable.transparent_bg);
        // The inherited mLayoutParams takes the window's attributes, which are edited below and
        // written back by setAttributes.
        mLayoutParams = window.getAttributes();

        mLayoutParams.alpha = 1;//调节透明度
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = Gravity.CENTER;

        window.setAttributes(mLayoutParams);
        //设置内容布局
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.noanswer_tips, null);


        mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);


        close = (ImageView) dialogView.findViewById(R.id.close);
        // The banner image is given the full display width with wrap-content height, and its
        // height is capped at five times that width.
        ImageView sharebar = (ImageView) dialogView.findViewById(R.id.sharebar);


        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // Display width in pixels, read once while the view is built.
        int width = wm.getDefaultDisplay().getWidth();

        ViewGroup.LayoutParams lp= sharebar.getLayoutParams();

        lp.width=width;
        lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        sharebar.setLayoutParams(lp);
        sharebar.setMaxWidth(width);
        sharebar.setMaxHeight(width*5);

        city = (TextView) dialogView.findViewById(R.id.city);

        RelativeLayout head_iv = (RelativeLayout) dialogView.findViewById(R.id.head_iv);
        RelativeLayout head_iv2 = (RelativeLayout) dialogView.findViewById(R.id.head_iv2);
        RelativeLayout head_iv1 = (RelativeLayout) dialogView.findViewById(R.id.head_iv1);
        RelativeLayout head_iv3 = (RelativeLayout) dialogView.findViewById(R.id.head_iv3);
        ImageView refresh = (ImageView) dialogView.findViewById(R.id.refresh);
        age = (TextView) dialogView.findViewById(R.id.age);
        head = (CircleImageView) dialogView.findViewById(R.id.head);

        city1 = (TextView) dialogView.findViewById(R.id.city1);
        age1 = (TextView) dialogView.findViewById(R.id.age1);
        head1 = (CircleImageView) dialogView.findViewById(R.id.head1);

        city2 = (TextView) dialogView.findViewById(R.id.city2);
        age2 = (TextView) dialogView.findViewById(R.id.age2);
        head2 = (CircleImageView) dialogView.findViewById(R.id.head2);

        city3 = (TextView) dialogView.findViewById(R.id.city3);
        age3 = (TextView) dialogView.findViewById(R.id.age3);
        head3 = (CircleImageView) dialogView.findViewById(R.id.head3);

        mTvTitle=(TextView) dialogView.findViewById(R.id.tv_title);
        mTvContent=(TextView) dialogView.findViewById(R.id.tv_content);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each slot reads the current groupStart when clicked, so after a refresh it reports the
        // user shown now, not the one shown at creation.
        head_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call.bean(arrayList.get(groupStart));

            }
        });
        head_iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call.bean(arrayList.get(groupStart+1));
            }
        });
        head_iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call.bean(arrayList.get(groupStart+2));
            }
        });
        head_iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call.bean(arrayList.get(groupStart+3));
            }
        });
        // The step is 3, so consecutive groups share one user. With 10 entries: groupStart 0
        // shows 0–3, then 3 shows 3–6, then 6 shows 6–9. At 6 the test 6+6>=10 holds, so the
        // next refresh returns to 0.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下一组的四项不全时回到开头
                if(groupStart+3+3>=arrayList.size()){
                    groupStart=0;
                }else {
                    groupStart=(groupStart+3);
                }

                setdata(groupStart);
            }
        });
        // The first fill happens only when a list was passed to the constructor; without one, the
        // slots keep the layout's placeholders.
        setContentView(dialogView);
        if (arrayList != null) {
            setdata(groupStart);
        }
    }
  /**
   * It reads indexes i through i+3, so the list needs at least i+4 entries or get throws
   * IndexOutOfBoundsException.
   */
  private void  setdata(int i){
      // Each slot gets its avatar first, then its city and age; the age is turned into text by
      // concatenation.
      setHead(head,arrayList.get(i).getUserPhoto(),arrayList.get(i).getSex());
      city.setText(arrayList.get(i).getCity());
      age.setText(arrayList.get(i).getAge()+"");
      setHead(head1,arrayList.get(i+1).getUserPhoto(),arrayList.get(i+1).getSex());
      city1.setText(arrayList.get(i+1).getCity());

      age1.setText(arrayList.get(i+1).getAge()+"");

      setHead(head2,arrayList.get(i+2).getUserPhoto(),arrayList.get(i+2).getSex());
      city2.setText(arrayList.get(i+2).getCity());

      age2.setText(arrayList.get(i+2).getAge()+"");
      setHead(head3,arrayList.get(i+3).getUserPhoto(),arrayList.get(i+3).getSex());
      city3.setText(arrayList.get(i+3).getCity());
      age3.setText(arrayList.get(i+3).getAge()+"");

  }

    /**
     * The path checks run in order: a path containing "man" uses default_man, otherwise one
     * containing "girl" uses default_girl, otherwise the image is downloaded from Contants.Baseurl
     * + url + Contants.pho_last. url must be non-null for contains; a path like "default_girl.jpg"
     * gets the bundled image with no request.
     */
    private void setHead(CircleImageView headView,String url,int sex ){
        // The slot's current photo; a download that ends after a refresh gave the slot another is dropped.
        headView.setTag(url);
        if(url.contains("man")){
            headView.setImageResource(R.drawable.default_man);
        }
        else  if(url.contains("girl")){
            headView.setImageResource(R.drawable.default_girl);
        }

        else {
            // The view keeps its old picture until the download ends, so right after a refresh a
            // slot can still show the previous group's avatar.
            APICloudHttpClient httpClient = APICloudHttpClient.createInstance(getContext());
            APICloudHttpClient.ImageOption imageOption = APICloudHttpClient.builder(Contants.Baseurl+url+Contants.pho_last);
            httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
                @Override
                public void onFinish(Bitmap bmp, boolean isFromMem) {
                    // A null bitmap with a matching tag leaves the old picture in place; only
                    // onError switches to a default.
                    if (bmp != null && url.equals(headView.getTag())) {
                        headView.setImageBitmap(bmp);
                    }
                }

                @Override
                public void onError(int err) {

                    if (!url.equals(headView.getTag())) {
                        return;
                    }
                    // On failure the fallback follows the sex argument: 1 shows default_man and
                    // any other value shows default_girl, so sex 0 and sex 2 both get the girl
                    // image.
                    if(sex==1){
                        headView.setImageResource(R.drawable.default_man);
                    }
                    else {
                        headView.setImageResource(R.drawable.default_girl);
                    }
                }
            });
        }
    }

    public void setCall(Oncall call) {
        this.call = call;
    }
}
