/*
 * Shows the user passed in the starting Intent (name, avatar) and starts a withdrawal when the
 * reward view is tapped. The fields read in onCreate decide the path in withdraw: if either pass
 * flag is 0 the check dialog opens, and its phone link starts PhoneCheckActivity for a result.
 * Otherwise the withdrawal screen starts. onActivityResult writes a passed phone check back into
 * IsPassMobile, so the next tap of the reward view sees it.
 */
package com.example.myredpacket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.myredpacket.bean.UserInforBean;
import com.example.myredpacket.dialog.RxDialogtipsWithdraw_check;
import com.example.myredpacket.utils.Contants;
import com.example.myredpacket.utils.ToastUtils;
import com.example.myredpacket.utils.Utils;
import com.example.myredpacket.view.PhoneCheckActivity;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @describe 红包的界面: the user from the page's extras, and the way to withdraw. A user who has not
 * passed the phone or identity check gets the check dialog first; its phone link opens the phone
 * check, whose success is kept for the next try.
 */
public class RedPacketActivity extends Activity {
    /**
     * Request codes that onActivityResult tells apart; only a REQUEST_PHONE result is read there.
     */
    static final int REQUEST_PHONE = 1;
    static final int REQUEST_WITHDRAW = 2;
    /**
     * A value of 0 means not passed. A missing extra reads as 0, so a caller that leaves these out
     * gets the check dialog on every tap.
     */
    int IsPassMobile, IsPassIdentification;
    String UserID, Mobile, UserPhoto, UserName, Token;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Window features have to be requested before setContentView below, as the platform
        // requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_redpacket);
        if (Utils.hasNotchScreen(this)) {
            findViewById(R.id.bar).setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        UserID = intent.getStringExtra("UserID");
        Mobile = intent.getStringExtra("Mobile");
        IsPassMobile = intent.getIntExtra("IsPassMobile", 0);
        IsPassIdentification = intent.getIntExtra("IsPassIdentification", 0);
        UserPhoto = intent.getStringExtra("UserPhoto");
        UserName = intent.getStringExtra("UserName");
        Token = intent.getStringExtra("Token");

        ((TextView) findViewById(R.id.name)).setText(UserName);
        final CircleImageView headphoto = (CircleImageView) findViewById(R.id.headphoto);
        // Same avatar rule as the withdrawal screen.
        if (UserPhoto.contains("default_man")) {
            headphoto.setImageResource(R.drawable.default_man);
        } else if (UserPhoto.contains("default_girl")) {
            headphoto.setImageResource(R.drawable.default_girl);
        } else {
            // Any other photo name is fetched as a 92 x 92 thumbnail, e.g. "u1.jpg" gives img_URL
            // + "u1.jpg?imageView2/2/w/92/h/92/interlace/1".
            APICloudHttpClient.createInstance(this).getImage(APICloudHttpClient.builder(Contants.img_URL + UserPhoto + "?imageView2/2/w/92/h/92/interlace/1"),
                    new APICloudHttpClient.BitmapListener() {
                        @Override
                        public void onFinish(Bitmap bmp, boolean isCached) {
                            // A null bitmap leaves whatever image the layout already shows.
                            if (bmp != null) {
                                headphoto.setImageBitmap(bmp);
                            }
                        }

                        @Override
                        public void onError(int state) {
                            System.out.println("加载失败");
                        }
                    });
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // This must follow finish() so that the exit animation applies to this close.
                overridePendingTransition(0, R.anim.anim_right_out);
            }
        });
        findViewById(R.id.reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdraw();
            }
        });
        // Shown until the page has loaded and calls cancelloading.
        ToastUtils.showloading(this);
    }

    void withdraw() {
        // Example: IsPassMobile 1 and IsPassIdentification 0 still opens the dialog; only 1 and 1
        // skip it.
        if (IsPassMobile == 0 || IsPassIdentification == 0) {
            // Built from the current fields, so a phone pass that onActivityResult recorded goes
            // into the next dialog's bean.
            final UserInforBean bean = new UserInforBean(UserID, Mobile, IsPassMobile, IsPassIdentification, Token, UserPhoto, UserName);
            RxDialogtipsWithdraw_check dialog = new RxDialogtipsWithdraw_check(this, bean);
            dialog.setCallBack(new RxDialogtipsWithdraw_check.CheckCall() {
                @Override
                public void CheckCall(String flag) {
                    // "inde" (identity check) has no screen here.
                    if ("phone".equals(flag)) {
                        Intent intent = new Intent(RedPacketActivity.this, PhoneCheckActivity.class);
                        // PhoneCheckActivity gets the same bean that the dialog was given.
                        intent.putExtra("mUserInforBean", bean);
                        startActivityForResult(intent, REQUEST_PHONE);
                    }
                }
            });
            dialog.show();
        } else {
            // Both checks are passed; Mobile and the pass flags are not handed on to the
            // withdrawal screen.
            Intent intent = new Intent(this, RedPacketReWardSuccessfulActivity.class);
            intent.putExtra("UserName", UserName);
            intent.putExtra("UserPhoto", UserPhoto);
            intent.putExtra("UserID", UserID);
            intent.putExtra("Token", Token);
            startActivityForResult(intent, REQUEST_WITHDRAW);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a phone check that returns RESULT_OK with extra "phone" == 1 counts.
        // IsPassIdentification stays unchanged, so a user still at 0 there gets the dialog again.
        if (requestCode == REQUEST_PHONE && resultCode == RESULT_OK && data != null && data.getIntExtra("phone", 0) == 1) {
            IsPassMobile = 1;
        }
    }
}
