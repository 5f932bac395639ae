/*
 * Shows a full-width popup over the lock screen for one incoming item passed in the intent: a chat
 * message when the "class" extra is 1, or a profile visit when it is 2. onCreate sets the window
 * flags and size, starts a repeating vibration that a background thread cancels after two seconds,
 * plays the default notification sound, and then calls initView. initView copies the sender's JSON
 * profile into msgInfoBean and userInfoBean, and setDatas then fills the views from those two
 * objects. A tap on the button or the large layout calls callBack, which disables the keyguard,
 * brings the app forward and finishes; onDestroy re-enables that keyguard.
 */
package com.example.imlibrary.dbutils;

import android.annotation.SuppressLint;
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
import me.grantland.widget.AutofitTextView;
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

public class WebSocketMessageXiaomiActivity extends ExternalActivity {
	/**
	 * Read from the "class" extra in initView. Any value other than 1 or 2 leaves every bean null,
	 * so setDatas never runs and only the click listeners are attached.
	 */
	int msgClass = 0;
	ChatMsgBean chatMsgBean = null;
	/**
	 * Holds the bean's toString() after its user-info field has been replaced by userInfoBean's
	 * string form.
	 */
	String str_chatmsg = "";
	VisitMSG visitMsg = null;
	Button message_layout;//回去按钮
	MsgInfoBean msgInfoBean = null;
	MsgInfoBean.UserInfo userInfoBean = null;
	UDPClient client = null;
	String result = null;
	Vibrator vibrator;
	MediaPlayer mediaPlayer;
	PowerManager.WakeLock wakeLock;
	/**
	 * Prefix for the photo request: setDatas builds the address as imgUrl + BeUserPhoto + a fixed
	 * query string.
	 */
	String imgUrl;
	private static final float BEEP_VOLUME = 0.10f;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommomUtils.writeFile("onCreate", "WebSocketMessageXiaomiActivity.txt");
		Window win = getWindow();
		// These flags let the window appear above the lock screen, wake the display and keep it on
		// while the popup is visible.
		win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		WallpaperManager.getInstance(this).getDrawable();
		
		win.setBackgroundDrawable(null);
		setContentView(R.layout.mo_mynotification_activity_message);

		// 设置对话框大小
		WindowManager windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams params = getWindow().getAttributes(); // 获取对话框当前的参数值
		// The width is set to the display width so the popup spans the screen, and the popup is
		// centred vertically.
		params.width = display.getWidth();
		params.gravity = Gravity.CENTER;
		params.alpha = 1.0f;

		getWindow().setAttributes(params); // 设置生效

		win.setWindowAnimations(R.style.mydialog1);
		
		// callBack later uses mContext to get the keyguard service, so it must be set before any
		// click can arrive.
		mContext = this;
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// 第一个｛｝里是专门的设置的，从0开始后面每个数字是一个间隔时间，
		// 单数下标是震动时间，偶数下标是不震动时间，
		// -1是不重复，非-1从pattern[index]开始重复
		long[] pattern = { 100, 400, 100, 400 };
		// Repeat index 2 loops the pattern from pattern[2]: after the first 100 ms pause, 400 ms
		// buzz, 100 ms pause and 400 ms buzz (1000 ms), it keeps cycling 100 ms off and 400 ms on.
		// This continues until cancel() is called.
		vibrator.vibrate(pattern, 2);
		// 震动需要在清单文件中添加权限 android.permission.VIBRATE

		Log.i("tag", "onCreate:启动了消息内容的activity ");
		// Nothing else in the activity stops the repeating vibration, so this thread ends it after
		// about 2000 ms, roughly two more 500 ms cycles after the first pass. If the sleep is
		// interrupted, the vibration is cancelled at once.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (vibrator != null) {
					vibrator.cancel();
				}
			}
		}).start();

	
        beep();
		initView();
	}
	private void beep(){
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The sound plays only in normal ringer mode. Silent and vibrate modes skip it, but the
		// vibration above has already started in every mode.
		if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);
			ringtone.play();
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

	private Context mContext;
	/**
	 * Stays null until callBack runs. The close icon finishes without setting it, so onDestroy has
	 * nothing to re-enable on that path.
	 */
	KeyguardManager.KeyguardLock keyguardLock;
	/**
	 * Assigned in setDatas and used later by the asynchronous image callbacks.
	 */
	CircleImageView headPhoto;

	private void initView() {
		message_layout = (Button) findViewById(R.id.message_layout);
		message_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callBack();
			}
		});
		msgClass = getIntent().getIntExtra("class", 0);
		imgUrl = getIntent().getStringExtra("imgUrl");
		if (msgClass == 1) {
			// For chat items, the name, photo, hidden flag, birthday and province come from the
			// BeUserInfo JSON, while sex and city come from the bean itself. If any key is
			// missing, JSONException skips setDatas, and the layout keeps its defaults.
			chatMsgBean = (ChatMsgBean) getIntent().getSerializableExtra("bean");
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(chatMsgBean.BeUserInfo);
				msgInfoBean = new MsgInfoBean();
				userInfoBean = new MsgInfoBean.UserInfo();
				msgInfoBean.addtime = chatMsgBean.AddTime;
				msgInfoBean.count = 0;
				msgInfoBean.msg = chatMsgBean.Content;
				msgInfoBean.class1 = chatMsgBean._class;
				userInfoBean.BeUserName = jsonObject.getString("BeUserName");
				userInfoBean.BeUserSex =chatMsgBean.sex;
				userInfoBean.BeUserPhoto = jsonObject.getString("BeUserPhoto");
				// 是否隐藏头像 1隐藏
				userInfoBean.IsHiddenUserPhoto = jsonObject.getInt("IsHiddenUserPhoto");
				Calendar calendar = Calendar.getInstance();
				int currentYear = calendar.get(Calendar.YEAR);
				// Age is the current calendar year minus the text before the first '-' in
				// Birthday. Month and day are ignored, so the age can be one above the true age. An
				// empty or non-numeric year leaves the age at 0.
				String birthYear = jsonObject.getString("Birthday").split("-")[0].trim();
				userInfoBean.Age = birthYear.matches("\\d{4}") ? currentYear - Integer.valueOf(birthYear) : 0;
				userInfoBean.Province = jsonObject.getString("Province");
				userInfoBean.City = chatMsgBean.city;
				userInfoBean.BeUserName = jsonObject.getString("BeUserName");
				// After this line the bean carries userInfoBean's string instead of the raw JSON
				// it arrived with.
				chatMsgBean.BeUserInfo = userInfoBean.toString();
				str_chatmsg = chatMsgBean.toString();

				// msg already holds the raw Content. Text messages (type 1, content 0) get "&amp;"
				// turned into "&", and the known media and message types get fixed phrases. Any
				// other pair, such as type 1 with content 4, keeps the raw Content.
				if (chatMsgBean.MessageType == 1) {
					if (chatMsgBean.ContentType == 0) {
						msgInfoBean.msg = chatMsgBean.Content.replace("&amp;", "&");
					} else if (chatMsgBean.ContentType == 1) {
						msgInfoBean.msg = "发了一张照片给您";
					} else if (chatMsgBean.ContentType == 2) {
						msgInfoBean.msg = "发了一条语音信息给您";
					} else if (chatMsgBean.ContentType == 3) {
						msgInfoBean.msg = "发了一条小视频给您";
					}
				} else if (chatMsgBean.MessageType == 2) {
					msgInfoBean.msg = "偷偷的亲了您一下";
				} else if (chatMsgBean.MessageType == 6) {

					msgInfoBean.msg = "赠送了一个礼物给您";

				}
				setDatas();
			} catch (JSONException e) {
				e.printStackTrace();
				CommomUtils.writeFile(e.toString()+"tupu","JSONEx1.txt");
			}

		} else if (msgClass == 2) {
			// Visit items follow the same parsing as chat items, but they read the UserInfo field
			// and always show a fixed line of text. count and class1 are not set here.
			visitMsg = (VisitMSG) getIntent().getSerializableExtra("bean");
			JSONObject jsonObject;
			CommomUtils.writeFile(visitMsg.toString() + "11111111", "Visit1.txt");
			try {
				jsonObject = new JSONObject(visitMsg.UserInfo);
				msgInfoBean = new MsgInfoBean();
				userInfoBean = new MsgInfoBean.UserInfo();
				msgInfoBean.addtime = visitMsg.AddTime;
				msgInfoBean.msg = "偷偷查看了你的资料，可能对你有意思，快回访一下吧。";
				userInfoBean.BeUserName = jsonObject.getString("BeUserName");
				userInfoBean.BeUserSex = visitMsg.sex;
				userInfoBean.BeUserPhoto = jsonObject.getString("BeUserPhoto");
				// 是否隐藏头像 1隐藏
				userInfoBean.IsHiddenUserPhoto = jsonObject.getInt("IsHiddenUserPhoto");
				Calendar calendar = Calendar.getInstance();
				int currentYear = calendar.get(Calendar.YEAR);
				String birthYear = jsonObject.getString("Birthday").split("-")[0].trim();
				userInfoBean.Age = birthYear.matches("\\d{4}") ? currentYear - Integer.valueOf(birthYear) : 0;
				userInfoBean.Province = jsonObject.getString("Province");
				userInfoBean.City = visitMsg.city;
				visitMsg.UserInfo = userInfoBean.toString();
				str_chatmsg = visitMsg.toString();
				setDatas();
			} catch (JSONException e) {
				e.printStackTrace();
				CommomUtils.writeFile(e.toString()+"tupu","JSONEx1.txt");
			}
		}
		// The large layout and the button both lead to callBack. The close icon only finishes, so
		// it leaves the keyguard and the task order untouched.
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

	/**
	 * The keyguard is disabled before the app is brought forward, so the surfaced task is not
	 * hidden behind the lock screen. Each tap creates a new lock and overwrites keyguardLock, and
	 * onDestroy re-enables only the last one.
	 */
	private void callBack() {
		KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
		keyguardLock = keyguardManager.newKeyguardLock("unLock");
		keyguardLock.disableKeyguard(); // 解锁

		moveAppToFront();
		try {
			if (msgClass == 1) {
				JSONObject json = new JSONObject();
				json.put("class", chatMsgBean._class);
				json.put("BeUserID", chatMsgBean.BeUserID);
			} else if (msgClass == 2) {
				JSONObject json = new JSONObject();
				json.put("class", visitMsg._class);
				json.put("BeUserID", visitMsg.UserID);
			}


		} catch (JSONException e) {
			e.printStackTrace();
		}


		finish();
	}

	// 重新启动Applacition
	private void restartApplication() {
		Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * 将程序调到最前台
	 */
	private void moveAppToFront() {
		// The branch follows CommomUtils.isRunningForeground: true reorders existing tasks, false
		// starts the launch activity.
		if (CommomUtils.isRunningForeground(this)) {// 监测app是否在前台运行
			// 返回最近运行的任务，最多30个
			ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			// Tasks are returned most recent first. After the top entry is dropped, every
			// remaining task whose top activity is in this package is moved to the front in turn,
			// so with several matches the last one moved ends up in front.
			List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(30);
			taskList.remove(0);// 移除栈顶的任务
			for (ActivityManager.RunningTaskInfo taskInfo : taskList) {
				if (taskInfo.topActivity.getPackageName().equals(getPackageName())) {

					// 把本应用的任务栈带到前台

					activityManager.moveTaskToFront(taskInfo.id, 0);
				}
			}
		} else {// app后台运行的时候，重新启动应用
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}

	/**
	 * Needs userInfoBean and msgInfoBean to be filled, which initView guarantees by calling this
	 * only after a successful parse. The time shown is the device's current time formatted as
	 * HH:mm (for example "14:05"), not the item's addtime.
	 */
	private void setDatas() {
		@SuppressLint("SimpleDateFormat")
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String time = formatter.format(curDate);
		LinearLayout sex_layout = (LinearLayout) findViewById(R.id.sex_layout);
		ImageView sex_iv = (ImageView) findViewById(R.id.sex_iv);
		ImageView sex_iv_boy = (ImageView) findViewById(R.id.sex_iv_boy);
		headPhoto = (CircleImageView) findViewById(R.id.profile_image);
		TextView province_tv = (TextView) findViewById(R.id.province_tv);
		TextView time_tv = (TextView) findViewById(R.id.time);
		TextView city_tv = (TextView) findViewById(R.id.city_tv);
		AutofitTextView nick_tv = (AutofitTextView) findViewById(R.id.nick_tv);
		TextView title_tv = (TextView) findViewById(R.id.msg);
		TextView age_tv = (TextView) findViewById(R.id.age_tv);

		province_tv.setText(userInfoBean.Province);
		city_tv.setText(userInfoBean.City);
		nick_tv.setText(userInfoBean.BeUserName);
		// An age the parser could not work out is shown as "0".
		age_tv.setText(userInfoBean.Age + "");
		time_tv.setText(time);
		title_tv.setText(msgInfoBean.msg);

		// Photo handling has five cases. If the photo is empty, the placeholder for the sex is
		// shown, whatever the hidden flag. If it is not hidden and equals "1", a fixed default is
		// used. If it is not hidden and has any other value, a default image is shown and then
		// replaced by the download. If it is hidden, the download is shown through FastBlurUtil
		// with cir_pic visible.
		if (userInfoBean.IsHiddenUserPhoto == 0) {// 不隐藏头像
			if (userInfoBean.BeUserPhoto == null || userInfoBean.BeUserPhoto.equals("")) {// 如果没有上传头像
				findViewById(R.id.profile_image).setVisibility(View.GONE);
				if (userInfoBean.BeUserSex == 0) {
					findViewById(R.id.profile_image_girl).setVisibility(View.VISIBLE);
					message_layout.setText("马上约她");
				} else {
					findViewById(R.id.profile_image_man).setVisibility(View.VISIBLE);
					message_layout.setText("马上约他");
				}
			} else {
				findViewById(R.id.have_head).setVisibility(View.VISIBLE);
				// The value "1" sets a background resource instead of downloading anything.
				if (userInfoBean.BeUserPhoto.equals("1")) {
					headPhoto.setBackgroundResource(R.drawable.iqr_default);
				} else {
					if (userInfoBean.BeUserSex == 0) {
						headPhoto.setImageResource(R.drawable.default_girl);

					} else {
						headPhoto.setImageResource(R.drawable.default_man);}
					// The request path is imgUrl, then the photo name, then the fixed imageView2
					// query. The default set just above stays in place unless a non-null bitmap
					// arrives.
					APICloudHttpClient httpClient = APICloudHttpClient.createInstance(this);
					APICloudHttpClient.ImageOption imageOption = APICloudHttpClient
							.builder(imgUrl + userInfoBean.BeUserPhoto + "?imageView2/2/w/400/h/400/interlace/1");


					httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
						@Override
						public void onFinish(Bitmap bmp, boolean isCached) {
							if (bmp != null) {
								System.out.println("加载成功");
								headPhoto.setImageBitmap(bmp);
							}
						}

						@Override
						public void onError(int error) {
							// On failure the placeholder for the sex becomes visible, while the
							// default image set earlier remains.
							if (userInfoBean.BeUserSex == 0) {
								findViewById(R.id.profile_image_girl).setVisibility(View.VISIBLE);
							} else {
								findViewById(R.id.profile_image_man).setVisibility(View.VISIBLE);
							}
						}

					});
				}
			}

		} else {// 隐藏头像
			if (userInfoBean.BeUserPhoto == null || userInfoBean.BeUserPhoto.equals("")) {// 如果没有上传头像
				findViewById(R.id.profile_image).setVisibility(View.GONE);
				if (userInfoBean.BeUserSex == 0) {
					findViewById(R.id.profile_image_girl).setVisibility(View.VISIBLE);
					message_layout.setText("马上约她");
				} else {
					findViewById(R.id.profile_image_man).setVisibility(View.VISIBLE);
					message_layout.setText("马上约他");
				}
			} else {
				findViewById(R.id.have_head).setVisibility(View.VISIBLE);
				findViewById(R.id.cir_pic).setVisibility(View.VISIBLE);
				APICloudHttpClient httpClient = APICloudHttpClient.createInstance(this);
				APICloudHttpClient.ImageOption imageOption = APICloudHttpClient
						.builder(imgUrl + userInfoBean.BeUserPhoto + "?imageView2/2/w/400/h/400/interlace/1");

				httpClient.getImage(imageOption, new APICloudHttpClient.BitmapListener() {
					@Override
					public void onFinish(Bitmap bmp, boolean isCached) {
						if (bmp != null) {
							System.out.println("加载成功");
							// In the hidden branch the downloaded bitmap always passes through
							// FastBlurUtil.toBlur(bmp, 2) before display, so the unprocessed
							// bitmap is never set.
							Bitmap blurBitmap = FastBlurUtil.toBlur(bmp, 2);
							headPhoto.setImageBitmap(blurBitmap);
						}
					}

					@Override
					public void onError(int error) {
						// A failed download in the hidden branch only prints a message, and the
						// views stay as they were.
						System.out.println("加载失败");
					}

				});
			}
		}

		// This runs last, so the button text always ends up set by sex, whatever was set earlier.
		// Sex 0 gets the girl styling and any other value gets the boy styling.
		if (userInfoBean.BeUserSex == 0) {
			sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_girl_bg);
			sex_iv_boy.setVisibility(View.GONE);
			sex_iv.setVisibility(View.VISIBLE);
			message_layout.setText("马上约她");
		} else {
			sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_b_bg);
			sex_iv_boy.setVisibility(View.VISIBLE);
			sex_iv.setVisibility(View.GONE);
			message_layout.setText("马上约他");
		}

	}

	public Bitmap convertToBitmap(String path) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The first decode reads only the width and height into opts. The second decode, after
		// inJustDecodeBounds is cleared, loads the pixels, and the result is scaled back to those
		// original dimensions.
		opts.inJustDecodeBounds = true;
		// 设置位图的颜色显示优化方式
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;


		BitmapFactory.decodeFile(path, opts);
		int width = opts.outWidth;
		int height = opts.outHeight;

		// 设置缩放比例
		float scaleWidth = 0.0f;
		float scaleHeight = 0.0f;
		opts.inJustDecodeBounds = false;
		float scale = Math.max(scaleWidth, scaleHeight);
		opts.inSampleSize = (int) scale;
		WeakReference<Bitmap> weak = new WeakReference<Bitmap>(BitmapFactory.decodeFile(path, opts));
		return Bitmap.createScaledBitmap(weak.get(), width, height, true);

	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			}
		}
	};
	private Bitmap bitmap = null;
}
