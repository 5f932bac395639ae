/*
 * Withdrawal screen. It shows the balance, user name and avatar passed in the intent, lets the
 * user pick a payout channel through a dialog, and sends the typed account to the transfer
 * endpoint. Each edit to the account field queues message 0 on the shared handler, which checks
 * the account against the current type and recolours the submit button. Tapping submit runs the
 * checks again and calls commitReward. Its worker thread stores the reply in data_tips and posts
 * message 2, so type, account_ed and data_tips are shared by the listeners, the handler and that
 * thread.
 */
package com.example.myredpacket;

import android.app.Activity;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myredpacket.dialog.RxDialogReWardTypes;
import com.example.myredpacket.utils.Contants;
import com.example.myredpacket.utils.GetBank;
import com.example.myredpacket.utils.PhoneFormatCheckUtils;
import com.example.myredpacket.utils.ToastUtils;
import com.example.myredpacket.utils.Utils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;
import com.uzmap.pkg.uzkit.request.HttpParams;
import com.uzmap.pkg.uzkit.request.HttpPost;
import com.uzmap.pkg.uzkit.request.HttpResult;
import com.uzmap.pkg.uzkit.request.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @describe	提现的界面
 */
public class RedPacketReWardSuccessfulActivity extends Activity {

    /**
     * Payout channel code: 1 Alipay, 2 WeChat, 3 bank card. It starts at 1, is replaced by each
     * dialog selection, and is sent as a string with each request.
     */
    int type = 1;
    TextView type_,error_tips,acount_name,sum,sum1,commit_TV;
    CircleImageView headphoto;
    EditText account_ed;
    ImageView pay_img;
    LinearLayout tips_ll;
    /**
     * Withdrawable amount from the intent, defaulting to 1 if the extra is absent. A value of 0
     * makes submit show a toast instead of validating or sending.
     */
    int maxTransferMoney;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag exists from KitKat (API 19), so older versions keep the
        // normal status bar.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Android only accepts a window feature requested before content is added, so this must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_redpacket_reward_successful);
        // The bar view is made visible only when Utils.hasNotchScreen returns true; otherwise it
        // keeps its layout visibility.
        if(Utils.hasNotchScreen(RedPacketReWardSuccessfulActivity.this)){
            findViewById(R.id.bar).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // This must follow finish, so closing uses no enter animation and anim_right_out
                // as the exit.
                overridePendingTransition(0, R.anim.anim_right_out);
            }
        });
        type_=(TextView) findViewById(R.id.type_);
        error_tips=(TextView) findViewById(R.id.error_tips);
        tips_ll=(LinearLayout) findViewById(R.id.tips_ll);
        acount_name=(TextView) findViewById(R.id.acount_name);
        headphoto=(CircleImageView) findViewById(R.id.headphoto);
        sum=(TextView) findViewById(R.id.sum);
        sum1=(TextView) findViewById(R.id.sum1);
        commit_TV=(TextView) findViewById(R.id.commit_TV);
        pay_img=(ImageView) findViewById(R.id.pay_img);
        account_ed=(EditText) findViewById(R.id.account_ed);
        // The sum extra is shown exactly as passed. maxTransferMoney is an int shown in sum1 and
        // is also the zero check on submit.
        String total=getIntent().getStringExtra("sum");
        maxTransferMoney=getIntent().getIntExtra("maxTransferMoney", 1);
        sum.setText(total);
        acount_name.setText(getIntent().getStringExtra("UserName"));
        sum1.setText(""+maxTransferMoney);
        // Photo values containing default_man or default_girl map to bundled drawables. Any other
        // value is treated as a path under Contants.img_URL and loaded asynchronously.
        if(getIntent().getStringExtra("UserPhoto").contains("default_man")){
            headphoto.setImageResource(R.drawable.default_man);
        }else if(getIntent().getStringExtra("UserPhoto").contains("default_girl")){
            headphoto.setImageResource(R.drawable.default_girl);
        }else{
            APICloudHttpClient httpClient = APICloudHttpClient.createInstance(RedPacketReWardSuccessfulActivity.this);
            // A fixed query suffix carrying 92 width and height values is appended to the photo
            // path before loading.
            APICloudHttpClient.ImageOption option = APICloudHttpClient.builder(Contants.img_URL+getIntent().getStringExtra("UserPhoto") + "?imageView2/2/w/92/h/92/interlace/1");
            httpClient.getImage(option, new APICloudHttpClient.BitmapListener() {
                @Override
                public void onFinish(Bitmap bmp, boolean isCached) {
                    // A null bitmap leaves the current avatar in place, and onError only logs.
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
        findViewById(R.id.type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current type as a string, and both its cancel view and
                // its callback close it.
                final RxDialogReWardTypes typesDialog=new RxDialogReWardTypes(RedPacketReWardSuccessfulActivity.this,type+"");
                typesDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typesDialog.cancel();
                    }
                });
                typesDialog.setCallBack(new RxDialogReWardTypes.OpenCall() {
                    @Override
                    public void openCall(int selectedType) {
                        // Picking a type hides the error row but does not rerun validation. The
                        // button colours stay as the last check left them until the account text
                        // changes again.
                        tips_ll.setVisibility(View.GONE);
                        typesDialog.cancel();
                        type = selectedType;
                        // Only 1 and 2 have their own branches; any other selected value gets the
                        // bank-card icon, hint and label.
                        if (type==1){
                            pay_img.setImageResource(R.drawable.alipay_type);
                            type_.setText("支付宝");
                            account_ed.setHint("请输入你的支付宝账户");
                        }else if(type ==2){
                            pay_img.setImageResource(R.drawable.wechat_type);
                            type_.setText("微信");
                            account_ed.setHint("请输入你的微信号");
                        }else{
                            pay_img.setImageResource(R.drawable.visa);
                            account_ed.setHint("请输入你的银行卡号");
                            type_.setText("银行卡");
                        }
                    }
                });
                typesDialog.show();
            }
        });
        account_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString();
                // Debounce. This clears only the pending validation messages, not a submit reply.
                // Validation runs once typing pauses for 500 ms, and only the last edit counts.
                handler.removeMessages(0);
                // Message.obtain takes a pooled message. obj carries the text, although case 0 of
                // the handler reads account_ed again.
                Message m =Message.obtain();
                m.what=0;
                m.obj=newText;
                handler.sendMessageDelayed(m,500);
            }
        });
        commit_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: zero amount, empty trimmed account, then the format
                // rule for the current type. Only a passing format calls commitReward.
                if(maxTransferMoney==0){
                    ToastUtils.showToast(RedPacketReWardSuccessfulActivity.this, "没有可提现金额");
                }else{
                    if(TextUtils.isEmpty(account_ed.getText().toString().trim())){
                        ToastUtils.showToast(RedPacketReWardSuccessfulActivity.this, "请填写账号信息");
                    }else{
                        if (type==1) {
                            // An Alipay account passes if it is either a mainland phone number or
                            // an email; text matching neither shows the toast. Format checks use
                            // the untrimmed text, while the emptiness test and the request trim
                            // it.
                            if(!PhoneFormatCheckUtils.isChinaPhoneLegal(account_ed.getText().toString())&&!Utils.isEmail(account_ed.getText().toString())){
                                ToastUtils.showToast(RedPacketReWardSuccessfulActivity.this,"请输入正确的支付宝账户");
                            }else{
                                commitReward();
                            }
                        }else if(type ==2){
                            if(Utils.isQQOrWX(account_ed.getText().toString())){
                                commitReward();
                            }else{
                                ToastUtils.showToast(RedPacketReWardSuccessfulActivity.this,"请输入正确的微信账户");
                            }
                        }else if(type ==3){
                            if(GetBank.checkBankCard(account_ed.getText().toString())){

                                commitReward();
                            }else{
                                ToastUtils.showToast(RedPacketReWardSuccessfulActivity.this,"请输入正确的银行卡号");
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the same exit animation as the back view, and the key event is still
        // passed to super.onKeyDown afterwards.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(0, R.anim.anim_right_out);
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * The post runs on a worker thread because doRequest returns only once the response is in. The
     * reply is stored in data_tips and handed back through message 2. The request sends the
     * trimmed account text and the type selected at the moment of sending. The submit button stays
     * disabled until that reply is handled, so repeated taps send one request.
     */
    private void commitReward(){
        commit_TV.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                APICloudHttpClient httpClient = APICloudHttpClient.createInstance(RedPacketReWardSuccessfulActivity.this);
                HttpParams httpParams = new HttpParams();
                httpParams.addValue("Type",type+"");
                httpParams.addValue("Account",account_ed.getText().toString().trim());
                // UserID and Token are read straight from the launching intent's extras.
                httpParams.addValue("UserID",getIntent().getStringExtra("UserID"));
                httpParams.addValue("Token",getIntent().getStringExtra("Token"));
                HttpPost httpPost = new HttpPost(Contants.transfers_URL, httpParams);
                HttpResult res = httpClient.doRequest(httpPost);
                // The callback is never handed to the client. It is invoked directly with the
                // synchronous result, so onFinish runs on this worker thread.
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onFinish(HttpResult result) {
                        // data_tips is written before message 2 is sent, so the handler reads this
                        // reply. result.data may be null, and case 2 then only re-enables the
                        // button.
                        data_tips = result.data;
                        handler.sendEmptyMessage(2);

                    }
                };
                callback.onFinish(res);
            }
        }).start();
    }
    /**
     * Raw response body from the latest commitReward. It is written on the worker thread and read
     * only in handler case 2.
     */
    String data_tips;
    /**
     * The handler is created during field initialisation with no Looper argument, so it binds to
     * the looper of the thread that creates the activity, the main thread. Every case can
     * therefore touch views.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 0 is the delayed validation; it only restyles the error row and the button
            // and never enables or disables submit. Message 2 is the submit reply.
            switch (msg.what){
                case 0:
                    // These are the same per-type rules submit uses: an Alipay account must be a
                    // phone number or an email, WeChat must pass isQQOrWX, and a card must pass
                    // checkBankCard.
                    if(type ==1){
                        if(!PhoneFormatCheckUtils.isChinaPhoneLegal(account_ed.getText().toString())&&!Utils.isEmail(account_ed.getText().toString())){
                            tips_ll.setVisibility(View.VISIBLE);
                            error_tips.setText("请输入正确的支付宝账户");
                            commit_TV.setBackgroundColor(getResources().getColor(R.color.grayee));
                            commit_TV.setTextColor(getResources().getColor(R.color.gray999));
                        }else{
                            tips_ll.setVisibility(View.GONE);
                            commit_TV.setBackgroundColor(getResources().getColor(R.color.f03a3c));
                            commit_TV.setTextColor(getResources().getColor(R.color.white));
                        }
                    }else if(type == 2){
                        if(Utils.isQQOrWX(account_ed.getText().toString())){
                            tips_ll.setVisibility(View.GONE);
                            commit_TV.setBackgroundColor(getResources().getColor(R.color.f03a3c));
                            commit_TV.setTextColor(getResources().getColor(R.color.white));
                        }else{
                            tips_ll.setVisibility(View.VISIBLE);
                            error_tips.setText("请输入正确的微信账户");
                            commit_TV.setBackgroundColor(getResources().getColor(R.color.grayee));
                            commit_TV.setTextColor(getResources().getColor(R.color.gray999));
                        }
                    }else if(type == 3){
                        if(GetBank.checkBankCard(account_ed.getText().toString())){
                            tips_ll.setVisibility(View.GONE);
                            commit_TV.setBackgroundColor(getResources().getColor(R.color.f03a3c));
                            commit_TV.setTextColor(getResources().getColor(R.color.white));
                        }else{
                            tips_ll.setVisibility(View.VISIBLE);
                            error_tips.setText("请输入正确的银行卡号");
                            commit_TV.setBackgroundColor(getResources().getColor(R.color.grayee));
                            commit_TV.setTextColor(getResources().getColor(R.color.gray999));
                        }
                    }
                    break;
                case 2:
                    // The button is re-enabled before parsing, so a null body or a JSON failure
                    // still leaves it usable.
                    commit_TV.setEnabled(true);
                    if(data_tips!=null){
                        try {
                            JSONObject jsonObject=new JSONObject(data_tips);
                            int code=jsonObject.getInt("code");
                            // Code 10000 means success: toast, RESULT_OK to the caller, then close
                            // with the exit animation. Every other code shows the same
                            // insufficient-amount toast.
                            if(code==10000){
                                ToastUtils.showToast(RedPacketReWardSuccessfulActivity.this, "提交成功..");
                                setResult(RESULT_OK);
                                finish();
                                overridePendingTransition(0,R.anim.anim_right_out);
                            }else{
                                ToastUtils.showToast(RedPacketReWardSuccessfulActivity.this, "金额不足以提现");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which is not
            // overridden here and so does nothing.
            return false;
        }
    });
}
