/*
 * Shows a full-width banner at the top of the screen for an incoming chat message or a profile
 * visit, built from a serialized bean passed in the launching Intent. onCreate sets up the window,
 * parses the bean's embedded user-info JSON into msgInfoBean and userInfoBean, then calls doEvent
 * to pick and fill one section, and plays a notification sound. The banner closes by sliding up
 * and fading out in three ways: a worker thread posts message 0 to the handler after 7 seconds, a
 * tap on big_layout, or a drag of more than 10 pixels caught in dispatchTouchEvent. The tap and
 * drag paths send an "isshow" broadcast before finishing, and the tap path also brings the app's
 * own task forward.
 */
package com.example.imlibrary.dbutils;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.imlibrary.R;
import com.example.imlibrary.bean.ChatMsgBean;
import com.example.imlibrary.bean.MsgInfoBean;
import com.example.imlibrary.bean.VisitMSG;
import com.example.imlibrary.utils.CommomUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.uzmap.pkg.openapi.ExternalActivity;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The timer, tap and drag close paths all run the same slide-up and fade animation on big_layout.
 * They differ only in duration (500, 1000 and 800 ms) and in what runs when the animation ends.
 */
public class WebSocketDetailsActivity extends ExternalActivity {

	LinearLayout big_layout;// 界面整体

	LinearLayout notify_rl;// 密信

	LinearLayout gift_ll;// 礼物

	LinearLayout kiss_ll;// 亲亲

	LinearLayout data_ll;// 数据

	int msgType; //类型

	RelativeLayout msg_rl; //消息

	private static final float BEEP_VOLUME = 0.20f; // 声音大小

	/**
	 * Set only when the "class" extra is 2; otherwise it stays null.
	 */
	VisitMSG visitMsg = null;

	/**
	 * Set only when the "class" extra is 1; otherwise it stays null.
	 */
	ChatMsgBean chatMsgBean = null ;

	/**
	 * Built in onCreate from the bean's user-info JSON. setMessageDatas and setDataDatas read it
	 * and userInfoBean without null checks. This holds because doEvent calls them only for
	 * msgClass 1 or 2, and a parse failure resets msgClass to 0.
	 */
	MsgInfoBean msgInfoBean = null;

	MsgInfoBean.UserInfo userInfoBean = null;
	/**
	 * Base URL from the "imgUrl" extra. The photo path and a fixed resize query with width and
	 * height 92 are appended to it to fetch the avatar.
	 */
	String imgUrl;
	/**
	 * 1 for chat, 2 for visit, or 0 when the extra is missing or parsing failed. The tap handler
	 * and doEvent both branch on it.
	 */
	int msgClass;
	/**
	 * Holds the chat bean's string form, taken after BeUserInfo has been replaced by the parsed
	 * user info.
	 */
	String chatMsgText;

	private Bitmap bitmap = null;

	MediaPlayer mediaPlayer;
	/**
	 * Created during field initialisation on the main thread, so handleMessage runs on the UI
	 * thread. That is why the timer thread may post here, and the animation can be started from
	 * this method.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only code 0, sent by the timer thread, is handled; any other code is ignored.
			switch (msg.what) {
				case 0:
					// The move is upward by the layout's measured height, so the banner ends fully
					// above its starting top edge. It fades from 0.8 to 0 at the same time, and
					// setFillAfter keeps it hidden until finish. The listener is attached after
					// startAnimation, which still works because the end callback is delivered on a
					// later frame.
					Animation translateAnimation = new TranslateAnimation(0, 0, 0, -big_layout.getMeasuredHeight());
					AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 0);
					AnimationSet animationSet = new AnimationSet(true);
					animationSet.addAnimation(alphaAnimation);
					animationSet.addAnimation(translateAnimation);
					animationSet.setFillAfter(true);
					animationSet.setDuration(500);
					big_layout.startAnimation(animationSet);
					animationSet.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							// Clears the show lock kept by CommomUtils before closing. The tap
							// path clears it at the start of its handler instead, and the drag
							// path does not call it.
							CommomUtils.deleteIsShowlock();
							finish();
						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}
					});
					break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 7秒后自动收起
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Sleeps on a worker thread so the UI thread is not blocked. An interrupt only
				// prints the stack trace and then sends the close message early.
				try {
					Thread.sleep(7000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				handler.sendEmptyMessage(0);
			}
		}).start();

		// FLAG_DIM_BEHIND is added, but dimAmount 0 leaves the screen behind undimmed.
		// FLAG_NOT_TOUCH_MODAL, set below, lets touches outside the banner reach the windows
		// behind it.
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 1.0f;
		lp.dimAmount = 0.0f;
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setWindowAnimations(R.style.mydialog);
		WallpaperManager.getInstance(this).getDrawable();
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		// Removing the window background means only the inflated layout is drawn.
		window.setBackgroundDrawable(null);

		setContentView(R.layout.mo_mynotification_activity_details);
		WindowManager windowManager = getWindowManager();

		Display display = windowManager.getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams params = getWindow()
				.getAttributes(); // 获取对话框当前的参数值

		// Full display width plus gravity TOP pins the window to the screen's top edge as a
		// banner.
		params.width = display.getWidth(); // 宽度
		params.gravity = Gravity.TOP;

		params.alpha = 1.0f;

		getWindow().setAttributes(params); // 设置生效

		msg_rl = (RelativeLayout) findViewById(R.id.msg_rl);// 消息显示框

		notify_rl = (LinearLayout) findViewById(R.id.notify_rl);

		gift_ll = (LinearLayout) findViewById(R.id.gift_ll);

		kiss_ll = (LinearLayout) findViewById(R.id.kiss_ll);

		data_ll = (LinearLayout) findViewById(R.id.data_ll);

		// 界面整体
		big_layout = (LinearLayout) findViewById(R.id.big_layout);

		// A tap clears the show lock first and brings the app forward. It then runs a 1000 ms
		// slide-up, and only when that ends does it send the "isshow" broadcast and finish.
		big_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CommomUtils.deleteIsShowlock();
				try {
					if (msgClass == 1) {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("class", chatMsgBean._class);
						jsonObject.put("BeUserID", chatMsgBean.BeUserID);

					} else if (msgClass == 2) {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("class", visitMsg._class);
						jsonObject.put("BeUserID", visitMsg.UserID);


					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Runs before the animation starts, so the app's task is being brought forward
				// while the banner is still sliding away.
				moveAppToFront();
				Animation translateAnimation = new TranslateAnimation(0, 0, 0, -big_layout.getMeasuredHeight());
				AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 0);
				AnimationSet animationSet = new AnimationSet(true);
				animationSet.addAnimation(alphaAnimation);
				animationSet.addAnimation(translateAnimation);
				animationSet.setFillAfter(true);
				animationSet.setDuration(1000);
				big_layout.startAnimation(animationSet);

				animationSet.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						Intent intent = new Intent();
						intent.setAction("isshow");
						sendBroadcast(intent);
						finish();
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}
				});

			}
		});


		// The "class" extra picks which bean is read: 1 is a ChatMsgBean, 2 is a VisitMSG. Any
		// other value leaves the beans null, and doEvent then shows no section, as it does for a
		// user info that fails to parse.
		msgClass = getIntent().getIntExtra("class", 0);
		imgUrl = getIntent().getStringExtra("imgUrl");
		if (msgClass == 1) {// 聊天信息
			chatMsgBean = (ChatMsgBean) getIntent().getSerializableExtra("bean");
			try {
				// BeUserInfo holds a JSON string. Each getString or getInt below throws
				// JSONException when its key is missing, which jumps to the catch with the beans
				// only partly filled.
				JSONObject jsonObject = new JSONObject(chatMsgBean.BeUserInfo);
				msgInfoBean = new MsgInfoBean();
				userInfoBean = new MsgInfoBean.UserInfo();
				msgInfoBean.addtime = chatMsgBean.AddTime;
				msgInfoBean.count = 0;
				msgInfoBean.msg = chatMsgBean.Content;
				msgInfoBean.class1 = chatMsgBean._class;

				userInfoBean.BeUserName = jsonObject.getString("BeUserName");

				// Sex and city come from the bean's own fields, not from the JSON.
				userInfoBean.BeUserSex = chatMsgBean.sex;
				userInfoBean.BeUserPhoto = jsonObject.getString("BeUserPhoto");
				userInfoBean.IsHiddenUserPhoto = jsonObject.getInt("IsHiddenUserPhoto");
				Calendar calendar = Calendar.getInstance();
				// Only the text before the first '-' of Birthday is used, as the birth year. Month
				// and day are ignored, so the age can be one too high before the birthday in the
				// current year. An empty or non-numeric year leaves the age at 0.
				String birthYear = jsonObject.getString("Birthday").split("-")[0].trim();
				// matches requires exactly four digits, so a two-digit year such as "90" yields 0.
				// Because the check runs first, Integer.valueOf never sees a non-numeric string
				// here.
				userInfoBean.Age = birthYear.matches("\\d{4}") ? calendar.get(Calendar.YEAR) - Integer.valueOf(birthYear) : 0;
				userInfoBean.Province = jsonObject.getString("Province");
				userInfoBean.City = chatMsgBean.city;
				userInfoBean.BeUserName = jsonObject.getString("BeUserName");

				// Overwrites the bean's raw JSON with userInfoBean's string form, so any later
				// read of BeUserInfo sees that form rather than the original JSON.
				chatMsgBean.BeUserInfo = userInfoBean.toString();
				chatMsgText = chatMsgBean.toString();
				// The display text depends on the type codes. MessageType 1 picks text, photo,
				// voice or video by ContentType 0 to 3, MessageType 2 is a kiss and 6 is a gift.
				// Any other pair, such as MessageType 1 with ContentType 5, keeps the raw Content
				// set above. The name sits in a font tag that Html.fromHtml later renders as
				// coloured text, and "&amp;" in the content is unescaped to "&".
				if (chatMsgBean.MessageType == 1) {
					if (chatMsgBean.ContentType == 0) {
						msgInfoBean.msg = "<font color='#0099ff'>" + userInfoBean.BeUserName + "</font>对您说：" + chatMsgBean.Content.replace("&amp;", "&");
					} else if (chatMsgBean.ContentType == 1) {
						msgInfoBean.msg = "<font color='#0099ff'>" + userInfoBean.BeUserName + "</font>：发了一张照片给您";
					} else if (chatMsgBean.ContentType == 2) {
						msgInfoBean.msg = "<font color='#0099ff'>" + userInfoBean.BeUserName + "</font>：发了一条语音信息给您";
					} else if (chatMsgBean.ContentType == 3) {
						msgInfoBean.msg = "<font color='#0099ff'>" + userInfoBean.BeUserName + "</font>：发了一条小视频给您";
					}
				} else if (chatMsgBean.MessageType == 2) {
					msgInfoBean.msg = "<font color='#0099ff'>" + userInfoBean.BeUserName + "</font>：偷偷的亲了您一下";
				} else if (chatMsgBean.MessageType == 6) {
					msgInfoBean.msg = "<font color='#0099ff'>" + userInfoBean.BeUserName + "</font>：赠送了一个礼物给您";
				}

			} catch (JSONException e) {
				// If parsing fails here, msgInfoBean and userInfoBean keep whatever fields were
				// set before the failing key, so no section is shown for them.
				CommomUtils.writeFile(e.toString() + "tupu", "JSONEx.txt");
				// With msgClass at 0, the tap handler also skips both of its class branches.
				msgClass = 0;
			}


		} else if (msgClass == 2) {
			System.out.println("非锁屏  弹下拉 浏览信息");
			visitMsg = (VisitMSG) getIntent().getSerializableExtra("bean");

			try {
				JSONObject jsonObject = new JSONObject(visitMsg.UserInfo);

				msgInfoBean = new MsgInfoBean();
				userInfoBean = new MsgInfoBean.UserInfo();
				msgInfoBean.addtime = visitMsg.AddTime;
				msgInfoBean.count = 0;

				System.out.println("a一帘幽梦" + visitMsg.UserInfo);
				// Fixed at 2 here, whereas the chat branch copies the class from the bean.
				msgInfoBean.class1 = 2;

				userInfoBean.BeUserName = jsonObject.getString("BeUserName");

				userInfoBean.BeUserSex = visitMsg.sex;
				userInfoBean.BeUserPhoto = jsonObject.getString("BeUserPhoto");
				userInfoBean.IsHiddenUserPhoto = jsonObject.getInt("IsHiddenUserPhoto");
				Calendar calendar = Calendar.getInstance();
				String birthYear = jsonObject.getString("Birthday").split("-")[0].trim();
				userInfoBean.Age = birthYear.matches("\\d{4}") ? calendar.get(Calendar.YEAR) - Integer.valueOf(birthYear) : 0;
				userInfoBean.Province = jsonObject.getString("Province");
				userInfoBean.City = visitMsg.city;
				userInfoBean.BeUserID = visitMsg.UserID;
				msgInfoBean.msg = "<font color='#0099ff'>" + userInfoBean.BeUserName + "</font>偷偷查看了你的资料，可能对你有意思，快回访一下吧。";
			} catch (JSONException e) {
				e.printStackTrace();
				System.out.println("保存本地数据" + e.getMessage());
				msgClass = 0;
			}
		}
		CommomUtils.writeFile("webDetail1","webDetail1.txt");
		// msgClass is passed straight through as the section selector. An extra of 3 or 4 reaches
		// doEvent unchanged and shows notify_rl with no data filled.
		doEvent(msgClass);

		// Plays after the layout is built, so the sound accompanies the visible banner.
		beep();  // 响铃

	}
	
	@Override 
	public boolean onTouchEvent(MotionEvent event) { 
	    // 点击窗口外部时不处理
	    if (MotionEvent.ACTION_OUTSIDE == event.getAction()){ 
	        return false; 
	    } 

	    return super.onTouchEvent(event); 
	} 

	/**
	 * Plays the default notification ringtone only when the ringer is in normal mode; silent and
	 * vibrate modes stay quiet.
	 */
	private void beep() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);
			ringtone.play();
		}

	}

	/**
	 * Calls killBackgroundProcesses once for the fixed package name given here. It then walks the
	 * running processes and, for each whose name differs from this app's process name, logs it and
	 * calls killBackgroundProcesses again for that same fixed name. It needs the
	 * KILL_BACKGROUND_PROCESSES permission.
	 */
	public static void killAll(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// 获取正在运行的进程列表
		List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager
				.getRunningAppProcesses();
		activityManager.killBackgroundProcesses("com.apicloud.pkg.sdk1");
		ActivityManager.RunningAppProcessInfo appProcess;
		// 获取当前应用程序的进程名
		String processName = context.getApplicationInfo().processName;
		// 遍历进程列表
		Iterator<ActivityManager.RunningAppProcessInfo> appProcessInfoIterator = appProcessList
				.iterator();
		while (appProcessInfoIterator.hasNext()) {
			appProcess = appProcessInfoIterator.next();
			String name = appProcess.processName;
			if (!name.equals(processName)) {
				System.out.println("ApplicationInfo-->" + name);
				activityManager.killBackgroundProcesses("com.apicloud.pkg.sdk1");
				System.out.println("Killed -->PID:" + appProcess.pid
						+ "--ProcessName:" + name);
			}
		}
	}

	/**
	 * In the foreground case it reads up to 30 running tasks, drops the first entry and starts the
	 * launch intent once for each remaining task whose top activity is in this package. For
	 * example, with tasks [banner, other app, this app's main screen], only the third triggers a
	 * start. In the background case it starts the launch intent once with FLAG_ACTIVITY_CLEAR_TOP.
	 */
	private void moveAppToFront() {// 将本应用切换到前台
		if (CommomUtils.isRunningForeground(this)) {// 判断程序是否在前台
			ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(30);
			taskList.remove(0);
			Iterator<ActivityManager.RunningTaskInfo> taskIterator = taskList.iterator();

			while (taskIterator.hasNext()) {
				ActivityManager.RunningTaskInfo taskInfo = taskIterator.next();
				if (taskInfo.topActivity.getPackageName().equals(getPackageName())) {
					Intent intent = this.getPackageManager().getLaunchIntentForPackage(getPackageName());
					this.startActivity(intent);
				}
			}
		} else {// 如果不在前台则执行下面的代码
			Intent intent = this.getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.startActivity(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onRestart() {

		super.onRestart();
		onDestroy();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	/**
	 * Hides all five sections first, so each call leaves at most one visible: 1 shows the chat
	 * section, 2 the visit section, 3 and 4 both show notify_rl, and anything else shows none.
	 * Only cases 1 and 2 fill their views from the beans.
	 */
	private void doEvent(int msgType) {
		this.msgType = msgType;
		msg_rl.setVisibility(View.GONE);

		notify_rl.setVisibility(View.GONE);

		gift_ll.setVisibility(View.GONE);

		kiss_ll.setVisibility(View.GONE);

		data_ll.setVisibility(View.GONE);

		switch (msgType) {
			case 1:// 普通消息
				msg_rl.setVisibility(View.VISIBLE);
				setMessageDatas();
				break;
			case 2:// 数据页
				data_ll.setVisibility(View.VISIBLE);
				setDataDatas();
				break;
			case 3:
				notify_rl.setVisibility(View.VISIBLE);

				break;
			case 4:

				notify_rl.setVisibility(View.VISIBLE);

				break;
			default:
				break;
		}
		CommomUtils.writeFile("数据之后", "meslater.txt");
	}

	/**
	 * Fills the chat section from userInfoBean and msgInfoBean. For the avatar, a nonzero
	 * IsHiddenUserPhoto shows sec_pho. If the photo is not hidden, an empty path hides headphoto
	 * and shows a placeholder chosen by sex, the path "1" shows iqr_default, and any other path is
	 * fetched from imgUrl. For sex, 0 selects the female drawables and every other value the male
	 * ones.
	 */
	private void setMessageDatas() {

		CommomUtils.writeFile("设置消息信息", "mesemmmmm.txt");

		LinearLayout sex_layout = (LinearLayout) findViewById(R.id.sex_layout);

		ImageView sex_iv = (ImageView) findViewById(R.id.sex_iv);

		CircleImageView headphoto = (CircleImageView) findViewById(R.id.headphoto);

		TextView province_tv = (TextView) findViewById(R.id.province_tv);

		TextView city_tv = (TextView) findViewById(R.id.city_tv);

		TextView nick_tv = (TextView) findViewById(R.id.nick_tv);

		TextView age_tv = (TextView) findViewById(R.id.age_tv);

		TextView title_tv = (TextView) findViewById(R.id.title_tv);

		province_tv.setText(userInfoBean.Province);

		city_tv.setText(userInfoBean.City);

		nick_tv.setText(userInfoBean.BeUserName);

		age_tv.setText(userInfoBean.Age + "");

		title_tv.setText(Html.fromHtml(msgInfoBean.msg));

		if (userInfoBean.IsHiddenUserPhoto == 0) {
			System.out.println("(userInfoBean.BeUserPhoto" + userInfoBean.BeUserPhoto);
			if (TextUtils.isEmpty(userInfoBean.BeUserPhoto)) { // 没有照片，显示默认的头像
				headphoto.setVisibility(View.GONE);
				System.out.println("(userInfoBean.BeUserPhoto" + userInfoBean.BeUserPhoto);
				if (userInfoBean.BeUserSex == 0) { // 女
					System.out.println("(userInfoBean.default_girl");
					headphoto.setBackgroundResource(R.drawable.default_girl);
					findViewById(R.id.headphoto_girl).setVisibility(View.VISIBLE);
				} else {
					findViewById(R.id.headphoto_man).setVisibility(View.VISIBLE);
					System.out.println("(userInfoBean.default_man");
					headphoto.setBackgroundResource(R.drawable.default_man);
				}

			} else {
				if ((userInfoBean.BeUserPhoto).equals("1")) {
					headphoto.setBackgroundResource(R.drawable.iqr_default);
				} else {
					APICloudHttpClient client = APICloudHttpClient.createInstance(this);
					// The request URL is imgUrl followed by the photo path and the resize suffix.
					// If imgUrl is "u/" and BeUserPhoto is "p.jpg", it starts with "u/p.jpg".
					APICloudHttpClient.ImageOption option = APICloudHttpClient.builder(imgUrl + userInfoBean.BeUserPhoto + "?imageView2/2/w/92/h/92/interlace/1");
					client.getImage(option, new APICloudHttpClient.BitmapListener() {
						@Override
						public void onFinish(Bitmap bmp, boolean cached) {
							if (bmp != null) {
								System.out.println("加载成功");
								saveText("加载成功");
								headphoto.setImageBitmap(bmp);
							}
						}

						@Override
						public void onError(int errorCode) {
							System.out.println("加载失败");
							saveText("加载失败");
						}
					});
				}
			}

		} else {
			headphoto.setBackgroundResource(R.drawable.sec_pho);
		}
		if (userInfoBean.BeUserSex == 0) {
			sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_girl_bg);
			sex_iv.setBackgroundResource(R.drawable.mo_mynotification_sex_small);
		} else {
			sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_b_bg);
			sex_iv.setBackgroundResource(R.drawable.mo_mynotification_sex_small_boy);
		}
	}

	/**
	 * Fills the visit section the same way as setMessageDatas, with these differences: there is no
	 * nickname, no special case for the photo path "1", and an explicit null check on the path.
	 * The sex icon is shown by toggling two ImageViews instead of swapping backgrounds.
	 */
	private void setDataDatas() {

		LinearLayout sex_layout = (LinearLayout) findViewById(R.id.sex_layout_data);

		ImageView sex_iv = (ImageView) findViewById(R.id.sex_iv_data);
		ImageView sex_iv_data_man = (ImageView) findViewById(R.id.sex_iv_data_man);

		CircleImageView headphotoData = (CircleImageView) findViewById(R.id.headphoto_data);

		TextView province_tv = (TextView) findViewById(R.id.province_tv_data);

		TextView city_tv = (TextView) findViewById(R.id.city_tv_data);

		TextView age_tv = (TextView) findViewById(R.id.age_tv_data);

		TextView title_tv = (TextView) findViewById(R.id.title_tv_data);

		province_tv.setText(userInfoBean.Province);

		city_tv.setText(userInfoBean.City);

		age_tv.setText(userInfoBean.Age + "");

		title_tv.setText(Html.fromHtml(msgInfoBean.msg));

		if (userInfoBean.IsHiddenUserPhoto == 0) {
			if (userInfoBean.BeUserPhoto != null && !(userInfoBean.BeUserPhoto).equals("")) {
				//显示对方的照片
				APICloudHttpClient client = APICloudHttpClient.createInstance(this);
				APICloudHttpClient.ImageOption option = APICloudHttpClient.builder(imgUrl + userInfoBean.BeUserPhoto + "?imageView2/2/w/92/h/92/interlace/1");
				client.getImage(option, new APICloudHttpClient.BitmapListener() {
					@Override
					public void onFinish(Bitmap bmp, boolean cached) {
						if (bmp != null) {
							headphotoData.setImageBitmap(bmp);
						}
					}

					@Override
					public void onError(int errorCode) {
						System.out.println("加载失败");
					}
				});
			} else {
				// Without a photo, the network view is hidden and one of two placeholder views is
				// shown, the female one for sex 0 and the male one otherwise.
				findViewById(R.id.headphoto_data).setVisibility(View.GONE) ;
				if (userInfoBean.BeUserSex == 0) { // 女
					System.out.println("(userInfoBean.default_girl");
					findViewById(R.id.headphoto_data_girl).setVisibility(View.VISIBLE) ;
				} else {
					findViewById(R.id.headphoto_data_man).setVisibility(View.VISIBLE) ;
					System.out.println("(userInfoBean.default_man");
				}
			}
		} else {
			headphotoData.setBackgroundResource(R.drawable.sec_pho);
		}
		if (userInfoBean.BeUserSex == 0) {
			sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_girl_bg);
			sex_iv.setVisibility(View.VISIBLE);
			sex_iv_data_man.setVisibility(View.GONE);
		} else {
			sex_layout.setBackgroundResource(R.drawable.mo_mynotification_sex_age_b_bg);
			sex_iv.setVisibility(View.GONE);
			sex_iv_data_man.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish, this suppresses the exit transition, since the slide-up
		// animation has already hidden the banner.
		overridePendingTransition(0, 0); // 关闭时不使用切换动画
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}


	/**
	 * These hold the raw screen coordinates of the last ACTION_DOWN, which MOVE events are
	 * compared against.
	 */
	int downX = 0;
	int downY = 0; //按下时的坐标，用来判断是否移动
	/**
	 * Once set, this stays true until the next ACTION_DOWN, even if the finger returns to where it
	 * started.
	 */
	Boolean ismove = false; //是否移动
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {


		//判断是否是移动
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				downX = (int) ev.getRawX();
				downY = (int) ev.getRawY();
				ismove = false; // 按下，未移动
				break;

			}
			case MotionEvent.ACTION_MOVE: {
				int moveX = (int) ev.getRawX();
				int moveY = (int) ev.getRawY();
				//判断是否移动
				if (Math.abs(downX - moveX) > 10 || Math.abs(downY - moveY) > 10) {
					// 移动超过10像素，认为是移动
					ismove = true;
				}

				break;
			}
			case MotionEvent.ACTION_UP: {
				//移动过则收起并关闭这个界面，事件不再向下分发
				if (ismove == true) {
					Animation translateAnimation = new TranslateAnimation(0, 0, 0, -big_layout.getMeasuredHeight());
					AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 0);
					AnimationSet animationSet = new AnimationSet(true);
					animationSet.addAnimation(alphaAnimation);
					animationSet.addAnimation(translateAnimation);
					animationSet.setFillAfter(true);
					animationSet.setDuration(800);
					big_layout.startAnimation(animationSet);
					animationSet.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							Intent intent = new Intent();
							intent.setAction("isshow");
							sendBroadcast(intent);
							finish();
						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}
					});
					return true;
				}


				break;
			}

		}


		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Log file for the avatar load results. saveText appends to it and creates it if missing.
	 */
	String dbPathlog = "/storage/emulated/0/UZMap/YOUR_APP_ID/notifyfilelog_img.txt"; // 日志文件路径
	/**
	 * Writes each message with no separator, so two calls produce "加载成功加载失败" on one line. If the
	 * parent folder is missing, createNewFile throws an IOException, which is only printed.
	 * Closing bw also closes fw.
	 */
	private void saveText(String msg) {
		File file = new File(dbPathlog);
		FileWriter fw = null; //写入文本文件
		try {
			if(!file.exists()){
				file.createNewFile();
			}
			fw = new FileWriter(file,true);
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(msg);
			bw.close();

		} catch (IOException e) {
			e.printStackTrace();
		}


	}
}
