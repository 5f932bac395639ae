/*
 * Shows a full-width popup over the lock screen announcing an incoming chat message or profile
 * visit carried in the launching intent. onCreate wakes the screen, vibrates, plays the
 * notification sound when the ringer is normal, then calls initView. initView reads the "class"
 * extra (1 for a ChatMsgBean, 2 for a VisitMSG) and parses that bean's embedded user JSON into the
 * shared msgInfoBean and userInfoBean fields, which setDatas then copies into the views. Tapping
 * the button or the background runs callBack, which disables the keyguard, brings the app forward
 * and finishes; the close icon just finishes.
 */
package com.example.imlibrary.dbutils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.imlibrary.R;
import com.example.imlibrary.bean.ChatMsgBean;
import com.example.imlibrary.bean.MsgInfoBean;
import com.example.imlibrary.bean.VisitMSG;
import com.example.imlibrary.utils.CommomUtils;
import com.example.imlibrary.video_audio.utils.FastBlurUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.uzmap.pkg.openapi.ExternalActivity;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketMessageXiaomiVisitActivity extends ExternalActivity {

	private static final float BEEP_VOLUME = 0.1f;
	Vibrator vibrator;
	MediaPlayer mediaPlayer;
	PowerManager.WakeLock wakeLock;
	CircleImageView headPhoto;
	/**
	 * Selects which bean initView reads: 1 for chat, 2 for visit. Any other value, including the
	 * default 0, leaves userInfoBean null and setDatas is never called.
	 */
	int msgClass = 0;
	Button message_layout;
	/**
	 * Base URL that setDatas prepends to BeUserPhoto when fetching the head image.
	 */
	String imgUrl;
	ChatMsgBean chatMsgBean = null;
	String str_chatmsg ="";
	VisitMSG visitMsg = null;
	MsgInfoBean msgInfoBean = null;
	MsgInfoBean.UserInfo userInfoBean = null;

	UDPClient client = null;
	String result = null;
	private Context mContext;
	/**
	 * Created in callBack and read in onDestroy; stays null when the popup is closed without
	 * tapping through.
	 */
	KeyguardManager.KeyguardLock keyguardLock;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommomUtils.writeFile("onCreate", "WebSocketMessageXiaomiActivity.txt");
		Window window = getWindow();
		// Together these let the popup appear above the lock screen, wake the display and keep it
		// lit while the window is visible.
		window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD|WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON|WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		WallpaperManager.getInstance(this).getDrawable();
		window.setBackgroundDrawable(null);
		setContentView(R.layout.mo_mynotification_activity_message_visit);
		WindowManager windowManager = this.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Stretches the window to the full display width so the dialog-styled layout is not
		// narrowed.
		params.width = display.getWidth();
		params.gravity = Gravity.CENTER;
		
		params.alpha = 1;
		getWindow().setAttributes(params);
		window.setWindowAnimations(R.style.mydialog1);
		mContext = this;
		
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		long[] pattern = { 100, 400, 100, 400 };
		// Entries alternate pause and vibrate in milliseconds (wait 100, buzz 400, wait 100, buzz
		// 400). Repeat index 2 loops from the third entry indefinitely, so only the cancel in the
		// thread below stops it.
		vibrator.vibrate(pattern, 2);
		Log.i("tag", "onCreate:启动了消息内容的activity ");

		// stop the vibration after two seconds
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(2000);
					

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (vibrator != null)
					vibrator.cancel();

			}
		}).start();
		beep();
		initView();
	}

	private void beep(){

		{
			AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			// Silent and vibrate ringer modes skip the sound; the vibration from onCreate still
			// runs.
			if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
				Uri notifyUri = RingtoneManager.getDefaultUri
						(RingtoneManager.TYPE_NOTIFICATION);
				Ringtone ringtone = RingtoneManager.getRingtone
						(getApplicationContext(), notifyUri);
				ringtone.play();
			}
		}
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The keyguard that a tap disabled is enabled again once the popup is gone.
		if (keyguardLock != null) {
			keyguardLock.reenableKeyguard();
		}
	}
	private void initView() {
			message_layout = (Button) findViewById(R.id.message_layout);
			message_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					callBack();

				}
			});
			// Extras read here: "class" picks the bean type, "imgUrl" is the photo base URL and
			// "bean" holds the serialized message.
			msgClass = getIntent().getIntExtra("class",0);
			imgUrl = getIntent().getStringExtra("imgUrl");
			if(msgClass == 1){
				chatMsgBean = (ChatMsgBean) getIntent().getSerializableExtra("bean");
					JSONObject jsonObject;
					try {
						// BeUserInfo must be JSON with BeUserName, BeUserPhoto, IsHiddenUserPhoto,
						// Birthday and Province. A missing key throws JSONException, skipping
						// setDatas and leaving the layout's default contents.
						jsonObject = new JSONObject(chatMsgBean.BeUserInfo);
						msgInfoBean = new MsgInfoBean();
						userInfoBean = new MsgInfoBean.UserInfo();
						msgInfoBean.addtime = chatMsgBean.AddTime;
						msgInfoBean.count = 0;
						msgInfoBean.msg = chatMsgBean.Content;
						msgInfoBean.class1 = chatMsgBean._class;

						userInfoBean.BeUserName = jsonObject.getString("BeUserName");
						userInfoBean.BeUserSex = chatMsgBean.sex;
						userInfoBean.BeUserPhoto  = jsonObject.getString("BeUserPhoto");
						userInfoBean.IsHiddenUserPhoto  = jsonObject.getInt("IsHiddenUserPhoto");
						Calendar calendar = Calendar.getInstance();
						int currentYear = calendar.get(Calendar.YEAR);
						// Age counts years only: the current year minus the text before the first
						// '-' of Birthday. Month and day are ignored, so the result can be one
						// above the exact age. An empty or non-numeric year leaves it at 0.
						String birthYear = jsonObject.getString("Birthday").split("-")[0].trim();
						userInfoBean.Age = birthYear.matches("\\d{4}") ? currentYear - Integer.valueOf(birthYear) : 0;
						userInfoBean.Province = jsonObject.getString("Province");
						userInfoBean.City = chatMsgBean.city;
						userInfoBean.BeUserName = jsonObject.getString("BeUserName");
						// Overwrites the raw JSON in BeUserInfo with the parsed UserInfo's string
						// form, and str_chatmsg then captures the rewritten bean.
						chatMsgBean.BeUserInfo = userInfoBean.toString();
						str_chatmsg = chatMsgBean.toString();

					// MessageType 1 chooses text by ContentType: 0 shows the content with "&amp;"
					// turned back into "&", while 1, 2 and 3 show fixed photo, voice and
					// short-video phrases. MessageType 2 and 6 get their own fixed phrases. Any
					// other type or content type keeps the raw Content set earlier.
					if(chatMsgBean.MessageType == 1){

						if(chatMsgBean.ContentType == 0) {
							msgInfoBean.msg = chatMsgBean.Content.replace("&amp;", "&");
                    }else if(chatMsgBean.ContentType == 1) {
                        msgInfoBean.msg = "发了一张照片给您";
					}else if(chatMsgBean.ContentType == 2) {
                        msgInfoBean.msg = "发了一条语音信息给您";
					}else if(chatMsgBean.ContentType == 3){
						msgInfoBean.msg = "发了一条小视频给您";
					}

					}else if (chatMsgBean.MessageType == 2){
							msgInfoBean.msg = "偷偷的亲了您一下";

					}else if (chatMsgBean.MessageType == 6){
						msgInfoBean.msg = "赠送了一个礼物给您";
					}


						// Runs only when every JSON read above succeeded, because it sits inside
						// the try.
						setDatas();
					} catch (JSONException e) {
						e.printStackTrace();
						// The parse error is appended to a log file instead of being shown; the
						// popup stays open with unfilled views.
						CommomUtils.writeFile(e.toString() + "tupu", "JSONEx1.txt");

					}
			}

			if(msgClass == 2){
				visitMsg = (VisitMSG) getIntent().getSerializableExtra("bean");
				 CommomUtils.writeFile(visitMsg.toString() + "11111111", "Visit1.txt");
					JSONObject jsonObject;
					try {
						jsonObject = new JSONObject(visitMsg.UserInfo);
						msgInfoBean = new MsgInfoBean();
						userInfoBean = new MsgInfoBean.UserInfo();
						msgInfoBean.addtime = visitMsg.AddTime;
						userInfoBean.BeUserName = jsonObject.getString("BeUserName");
						userInfoBean.BeUserSex = visitMsg.sex;
						// Built as HTML so that setDatas, which renders msg through Html.fromHtml,
						// shows the visitor's name in blue ahead of the fixed visit sentence.
						msgInfoBean.msg = "<font color='#00A6FF'>"+ userInfoBean.BeUserName + "</font>偷偷查看了你的资料，可能对你有意思，快回访一下吧。";

						userInfoBean.BeUserPhoto  = jsonObject.getString("BeUserPhoto");
						userInfoBean.IsHiddenUserPhoto  = jsonObject.getInt("IsHiddenUserPhoto");
						Calendar calendar = Calendar.getInstance();
						int currentYear = calendar.get(Calendar.YEAR);
						// Same year-only age rule as the chat branch: "1990-05-20" splits to
						// "1990", which matches four digits and is subtracted from the current
						// year; "" or "19x0" gives 0.
						String birthYear = jsonObject.getString("Birthday").split("-")[0].trim();
						userInfoBean.Age = birthYear.matches("\\d{4}") ? currentYear - Integer.valueOf(birthYear) : 0;
						userInfoBean.Province = jsonObject.getString("Province");
						userInfoBean.City = visitMsg.city;
						visitMsg.UserInfo = userInfoBean.toString();
						str_chatmsg = visitMsg.toString();
						setDatas();
					} catch (JSONException e) {
						e.printStackTrace();
						CommomUtils.writeFile(e.toString() + "tupu", "JSONEx1.txt");

					}
			}
		// The whole background behaves like the action button and leads to callBack as well.
		findViewById(R.id.big_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callBack();
				
			}
		});
		findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		CommomUtils.writeFile("onCreate", "WebSocketMessageXiaomiActivity.txt");
	}

	private void callBack(){
		// The keyguard is disabled before the app is brought forward so its activity appears
		// without the unlock screen; the lock is kept in the field so onDestroy can re-enable it
		// after finish.
		KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(KEYGUARD_SERVICE);
        keyguardLock = keyguardManager.newKeyguardLock("unLock");
        keyguardLock.disableKeyguard();
		moveAppToFront();
		try {
			if(msgClass == 1){
				JSONObject json = new JSONObject();
				json.put("class",chatMsgBean._class);
				json.put("BeUserID",chatMsgBean.BeUserID);
			}else if(msgClass == 2){
				JSONObject json = new JSONObject();
				json.put("class",visitMsg._class);
				json.put("BeUserID",visitMsg.UserID);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		finish();
	}
    private void restartApplication() {
        final Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
	private void moveAppToFront(){
		// When the app counts as foreground, up to 30 running tasks are scanned and every one
		// whose top activity belongs to this package is moved to the front. Otherwise the launcher
		// intent starts the app with FLAG_ACTIVITY_CLEAR_TOP.
		if (CommomUtils.isRunningForeground(WebSocketMessageXiaomiVisitActivity.this)) {


            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(30);
            // getRunningTasks lists the most recent task first, so dropping entry 0 skips the
            // currently showing task before the scan.
            taskList.remove(0);
            for (ActivityManager.RunningTaskInfo taskInfo : taskList) {
                if (taskInfo.topActivity.getPackageName().equals(getPackageName())) {
                    activityManager.moveTaskToFront(taskInfo.id, 0);
                }
            }

		}else{
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
			
		}
	}
	private void setDatas(){


		// The time shown is the current clock as HH:mm, for example "14:05", not the message's
		// AddTime.
		SimpleDateFormat formatter   =   new  SimpleDateFormat("HH:mm");
		Date curDate    =   new   Date(System.currentTimeMillis());
		String time = formatter.format(curDate);
		LinearLayout sex_layout = (LinearLayout) findViewById(R.id.sex_layout);
		ImageView sex_iv = (ImageView) findViewById(R.id.sex_iv);
		ImageView sex_iv_boy = (ImageView) findViewById(R.id.sex_iv_boy);
		headPhoto=(CircleImageView) findViewById(R.id.profile_image);
		TextView province_tv = (TextView)findViewById(R.id.province_tv);
		TextView time_tv = (TextView)findViewById(R.id.time);
		TextView city_tv = (TextView) findViewById(R.id.city_tv);
		TextView nick_tv = (TextView)findViewById(R.id.nick_tv);
		TextView title_tv = (TextView)findViewById(R.id.msg);
		TextView age_tv = (TextView)findViewById(R.id.age_tv);
		province_tv.setText(userInfoBean.Province);
		city_tv.setText(userInfoBean.City);
		nick_tv.setText(userInfoBean.BeUserName);
		age_tv.setText("" + userInfoBean.Age);
		time_tv.setText(time);
		title_tv.setText(Html.fromHtml(msgInfoBean.msg));
		// IsHiddenUserPhoto 0 means the photo may be shown. A BeUserPhoto of "1" shows a fixed
		// default background. Any other non-empty value shows a gender placeholder while the real
		// image loads, and on load failure the separate gender image view is made visible. An
		// empty photo hides the round image entirely.
		if(userInfoBean.IsHiddenUserPhoto == 0){
			if(userInfoBean.BeUserPhoto != null && !userInfoBean.BeUserPhoto.equals("")) {
				findViewById(R.id.have_head).setVisibility(View.VISIBLE);
				if(userInfoBean.BeUserPhoto.equals("1")) {
					headPhoto.setBackgroundResource(R.drawable.iqr_default);
				}else{
					if (userInfoBean.BeUserSex == 0){
						headPhoto.setImageResource(R.drawable.default_girl);
					}else{
						headPhoto.setImageResource(R.drawable.default_man);
					}
					final APICloudHttpClient httpClient = APICloudHttpClient.createInstance(this);
					// The request URL is imgUrl, then the photo path, then a query carrying width
					// and height 400, so imgUrl must end where the path should start.
					APICloudHttpClient.ImageOption option = APICloudHttpClient.builder(imgUrl + userInfoBean.BeUserPhoto +"?imageView2/2/w/400/h/400/interlace/1");
					httpClient.getImage(option, new APICloudHttpClient.BitmapListener() {
						@Override
						public void onFinish(Bitmap bmp, boolean isCached) {
							if (bmp !=null) {
								System.out.println("加载成功");
								headPhoto.setImageBitmap(bmp);
							}
						}

						@Override
						public void onError(int statusCode) {
							if(userInfoBean.BeUserSex == 0) {
								findViewById(R.id.profile_image_girl).setVisibility(View.VISIBLE);
							}else{
								findViewById(R.id.profile_image_man).setVisibility(View.VISIBLE);
							}
						}


					});
		}
			}else {
				findViewById(R.id.profile_image).setVisibility(View.GONE);
				if(userInfoBean.BeUserSex == 0){
					findViewById(R.id.profile_image_girl).setVisibility(View.VISIBLE);
					// This button text is set again by the gender block at the end of setDatas,
					// which always runs.
					message_layout.setText("马上约她");
				} else{
					findViewById(R.id.profile_image_man).setVisibility(View.VISIBLE);
					message_layout.setText("马上约他");
				}
			}
			}else{
			// A non-zero IsHiddenUserPhoto still fetches the photo, but at the smaller 92 size,
			// and shows cir_pic over it.
			if(userInfoBean.BeUserPhoto != null && !userInfoBean.BeUserPhoto.equals("")) {
				findViewById(R.id.have_head).setVisibility(View.VISIBLE);
				findViewById(R.id.cir_pic).setVisibility(View.VISIBLE);
				final APICloudHttpClient httpClient = APICloudHttpClient.createInstance(this);
				APICloudHttpClient.ImageOption option = APICloudHttpClient.builder(imgUrl + userInfoBean.BeUserPhoto + "?imageView2/2/w/92/h/92/interlace/1");
				httpClient.getImage(option, new APICloudHttpClient.BitmapListener() {
					@Override
					public void onFinish(Bitmap bmp, boolean isCached) {
						if (bmp != null) {
							System.out.println("加载成功");
							// The fetched image is passed through FastBlurUtil.toBlur with 2, and
							// that result replaces the head image rather than the original bitmap.
							// A failed load only prints a line and changes no views.
							Bitmap blurBitmap = FastBlurUtil.toBlur(bmp, 2);
							headPhoto.setImageBitmap(blurBitmap);
						}
					}

					@Override
					public void onError(int statusCode) {
						System.out.println("加载失败");
					}

				});

			}else{
				findViewById(R.id.profile_image).setVisibility(View.GONE);
				if(userInfoBean.BeUserSex == 0){
					findViewById(R.id.profile_image_girl).setVisibility(View.VISIBLE);
					message_layout.setText("马上约她");
				} else{
					findViewById(R.id.profile_image_man).setVisibility(View.VISIBLE);
					message_layout.setText("马上约他");
				}
			}
			}
		// BeUserSex 0 gets the girl styling and "约她" text; every other value, not only 1, gets the
		// boy styling. This block runs last, so its button text is what remains.
		if(userInfoBean.BeUserSex == 0){
			sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_girl_bg);
			sex_iv_boy.setVisibility(View.GONE);
			sex_iv.setVisibility(View.VISIBLE);
			message_layout.setText("马上约她");
		} else{
			sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_b_bg);
			sex_iv_boy.setVisibility(View.VISIBLE);
			sex_iv.setVisibility(View.GONE);
			message_layout.setText("马上约他");
		}
	}
	private  Bitmap bitmap = null;
	public Bitmap convertToBitmap(String path){
		// The first decode only fills outWidth and outHeight without allocating pixels, giving the
		// size that the final scaled bitmap keeps.
		BitmapFactory.Options opts = new	BitmapFactory.Options();  opts.inJustDecodeBounds = true;
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		BitmapFactory.decodeFile(path, opts);


		int imgWidth = opts.outWidth;
		int imgHeight = opts.outHeight;

		float width = 0;
		float height = 0;
		opts.inJustDecodeBounds = false;

		// width and height are never changed from 0, so scale and inSampleSize are 0.
		// BitmapFactory treats any value of 1 or less as 1, so the file decodes at full size and
		// createScaledBitmap returns it at its original dimensions.
		float scale = Math.max(width, height);
		opts.inSampleSize = (int) (scale);
		WeakReference<Bitmap> weak = new WeakReference<Bitmap>(
				BitmapFactory.decodeFile(path, opts));
		return Bitmap.createScaledBitmap(weak.get(), imgWidth, imgHeight, true);
	}

	private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Reads msg.what and takes no action, so messages posted to this handler have no
            // effect.
            int what = msg.what;
        }
    };

	
}
