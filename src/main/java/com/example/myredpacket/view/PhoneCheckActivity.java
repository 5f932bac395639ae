/*
 * Lets the user request an SMS verification code for a mobile number, submit it, and then returns
 * RESULT_OK to the caller. The user record comes in as the "mUserInforBean" extra. If its Mobile
 * is empty or "NULL", the user must type a number; otherwise the stored number is shown and used.
 * Each button starts a background thread that posts to a server URL with the user's ID and token.
 * The reply body is handed to the handler, which shows a toast and then either starts a countdown
 * on the code button or finishes with a result.
 */
package com.example.myredpacket.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myredpacket.R;
import com.example.myredpacket.bean.UserInforBean;
import com.example.myredpacket.utils.Contants;
import com.example.myredpacket.utils.PhoneFormatCheckUtils;
import com.example.myredpacket.utils.TimeCountUtil;
import com.example.myredpacket.utils.ToastUtils;
import com.example.myredpacket.utils.Utils;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;
import com.uzmap.pkg.uzkit.request.HttpParams;
import com.uzmap.pkg.uzkit.request.HttpPost;
import com.uzmap.pkg.uzkit.request.HttpResult;
import com.uzmap.pkg.uzkit.request.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCheckActivity extends Activity {
    TextView get_code,commit_bt,phone;
    LinearLayout ll_phone,rl_root;
    EditText phone_et,code_et;
    /**
     * Read from the launching intent in onCreate and dereferenced there at once, so the caller
     * must supply the extra; its UserID and Token go with every request.
     */
    UserInforBean mUserInforBean;
    /**
     * Created with the activity on the main thread, so replies run on the UI thread. Message 1 is
     * the send-code reply and 2 is the submit reply; each carries its own reply body as msg.obj.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A null body is ignored by both cases, so no toast appears.
            String data_tips = (String) msg.obj;
            switch (msg.what){
                case 1:
                    if (data_tips!=null){
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(data_tips);
                            // Only a code field equal to 10000 counts as success; any other code
                            // shows the server's own msg text.
                            if (jsonObject.getInt("code")==10000){
                                ToastUtils.showToast(PhoneCheckActivity.this,"发送成功");
                                // Runs for 120000 ms in 1000 ms ticks, that is 120 ticks, bound to
                                // the get_code view.
                                TimeCountUtil timeCountUtil = new TimeCountUtil(PhoneCheckActivity.this, 120000, 1000, get_code);
                                timeCountUtil.start();
                            }else{
                                ToastUtils.showToast(PhoneCheckActivity.this,jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    if (data_tips!=null){
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(data_tips);
                            if (jsonObject.getInt("code")==10000){
                                ToastUtils.showToast( PhoneCheckActivity.this,"提交成功。。");
                                Intent intent = new Intent();
                                // The "phone" extra set to 1 together with RESULT_OK tells the
                                // caller that verification passed.
                                intent.putExtra("phone",1);
                                setResult(RESULT_OK,intent);
                                PhoneCheckActivity.this.finish();
                                PhoneCheckActivity.this.overridePendingTransition(0,R.anim.anim_right_out);
                            }else{
                                ToastUtils.showToast(PhoneCheckActivity.this,"验证失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback, per
            // the Handler.Callback contract.
            return false;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From KitKat (API 19) up, the status bar is made translucent so the layout draws beneath
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // requestWindowFeature must be called before setContentView; calling it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Pans the window instead of resizing it, so the focused field stays visible above the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.phonecheck_layout);
        // On notch screens the extra bar view is shown.
        if (Utils.hasNotchScreen(this)){
            findViewById(R.id.bar).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0,R.anim.anim_right_out);
            }
        });
        mUserInforBean = (UserInforBean) getIntent().getSerializableExtra("mUserInforBean");
        get_code = (TextView) findViewById(R.id.get_code);
        ll_phone = (LinearLayout) findViewById(R.id.ll_phone);
        commit_bt = (TextView) findViewById(R.id.commit_bt);
        rl_root = (LinearLayout) findViewById(R.id.rl_root);
        phone = (TextView) findViewById(R.id.phone);
        phone_et = (EditText) findViewById(R.id.phone_et);
        code_et = (EditText) findViewById(R.id.code_et);
        // An empty Mobile, or "NULL" in any letter case, counts as no stored number; otherwise the
        // number is displayed read-only and the input row is hidden.
        if (!TextUtils.isEmpty(mUserInforBean.Mobile)&&!mUserInforBean.Mobile.equalsIgnoreCase("NULL")){
            phone.setText(mUserInforBean.Mobile);
            phone.setVisibility(View.VISIBLE);
            ll_phone.setVisibility(View.GONE);
        }

        get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same no-number test as onCreate, so the typed number is used exactly
                // when the input row is visible; a typed number must pass isChinaPhoneLegal before
                // a code is requested.
                if (TextUtils.isEmpty(mUserInforBean.Mobile)||mUserInforBean.Mobile.equalsIgnoreCase("NULL")){
                    if (!TextUtils.isEmpty(phone_et.getText().toString())&&PhoneFormatCheckUtils.isChinaPhoneLegal(phone_et.getText().toString()) ){
                        getCodeNum(phone_et.getText().toString().trim());
                    }else{
                        ToastUtils.showToast( PhoneCheckActivity.this,"请填写手机号码");
                    }
                }else{
                    getCodeNum(mUserInforBean.Mobile);
                }
            }
        });

        commit_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting needs a non-empty code in both paths, plus a valid typed number when
                // none is stored.
                if (TextUtils.isEmpty(mUserInforBean.Mobile)||mUserInforBean.Mobile.equalsIgnoreCase("NULL")){
                    if (!TextUtils.isEmpty(phone_et.getText().toString())&&PhoneFormatCheckUtils.isChinaPhoneLegal(phone_et.getText().toString())){
                        if (!TextUtils.isEmpty(code_et.getText().toString())){
                            commitCode(phone_et.getText().toString().trim());
                        }else{
                            ToastUtils.showToast( PhoneCheckActivity.this,"请填写验证码");
                        }
                    }else{
                        ToastUtils.showToast( PhoneCheckActivity.this,"请填写手机号码");
                    }
                }else{
                    if (!TextUtils.isEmpty(code_et.getText().toString())){
                        commitCode(mUserInforBean.Mobile);
                    }else{
                        ToastUtils.showToast(PhoneCheckActivity.this,"请填写验证码");
                    }
                }
            }
        });

        
        
        code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Red with white text when the code field has any character, grey otherwise; this
                // is only visual, since the click handler checks emptiness itself.
                if (charSequence.length()!=0){
                    commit_bt.setBackgroundColor(getResources().getColor(R.color.f03a3c));
                    commit_bt.setTextColor(getResources().getColor(R.color.white));
                }else {
                    commit_bt.setBackgroundColor(getResources().getColor(R.color.grayee));
                    commit_bt.setTextColor(getResources().getColor(R.color.gray999));
                }
            }
            
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the same exit animation as the back view, and super still runs the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            finish();
            overridePendingTransition(0,R.anim.anim_right_out);
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs the request on a new thread because doRequest blocks; the captcha text is read from
     * code_et on that thread, and the reply is posted as message 2.
     */
    private void commitCode(final String mobile){
        new Thread(new Runnable() {
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(PhoneCheckActivity.this);
                HttpParams httpParams = new HttpParams();
                httpParams.addValue("Mobile", mobile);
                httpParams.addValue("Captcha", code_et.getText().toString().trim());
                httpParams.addValue("UserID", mUserInforBean.UserID);
                httpParams.addValue("Token", mUserInforBean.Token);
                HttpPost httpPost = new HttpPost(Contants.SmsCaptcha_URL, httpParams);
                // doRequest returns the result synchronously, and the callback is then invoked by
                // hand on this thread rather than by the client.
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        // The reply body becomes msg.obj, which the handler casts to String.
                        handler.obtainMessage(2, httpResult.data).sendToTarget();
                    }
                };
                callback.onFinish(httpResult);

            }
        }).start();
    }

    /**
     * Same flow as commitCode without the captcha, posting to the send-SMS URL and replying as
     * message 1.
     */
    private void getCodeNum(final String mobile) {
        new Thread(new Runnable() {
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(PhoneCheckActivity.this);
                HttpParams httpParams = new HttpParams();
                httpParams.addValue("Mobile",mobile);
                httpParams.addValue("UserID", mUserInforBean.UserID);
                httpParams.addValue("Token", mUserInforBean.Token);
                HttpPost httpPost = new HttpPost(Contants.sendSms_URL, httpParams);
                HttpResult httpResult = httpClient.doRequest(httpPost);
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult httpResult) {
                        handler.obtainMessage(1, httpResult.data).sendToTarget();
                    }
                };
                callback.onFinish(httpResult);

            }
        }).start();
    }
}
