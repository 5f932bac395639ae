/*
 * Connects the page's script calls to native screens, notifications and background services; each
 * jsmethod_ entry reads its arguments from a UZModuleContext and starts an activity or a service.
 * When the keyguard is locked, voice and video calls, and hangups, go through NotifyService;
 * otherwise the voice or video call screen handles them. Promo and red-packet screens are
 * scheduled by CountDownTimers whose delays are drawn from a minute window. When a timer ends, the
 * screen still has to pass per-user stop flags, ban values and a check of the top activity.
 * CallEventReceiver turns broadcasts from the call screens into page events, each kind limited by
 * a time window. Static context fields let later code reply to the script: setUpNotify reads
 * notifyContext, and callback writes through moduleContext.
 */
package com.example.imlibrary;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.example.imlibrary.agora.VideoChatViewActivity;
import com.example.imlibrary.bean.MsgInfoBean;
import com.example.imlibrary.utils.CommomUtils;
import com.example.imlibrary.video_audio.AdvertisementActivity;
import com.example.imlibrary.video_audio.AdvertisementRedPacketActivity;
import com.example.imlibrary.video_audio.AudioChatViewActivityRong;
import com.example.imlibrary.video_audio.LocalService;
import com.example.imlibrary.video_audio.Musicervice;
import com.example.imlibrary.video_audio.VidoeRongActivity;
import com.example.imlibrary.video_audio.bean.DailBean;
import com.example.imlibrary.video_audio.utils.ScreenReceiverUtil;
import com.example.imlibrary.video_audio.utils.SharePreferenceUtil;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The framework creates instances with a web view. Fields such as UserID, the timers and
 * callEventReceiverUtil belong to each instance. The UZModuleContext fields are static, so every
 * instance shares them and the last writer wins.
 */
public class APIModuleNotify extends UZModule {
	private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
	private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
	private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
	public int code = 0;
	public APIModuleNotify instance = this;
	/**
	 * Reply channel used by callback(). Only the promo and red-packet show methods set it, so
	 * errors are reported to the context of the last such call, not to the caller's own context.
	 */
	public static UZModuleContext moduleContext;
	/**
	 * Several entry points overwrite this field. setUpNotify() reads msg and userinfo from it, so
	 * any caller must store its own context here before calling setUpNotify().
	 */
	public static UZModuleContext notifyContext;
	public static UZModuleContext keepAliveContext;
	public static UZModuleContext sqlContext;
	/**
	 * Copied from the last jsmethod_keepAppAlive call. That call also passes the same value to
	 * NotifyService as the filePath extra.
	 */
	public static String filePath;
	/**
	 * Holds at most one registered receiver from this instance. Every place that creates a new one
	 * first unregisters the old one, so no call event is delivered twice.
	 */
	private CallEventReceiverUtil callEventReceiverUtil;
	public static  boolean isShow=false;
	@SuppressLint("UseSparseArrays")
	private Map<Integer, SurfaceView> mSurfaceViews = new HashMap<>();
	static final int ACTIVITY_REQUEST_CODE_A = 100;
	public String Channel_FILE = "/storage/emulated/0/UZMap/wgt/YOUR_APP_ID/res/channelid.txt";
	LinearLayout data_ll;
	LinearLayout gift_ll;
	LinearLayout kiss_ll;
	RelativeLayout msg_rl;
	LinearLayout notify_rl;
	float x1;
	float x2;
	float y1;
	float y2;
	boolean isAdd = false;
	int sTimebg;
	int eTimebg = 1;
	/**
	 * Last send time in milliseconds for the throttled events in CallEventReceiver. Each holds the
	 * time of the last forwarded event of its kind. Starting at 0 lets the first event of each
	 * kind through, because the current time minus 0 is far above any window.
	 */
	public long lastVoiceDialSent = 0L;
	public long lastVideoDialSent = 0L;
	public long lastVoiceHangupSent = 0L;
	public long lastVideoHangupSent = 0L;
	public long lastVideoRefuseSent = 0L;
	public long lastVoiceRefuseSent = 0L;
	public long lastVoiceAnswerSent = 0L;
	public long lastVoiceCallEndSent = 0L;
	public long lastVideoAnswerSent = 0L;
	public long lastVideoCallEndSent = 0L;
	public long lastVoiceFreeTimeEndSent = 0L;
	public long lastVideoFreeTimeEndSent = 0L;
	public long lastVideoAutoHangupSent = 0L;
	public long lastHandshakeSent = 0L;
	public long lastCallCloseSent = 0L;


	/**
	 * The last call bean built by getData. jsmethod_audio sets it on both of its branches;
	 * jsmethod_video sets it only on the locked branch. It is null when the user JSON could not be
	 * parsed.
	 */
	DailBean msgBean = null;

	public APIModuleNotify(UZWebView webView) {
		super(webView);
	}

	/**
	 * Opens one of two popup screens, chosen by the script's class argument. A value of 4 selects
	 * NotifyActivity; any other value selects DetailsActivity and also posts a status-bar
	 * notification through setUpNotify(). The writeFile calls only record progress in files. If
	 * the screen already has an instance, a background thread finishes it and starts it again. If
	 * that instance was entered less than 3000 ms ago, the thread first sleeps a full 3000 ms
	 * rather than the remaining time, so a screen opened 1000 ms ago is replaced about 3000 ms
	 * later.
	 */
	public void jsmethod_downNotifyOutsite(UZModuleContext moduleContext){
		CommomUtils.writeFile(CommomUtils.isRunningBackground(context())+"11","CommomUtilsWWW.txt");

		long t= System.currentTimeMillis();
		CommomUtils.writeFile("enter:"+t,"serviceNotifyPop0.txt");
		int mtype = moduleContext.optInt("class");
		String msg = moduleContext.optString("msg");
		CommomUtils.writeFile(msg+":"+t,"serviceNotifyPop1.txt");
		// Stored before the else branch calls setUpNotify(), because that method reads msg and
		// userinfo from notifyContext rather than taking them as parameters.
		notifyContext  = moduleContext;
		if(mtype == 4){
			if (NotifyActivity.instance != null) {
				new Thread(new Runnable() {
				    public void run() {
						try {
							// enterTime only decides whether to wait at all. An interrupt cuts the
							// wait short, but the old screen is still finished and a new one
							// started.
							if((System.currentTimeMillis() - NotifyActivity.enterTime) < 3000){
								Thread.sleep(3000);
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						NotifyActivity.instance.finish();
						Intent alarmIntent = new Intent(context(), NotifyActivity.class);
						alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(alarmIntent);
				    }
				  }).start();
			}else{
				Intent alarmIntent = new Intent(context(), NotifyActivity.class);
				alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(alarmIntent);
			}
		}else{
			if (DetailsActivity.instance != null) {
				new Thread(new Runnable() {
				    public void run() {
						try {
							if((System.currentTimeMillis() - DetailsActivity.enterTime) < 3000){
								Thread.sleep(3000);
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						DetailsActivity.instance.finish();
						Intent alarmIntent = new Intent(context(), DetailsActivity.class);
						alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(alarmIntent);
				    }
				  }).start();
			}else{
				Intent alarmIntent = new Intent(context(), DetailsActivity.class);
				alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(alarmIntent);
			}
			// Runs on the calling thread right after the launch or the thread start. It does not
			// wait for the delayed relaunch.
			setUpNotify();
			CommomUtils.writeFile(msg+":"+t,"serviceNotifyPop2.txt");
		}
	}

	/**
	 * Hands the "sql" text to NotifyService. Nothing is returned here; the context is only kept in
	 * sqlContext.
	 */
	public void jsmethod_executeSqlSync_sync(UZModuleContext moduleContext){
		sqlContext = moduleContext;
		Intent intent = new Intent(context(), NotifyService.class);
		intent.putExtra("sql",moduleContext.optString("sql"));
		mContext.startService(intent);
	}
	
	/**
	 * Starts NotifyService with settings from the script: url, bakurl, dbPath, imgUrl, filePath
	 * and token. optString turns absent keys into empty strings. The context and filePath are also
	 * kept in static fields.
	 */
	public void jsmethod_keepAppAlive(UZModuleContext moduleContext){
		keepAliveContext  = moduleContext;
		filePath  = moduleContext.optString("filePath");
		Intent intent = new Intent(context(), NotifyService.class);
		intent.putExtra("url",moduleContext.optString("url"));
		intent.putExtra("bakurl",moduleContext.optString("bakurl"));
		intent.putExtra("dbPath",moduleContext.optString("dbPath"));
		intent.putExtra("imgUrl",moduleContext.optString("imgUrl"));
		intent.putExtra("filePath",moduleContext.optString("filePath"));
		intent.putExtra("token",moduleContext.optString("token"));
		// The "sql" extra is empty, so NotifyService reads this start as settings, not as SQL to run.
		intent.putExtra("sql","");
		context().startService(intent);

		// String.equals is exact and case-sensitive, so a brand reported in other letter case does
		// not match and LocalService is not started.
		if (Build.BRAND.equals("OPPO")) {
			Intent localServiceIntent = new Intent(context(), LocalService.class);
			intent.putExtra("oppo","");
			context().startService(localServiceIntent);
		}
	}
	/**
	 * Posts a custom-layout notification built from notifyContext. "userinfo" must be a JSON object
	 * with the string keys BeUserID, BeUserName, BeUserPhoto, Province and City and the int keys
	 * BeUserSex, Age and IsHiddenUserPhoto. getString and getInt throw on a missing or mistyped
	 * key; the catch below then posts nothing.
	 */
	public void setUpNotify() {
		try {
			// rndint, in the range 0..999, is both the PendingIntent request code and the
			// notification id. Each post therefore usually gets its own slot; two posts that draw
			// the same number replace each other.
			Random rnd = new Random();
			int rndint = rnd.nextInt(1000);

			String msg = notifyContext.optString("msg");
			JSONObject object = new JSONObject(notifyContext.optString("userinfo"));
			MsgInfoBean.UserInfo userInfoBean = new MsgInfoBean.UserInfo(object.getString("BeUserID"),object.getString("BeUserName"),
					object.getString("BeUserPhoto"),object.getString("Province"),object.getString("City"),object.getInt("BeUserSex"),object.getInt("Age"),object.getInt("IsHiddenUserPhoto"));


			// Using RemoteViews to bind custom layouts into Notification
			NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new android.app.Notification();
			notification.when = System.currentTimeMillis();
			notification.flags = Notification.FLAG_AUTO_CANCEL;// 点击通知后自动清除
			notification.tickerText = "爱情人";
			notification.icon = R.drawable.iqr_default;

			// A tap on the notification sends a broadcast to NotificationReceiver rather than
			// opening a screen. FLAG_UPDATE_CURRENT refreshes the extras when a request code is
			// reused.
			Intent broadcastIntent = new Intent(context(),NotificationReceiver.class);

			PendingIntent pendingIntent =  PendingIntent.getBroadcast(context(), rndint, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			RemoteViews remoteViews = new RemoteViews(context().getPackageName(), R.layout.mo_mynotification_custom_notification);
			// Shows the device's local time at posting in 24-hour form; five past nine in the
			// morning prints as 09:05.
			SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
			Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
			String str = formatter.format(curDate);
			remoteViews.setTextViewText(R.id.time,str);
			remoteViews.setTextViewText(R.id.name,userInfoBean.getBeUserName());
			// The title text is set only when msg starts with "<font"; any other message leaves
			// the layout's own text in place. "&amp;" is turned back into "&" before Html.fromHtml
			// parses the markup.
			if (msg.startsWith("<font")){
				remoteViews.setTextViewText(R.id.title_tv_data, Html.fromHtml(msg.replace("&amp;", "&")));
			}

			notification.contentIntent = pendingIntent;
			// Assigning contentView directly makes the custom RemoteViews layout the whole body of
			// the notification. The time, name and title fields are filled above.
			notification.contentView = remoteViews;
			manager.notify(rndint, notification);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Restarts NotifyService with every setting empty. This call's context is also stored in
	 * notifyContext, which a later setUpNotify() would read.
	 */
	public void jsmethod_closeKeepAppAlive(UZModuleContext moduleContext){
		notifyContext  = moduleContext;
		Intent intent = new Intent(context(), NotifyService.class);
		intent.putExtra("url","");
		intent.putExtra("dbPath","");
		intent.putExtra("notifyfile","");
		intent.putExtra("filePath","");
		intent.putExtra("sql","");
		mContext.startService(intent);

		// Two brand blocks, each covering a pair of brands. A device matches at most one pair, and
		// either block starts LocalService.
		if (Build.BRAND.equals("OPPO") || Build.BRAND.equals("Xiaomi")) {
			Intent localServiceIntent = new Intent(context(), LocalService.class);
			intent.putExtra("oppo","");
			mContext.startService(localServiceIntent);
		}
		if(Build.BRAND.equals("HONOR") || Build.BRAND.equals("HUAWEI")){
			Intent localServiceIntent = new Intent(context(), LocalService.class);
			mContext.startService(localServiceIntent);
		}
	}

	public ModuleResult jsmethod_isShowNotifySync_sync(UZModuleContext moduleContext){
		if(CommomUtils.isShow())
		{
			return new ModuleResult(true);
		}else{
			return new ModuleResult(false);
		}
	}
	/**
	 * Replies isBackground 1 when the top task's top activity belongs to another package, and 0
	 * when it belongs to this app. getRunningTasks(1) asks for one task; if the list is empty, no
	 * reply is sent at all. Only the foreground branch reports an error back, as {msg} with false;
	 * an error in the background branch is dropped. The context is also stored in notifyContext.
	 */
	public void jsmethod_isApplicationBroughtToBackground(UZModuleContext context){
		notifyContext = context;
		ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			if (!topActivity.getPackageName().equals(context().getPackageName())) {
				try {
					JSONObject ret = new JSONObject();
					ret.put("isBackground", 1);
					notifyContext.success(ret, true);
				}catch (Exception e) {
				}
			}
			else{
				try {
					JSONObject ret = new JSONObject();
					ret.put("isBackground", 0);
					notifyContext.success(ret, true);
				}catch (Exception E) {
					JSONObject object = new JSONObject();
					try {
						object.put("msg",E.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					notifyContext.success(object,false);
				}
			}
		}
	}	
	/**
	 * Opens MessageActivity first and then posts the notification. notifyContext is stored before
	 * setUpNotify() reads it.
	 */
	public void jsmethod_lockScreenNotify(UZModuleContext moduleContext){
		
		notifyContext = moduleContext;

		Intent alarmIntent = new Intent(context(), MessageActivity.class);
		alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(alarmIntent);
		setUpNotify();
	}

	/**
	 * Finds the text color of the platform's default notification title. It builds an empty
	 * notification with NotificationCompat, inflates that notification's standard contentView
	 * layout and reads the color of android.R.id.title. When the layout has no such view,
	 * findColor scans the whole layout instead.
	 */
	public int getNotificationColor(Context context) {
		int color;
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		Notification notification = builder.setContent(null).build(); // needed to generate notification.contentView
		int layoutId = notification.contentView.getLayoutId();
		ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(
				context).inflate(layoutId, null, false);

		if (viewGroup.findViewById(android.R.id.title) != null) {
			color = ((TextView) viewGroup.findViewById(android.R.id.title))
					.getCurrentTextColor();
		} else {
			color = findColor(viewGroup);
		}
		return color;
	}

	/**
	 * Walks the view tree breadth first, using the list as a queue. Child groups are appended, and
	 * the head is removed once its children have been checked. Every TextView whose color is not
	 * pure white overwrites the result, so the last such view in breadth-first order wins, and 0
	 * is returned when there is none. Example: a root with gray and then black TextViews plus a
	 * nested group holding a blue one returns blue, because the nested group is visited after the
	 * root's own children.
	 */
	private int findColor(ViewGroup viewGroupSource) {
		int color = 0;
		LinkedList<ViewGroup> viewGroups = new LinkedList<ViewGroup>();
		viewGroups.add(viewGroupSource);
		while (viewGroups.size() > 0) {
			ViewGroup viewGroup1 = viewGroups.getFirst();
			for (int i = 0; i < viewGroup1.getChildCount(); i++) {

				if (viewGroup1.getChildAt(i) instanceof ViewGroup) {
					viewGroups.add((ViewGroup) viewGroup1.getChildAt(i));
				}
				else if (viewGroup1.getChildAt(i) instanceof TextView) {
					if (((TextView) viewGroup1.getChildAt(i)).getCurrentTextColor() != Color.WHITE) {
						color = ((TextView) viewGroup1.getChildAt(i))
								.getCurrentTextColor();
					}
				}
			}

			// Removes the head just read by getFirst(). The loop ends once no groups are left in
			// the queue.
			viewGroups.remove(viewGroup1);
		}
		return color;
	}

	/**
	 * Replies isLock 1 while the keyguard restricts input, and 0 otherwise. The same lock state is
	 * passed as the second argument of success(). Exceptions raised while building the reply are
	 * dropped without a reply. The context is also stored in notifyContext.
	 */
	public void jsmethod_getlockScreenStatus(UZModuleContext moduleContext){
		
		notifyContext = moduleContext;
		KeyguardManager km= (KeyguardManager)context().getSystemService(context().KEYGUARD_SERVICE);
		if(km.inKeyguardRestrictedInputMode()){
		}
		if(km.inKeyguardRestrictedInputMode()){
			try {
				JSONObject ret = new JSONObject();
				ret.put("isLock", 1);
				notifyContext.success(ret, km.inKeyguardRestrictedInputMode());
			} catch (Exception e) {
			}
			

		}
		else{
			try {
				JSONObject ret = new JSONObject();
				ret.put("isLock", 0);
				notifyContext.success(ret, km.inKeyguardRestrictedInputMode());
			} catch (Exception e) {
			}

		}
	}
	
	/**
	 * Synchronous variant of the lock check: returns true while the keyguard restricts input and
	 * false otherwise. It also overwrites notifyContext.
	 */
	public ModuleResult jsmethod_getlockScreenStatusSync_sync(UZModuleContext moduleContext) {
		notifyContext = moduleContext;
		KeyguardManager km = (KeyguardManager)context().getSystemService(context().KEYGUARD_SERVICE);
		if (km.inKeyguardRestrictedInputMode()) {
		}
		if (km.inKeyguardRestrictedInputMode()) {
			return new ModuleResult(true);
		} else {
			return new ModuleResult(false);
		}
	}

	/**
	 * Starts an incoming voice call. It acts only when more than 4000 ms have passed since the
	 * "timerr" value in the showAdvertisement preferences. Any open AdvertisementActivity is
	 * finished first. When the keyguard is locked, the music service is stopped and NotifyService
	 * receives the bean with dialtype 0. Otherwise AudioChatViewActivityRong opens with type 2 and
	 * the call-event receiver is registered again. Exceptions are reported through callback().
	 */
	public void jsmethod_audio(UZModuleContext moduleContext){
			sharePreferenceUtil1 = new SharePreferenceUtil(context(), "showAdvertisement");
			// Example: with timerr at 50,000 and the clock at 53,000, the gap of 3,000 is not
			// above 4,000, so the call is ignored. At 54,001 it proceeds. The hangup and refuse
			// methods write 0, after which the gap is always far larger.
			if ((System.currentTimeMillis() - sharePreferenceUtil1.getBanAdv1("timerr")) > 4000) {
				if (AdvertisementActivity.instance != null) {
					AdvertisementActivity.instance.finish();
				}
				try {
					KeyguardManager  km= (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
					if (km.isKeyguardLocked()) {
						System.out.println("jsmethod_audio===================");
						// If the user JSON cannot be parsed, getData calls callback() and returns
						// null, and that null is what goes into the intent.
						msgBean=getData(moduleContext);
						Intent musicIntent = new Intent(context(), Musicervice.class);
						context().stopService(musicIntent);

						Intent intent = new Intent(context(), NotifyService.class);
						intent.putExtra("audio",true);
						intent.putExtra("msgBean",msgBean);
						intent.putExtra("dialtype",0);
						// No call screen opens in the locked case. NotifyService gets the bean and
						// dialtype 0 here, and 1 from jsmethod_video.
						mContext.startService(intent);

					}else{
						System.out.println("jsmethod_audio====22222222222222===============");
						msgBean=getData(moduleContext);
						Intent intent = new Intent(context(), AudioChatViewActivityRong.class);
						System.out.println("语音通话");
						intent.putExtra("type", 2);
						intent.putExtra("msg", msgBean);
						intent.putExtra("UserID", "");
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);

						// The old receiver is unregistered before the new one is created, so each
						// "hangup" broadcast reaches this instance only once.
						if (callEventReceiverUtil != null) {
							callEventReceiverUtil.unregisterReceiver();
							callEventReceiverUtil = null;
						}
						callEventReceiverUtil = new CallEventReceiverUtil(context());
					}
				} catch (Exception E) {
					callback(E.toString());
				}
			}
	}


	/**
	 * Opens VideoChatViewActivity with no extras and no task flag. Nothing is sent back to the
	 * script.
	 */
	public  void jsmethod_VideoChatViewActivity(UZModuleContext moduleContext){

		Intent intent=new Intent(context(),VideoChatViewActivity.class);
		startActivity(intent);

	}
	/**
	 * Video counterpart of jsmethod_audio, with the same 4000 ms "timerr" gate and the same
	 * closing of AdvertisementActivity. The locked path sends dialtype 1; the unlocked path opens
	 * VidoeRongActivity with type 2. The unlocked path keeps its bean in a local variable instead
	 * of msgBean, and starts the activity without FLAG_ACTIVITY_NEW_TASK.
	 */
	public void jsmethod_video (UZModuleContext moduleContext){
		sharePreferenceUtil1 = new SharePreferenceUtil(context(), "showAdvertisement");
		if ((System.currentTimeMillis() - sharePreferenceUtil1.getBanAdv1("timerr")) > 4000) {
			if (AdvertisementActivity.instance!=null){
				AdvertisementActivity.instance.finish();
			}
			try{
				KeyguardManager  km= (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
				if (km.isKeyguardLocked()){
					msgBean=getData(moduleContext);
					Intent musicIntent = new Intent(context(), Musicervice.class);
					context().stopService(musicIntent);

					Intent intent = new Intent(context(), NotifyService.class);
					intent.putExtra("audio",true);
					intent.putExtra("msgBean",msgBean);
					intent.putExtra("dialtype",1);
					mContext.startService(intent);
				}else{
					DailBean msg=getData(moduleContext);
					Intent intent=new Intent(context(), VidoeRongActivity.class);
					intent.putExtra("type",2);
					intent.putExtra("msg",msg);
					intent.putExtra("UserID", "");
					startActivity(intent);

					if (callEventReceiverUtil != null) {
						callEventReceiverUtil.unregisterReceiver();
						callEventReceiverUtil = null;
					}
					callEventReceiverUtil = new CallEventReceiverUtil(context());
				}
			}catch (Exception E){
				callback(E.toString());
			}
		}
	}

	/**
	 * Builds a DailBean from the call arguments. Top-level fields come from optInt and optString,
	 * so absent keys become 0 or the empty string. UserInfo and BeUserInfo must be JSON object
	 * strings; missing keys inside them also take those defaults. If either string fails to parse,
	 * callback() reports the JSONException text and the method returns null.
	 */
	private DailBean getData(UZModuleContext moduleContext) {

		DailBean bean=null;
		try {
			bean = new DailBean();
			bean.setFreeListenTime(moduleContext.optInt("FreeListenTime"));
			bean.setVideoCallReward(moduleContext.optInt("VideoCallReward"));
			bean.setVoiceCallReward(moduleContext.optInt("VoiceCallReward"));
			bean.setVideoCallCost(moduleContext.optInt("VideoCallCost"));
			bean.setVoiceCallCost(moduleContext.optInt("VoiceCallCost"));
			bean.setHangUpListerEventName(moduleContext.optString("HangUpListerEventName"));
			bean.setType(moduleContext.optInt("Type"));
			bean.setRtcToken(moduleContext.optString("rtcToken"));
			//主叫用户
			String  userInfo=moduleContext.optString("UserInfo");
			System.out.println(moduleContext.optString("UserInfo")+"--------------------------");
			JSONObject jsonObject = new JSONObject(userInfo);
			DailBean.UserInfoBean userInfoBean = new DailBean.UserInfoBean(jsonObject.optString("UserID"),
					jsonObject.optString("UserName"),
					jsonObject.optInt("Sex"),
					jsonObject.optString("UserPhoto"),
					jsonObject.optInt("IsHiddenUserPhoto"),
					jsonObject.optString("Token"),
					jsonObject.optString("Province"),
					jsonObject.optString("City"),
					jsonObject.optString("County"),
					jsonObject.optInt("IsVip"),
					jsonObject.optInt("IsLong"),
					jsonObject.optString("Birthday"));
			bean.setUserInfo(userInfoBean);
			//被叫用户
			String  BeUserInfo=moduleContext.optString("BeUserInfo");
			JSONObject BeUserInfo_jsonObject = new JSONObject(BeUserInfo);
			DailBean.BeUserInfoBean beUserInfoBean = new DailBean.BeUserInfoBean(BeUserInfo_jsonObject.optString("UserID"),
					BeUserInfo_jsonObject.optString("UserName"),
					BeUserInfo_jsonObject.optInt("Sex"),
					BeUserInfo_jsonObject.optString("UserPhoto"),
					BeUserInfo_jsonObject.optInt("IsHiddenUserPhoto"),
					BeUserInfo_jsonObject.optString("Token"),
					BeUserInfo_jsonObject.optString("Province"),
					BeUserInfo_jsonObject.optString("City"),
					BeUserInfo_jsonObject.optString("County"),
					BeUserInfo_jsonObject.optInt("IsVip"),
					BeUserInfo_jsonObject.optInt("IsLong"),
					BeUserInfo_jsonObject.optString("Birthday"));
			bean.setBeUserInfo(beUserInfoBean);

		} catch (JSONException e) {
			e.printStackTrace();
			callback(e.toString());
			bean = null;
		}
		return bean;


	}
	SharePreferenceUtil sharePreferenceUtil;
	SharePreferenceUtil sharePreferenceUtil1;
	/**
	 * Reports an error to the script as {status:false, msg}. It writes through the static
	 * moduleContext, which is the context of the last promo or red-packet show call.
	 */
	public  void callback(String msg){
		try {
			JSONObject J = new JSONObject();
			J.put("status", false);
			J.put("msg", msg);
			APIModuleNotify.moduleContext.success(J, false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Ends a call. "timerr" is reset to 0, so the next jsmethod_audio or jsmethod_video passes its
	 * 4000 ms gate. When the keyguard is locked, the music service stops and NotifyService gets
	 * hangup with the UserID. The hangup then goes to the active call screen, checking video
	 * before voice, so at most one screen receives it. The script always gets {eeee:true}, whether
	 * or not a screen was active.
	 */
	public  void jsmethod_hangup(UZModuleContext moduleContext){

		sharePreferenceUtil = new SharePreferenceUtil(context(), "showAdvertisement");
		// With 0 stored, the gap computed in the call methods equals the current time, far above
		// 4000 ms.
		sharePreferenceUtil.setBanAdv1("timerr",0);
		System.out.println("jsmethod_hangup--------------------------"+moduleContext.optString("UserID"));

		KeyguardManager  km= (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
		if (km.isKeyguardLocked()){
			Intent musicIntent = new Intent(context(), Musicervice.class);
			context().stopService(musicIntent);

			Intent intent = new Intent(context(), NotifyService.class);
			intent.putExtra("hangup",true);
			intent.putExtra("UserID",moduleContext.optString("UserID"));
			mContext.startService(intent);
		}

		if (VidoeRongActivity.isActive){
			Intent intent = new Intent(context(), VidoeRongActivity.class);
			intent.putExtra("type","hangup");
			intent.putExtra("UserID",moduleContext.optString("UserID"));
			startActivity(intent);
		}else if (AudioChatViewActivityRong.isActive){
			System.out.println("jsmethod_hangup----111111----------------------");
			Intent intent = new Intent(context(), AudioChatViewActivityRong.class);
			intent.putExtra("UserID",moduleContext.optString("UserID"));
			intent.putExtra("type","hangup");
			startActivity(intent);
		}
		try {
			JSONObject J = new JSONObject();
			J.put("eeee",true);
			moduleContext.success(J, true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends stopDail to the active call screen, video before voice, and always replies
	 * {eeee:true}. Unlike jsmethod_hangup, it leaves "timerr" and the locked-screen services
	 * untouched.
	 */
	public  void jsmethod_stopDail(UZModuleContext moduleContext){
		System.out.println("jsmethod_stopDail");
		System.out.println(AudioChatViewActivityRong.isActive);
		if (VidoeRongActivity.isActive){
			Intent intent = new Intent(context(), VidoeRongActivity.class);
			intent.putExtra("type","stopDail");
			startActivity(intent);
		}else if (AudioChatViewActivityRong.isActive){
			System.out.println("AudioChatViewActivityRong");
			Intent intent = new Intent(context(), AudioChatViewActivityRong.class);
			intent.putExtra("type","stopDail");
			startActivity(intent);
		}
		try {
			JSONObject J = new JSONObject();
			J.put("eeee",true);
			moduleContext.success(J, true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Brings a call screen forward with type show. It tests instance rather than isActive, so a
	 * screen that exists but is not active still receives the intent. No reply is sent.
	 */
	public  void jsmethod_show(UZModuleContext moduleContext){
		if (VidoeRongActivity.instance != null){
			Intent intent = new Intent(context(), VidoeRongActivity.class);
			intent.putExtra("type","show");
			startActivity(intent);
		} else if (AudioChatViewActivityRong.instance!=null){
			Intent intent = new Intent(context(), AudioChatViewActivityRong.class);
			intent.putExtra("type","show");
			startActivity(intent);
		}
	}

	/**
	 * UserID is the key for the promo flow's stored flags, ban value and show time. UserID1 is the
	 * key for the red-packet flow's.
	 */
	String UserID;
	String UserID1;
	/**
	 * Minute bounds for the random delays, one pair per flow: sTime/eTime for
	 * jsmethod_showAdvertisement, sTimeapp/eTimeapp for its start-app variant, and sTimerp/eTimerp
	 * for red packets. The first two pairs start at 0 and 1, which gives a fixed one-minute delay
	 * until a show call replaces them.
	 */
	int sTime=0;
	int eTime=1;
	int sTimeapp=0;
	int eTimeapp=1;
	int sTimerp;
	int eTimerp;
	/**
	 * Schedules the promo screen for UserID within the startTime..endTime window, in minutes. It
	 * does nothing when the top activity's class name contains AdvertisementActivity,
	 * DetailsActivity, NotifyActivity, AudioChatViewActivityRong, VidoeRongActivity or
	 * EntranceActivity. Otherwise it registers the receiver again and makes this context the
	 * callback target. It then proceeds only if the user's ban value is 0 or at least three whole
	 * days old.
	 */
	public void jsmethod_showAdvertisement(UZModuleContext moduleContext) {
		sharePreferenceUtil = new SharePreferenceUtil(mContext, "showAdvertisement");
		UserID = moduleContext.optString("UserID");
		System.out.println("currentTimeMillis" + (System.currentTimeMillis() - sharePreferenceUtil.getBanAdv(UserID))/1000/60/60/24);
		sTime = moduleContext.optInt("startTime");
		eTime = moduleContext.optInt("endTime");
		ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);

		if (!tasks.isEmpty()) {
			ActivityManager.RunningTaskInfo taskInfo = tasks.get(0);
			ComponentName topActivity = taskInfo.topActivity;

			// contains() matches substrings of the fully qualified class name, so any class whose
			// name includes one of these words is excluded as well.
			if (!topActivity.getClassName().contains("AdvertisementActivity") && !topActivity.getClassName().contains("DetailsActivity") && !topActivity.getClassName().contains("NotifyActivity")
					&& !topActivity.getClassName().contains("AudioChatViewActivityRong") && !topActivity.getClassName().contains("VidoeRongActivity") && !topActivity.getClassName().contains("EntranceActivity") ){
				if (callEventReceiverUtil != null) {
					callEventReceiverUtil.unregisterReceiver();
					callEventReceiverUtil = null;
				}
				callEventReceiverUtil = new CallEventReceiverUtil(context());

				sharePreferenceUtil = new SharePreferenceUtil(mContext, "showAdvertisement");
				// From here on, callback() and the uid extra in adFinishTime read this call's
				// context.
				APIModuleNotify.moduleContext = moduleContext;

				if (sharePreferenceUtil.getBanAdv(UserID) == 0) {
					UserID = moduleContext.optString("UserID");
					KeyguardManager km = (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
					// In the locked case, showAdvertiseJudge runs before the stop flag is cleared.
					// On its direct path, showAdvertise clears the flag itself; on the waiting
					// path, the flag is only read later, at unlock.
					if (km.inKeyguardRestrictedInputMode() == true) {//锁屏
						showAdvertiseJudge();
						sharePreferenceUtil.setIsStart(UserID, false);
					} else {//亮屏
						sharePreferenceUtil.setIsStart(UserID, false);
						showAdvertise();
					}
				} else if (((System.currentTimeMillis() - sharePreferenceUtil.getBanAdv(UserID))/1000/60/60/24) >= 3) {
					System.out.println("currentTimeMillis1" + (System.currentTimeMillis() - sharePreferenceUtil.getBanAdv(UserID))/1000/60/60/24);
					KeyguardManager km = (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
					if (km.inKeyguardRestrictedInputMode() == true) {//锁屏
						showAdvertiseJudge();
						sharePreferenceUtil.setIsStart(UserID, false);
					} else {//亮屏
						showAdvertise();
						sharePreferenceUtil.setIsStart(UserID, false);
					}
				}
			}
		}
	}

	/**
	 * Sets both stop flags for the UserID field, the promo flag and the red-packet flag. UserID
	 * holds whatever the last promo show call stored. Long timers are then started in place of the
	 * pending promo timers.
	 */
	public void jsmethod_stopShowAdvertisement(UZModuleContext moduleContext){
		sharePreferenceUtil = new SharePreferenceUtil(context(), "showAdvertisement");
		sharePreferenceUtil.setIsStart(UserID, true);
		sharePreferenceUtil.setRPIsStart(UserID,true);
		System.out.println("=====jsmethod_stopShowAdvertisement=====");

		// 1,000,000,000 ms is about 11.6 days. Each replaces, and cancels, the timer counting before
		// it; when they end, their handlers meet the stop flag set above. A later show call cancels them.
		if (timeCount!=null){
			timeCount.cancel();
		}
		timeCount=new TimeCount(1000000000L,1000);
		timeCount.start();

		if (timeCountapp!=null){
			timeCountapp.cancel();
		}
		timeCountapp=new TimeCountSapp(1000000000L,1000);
		timeCountapp.start();
	}

	/**
	 * Sets the red-packet stop flag for UserID1 and starts two 1,000,000,000 ms timers, one in
	 * timeCountS_rPapp1 and one in timeCountS_rPapp. showRP later cancels only the timer held in
	 * timeCountS_rPapp. When either timer ends, timeFinish sees the stop flag unless a show call
	 * has cleared it in the meantime.
	 */
	public void jsmethod_stopShowRPAdvertisement(UZModuleContext moduleContext){
		sharePreferenceUtil = new SharePreferenceUtil(context(), "showAdvertisement");
		sharePreferenceUtil.setRPIsStart(UserID1, true);
		System.out.println("=====jsmethod_stopShowRPAdvertisement=====");

		timeCountS_rPapp1=new TimeCountS_RPapp(1000000000L,1000);
		timeCountS_rPapp1.start();

		System.out.println("=====2222=====");

		timeCountS_rPapp=new TimeCountS_RPapp(1000000000L,1000);
		timeCountS_rPapp.start();

		System.out.println("==========");
	}

    TimeCountS_RPapp timeCountS_rPapp1;

	/**
	 * Start-app variant of jsmethod_showAdvertisement. It has no top-activity check, keeps its
	 * window in sTimeapp/eTimeapp, and uses showAdvertiseJudgeAPP or showAdvertiseSapp. The stop
	 * flag is cleared before either path runs, so a window with equal bounds, which calls
	 * adTimeFinish at once, already sees the flag cleared. Eligibility is the same: a ban value of
	 * 0, or one at least three whole days old.
	 */
	public void jsmethod_showAdvertisementStartApp(UZModuleContext moduleContext) {
		sharePreferenceUtil = new SharePreferenceUtil(context(), "showAdvertisement");
		UserID = moduleContext.optString("UserID");
		sTimeapp = moduleContext.optInt("startTime");
		eTimeapp = moduleContext.optInt("endTime");
		if (callEventReceiverUtil != null) {
			callEventReceiverUtil.unregisterReceiver();
			callEventReceiverUtil = null;
		}
		callEventReceiverUtil = new CallEventReceiverUtil(context());

		sharePreferenceUtil = new SharePreferenceUtil(context(), "showAdvertisement");
		APIModuleNotify.moduleContext = moduleContext;

		if (sharePreferenceUtil.getBanAdv(UserID) == 0) {
			KeyguardManager km = (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
			if (km.inKeyguardRestrictedInputMode() == true) {//锁屏
				sharePreferenceUtil.setIsStart(UserID, false);
				showAdvertiseJudgeAPP();
			} else {//亮屏
				sharePreferenceUtil.setIsStart(UserID, false);
				showAdvertiseSapp();
			}
		} else if (((System.currentTimeMillis() - sharePreferenceUtil.getBanAdv(UserID))/1000/60/60/24) >= 3) {
			System.out.println("currentTimeMillis2" + (System.currentTimeMillis() - sharePreferenceUtil.getBanAdv(UserID))/1000/60/60/24);
			KeyguardManager km = (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
			if (km.inKeyguardRestrictedInputMode() == true) {//锁屏
				sharePreferenceUtil.setIsStart(UserID, false);
				showAdvertiseJudgeAPP();
			} else {//亮屏
				sharePreferenceUtil.setIsStart(UserID, false);
				showAdvertiseSapp();
			}
		}
	}

	/**
	 * On one device brand, matched in two spellings, it registers a ScreenReceiverUtil listener
	 * and shows the promo screen when the user unlocks. The stop flag and ban rule are checked
	 * again at that moment, and screen-on and screen-off events are ignored. On every other brand
	 * it schedules through showAdvertise().
	 */
	private void showAdvertiseJudge() {

		if(Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")){
			ScreenReceiverUtil mScreenListener = new ScreenReceiverUtil(context());
			ScreenReceiverUtil.SreenStateListener screenStateListener = new ScreenReceiverUtil.SreenStateListener() {
				public void onSreenOff() {
				}

				public void onSreenOn() {
				}

				public void onUserPresent() {
					if (sharePreferenceUtil.getIsStart(UserID) == false) {
						if (sharePreferenceUtil.getBanAdv(UserID) == 0) {
							// setTime stores the show time in whole seconds; a clock of 12,345,678
							// ms is stored as "12345". The listener is stopped after the launch,
							// so one unlock shows one screen.
							sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
							//调起广告动画
							Intent intent = new Intent(context(), AdvertisementActivity.class);
							intent.putExtra("uid",UserID);
							startActivity(intent);
							mScreenListener.stopScreenReceiverListener();
							sendEventToHtml5("viewVideoAd", null);
						} else if (((System.currentTimeMillis() - sharePreferenceUtil.getBanAdv(UserID))/1000/60/60/24) >= 3) {
							System.out.println("currentTimeMillis3" + (System.currentTimeMillis() - sharePreferenceUtil.getBanAdv(UserID))/1000/60/60/24);
							sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
							//调起广告动画
							Intent intent = new Intent(context(), AdvertisementActivity.class);
							intent.putExtra("uid",UserID);
							startActivity(intent);
							mScreenListener.stopScreenReceiverListener();
							sendEventToHtml5("viewVideoAd", null);
						}
					}
				}
			};
			mScreenListener.setScreenReceiverListener(screenStateListener);
		}else{
			showAdvertise();
		}
	}

	/**
	 * Same waiting scheme as showAdvertiseJudge, except that at unlock only the stop flag is
	 * checked, not the ban rule. Other brands go to showAdvertiseSapp().
	 */
	private void showAdvertiseJudgeAPP() {

		if(Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")){
			ScreenReceiverUtil mScreenListener = new ScreenReceiverUtil(context());
			ScreenReceiverUtil.SreenStateListener screenStateListener = new ScreenReceiverUtil.SreenStateListener() {
				public void onSreenOff() {
				}

				public void onSreenOn() {
				}

				public void onUserPresent() {
					if (sharePreferenceUtil.getIsStart(UserID) == false) {
						sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
						//调起广告动画
						Intent intent = new Intent(context(), AdvertisementActivity.class);
						intent.putExtra("uid",UserID);
						startActivity(intent);
						sendEventToHtml5("viewVideoAd", null);
						mScreenListener.stopScreenReceiverListener();
					}
				}
			};
			mScreenListener.setScreenReceiverListener(screenStateListener);
		}else{
			showAdvertiseSapp();
		}
	}

	/**
	 * One pending timer per flow. Each show method cancels its own flow's timer before starting a
	 * new one, so a repeated call restarts the countdown rather than adding a second one.
	 */
	TimeCount timeCount=null;
	TimeCountSapp timeCountapp=null;
	TimeCountS_RPapp timeCountS_rPapp=null;
	/**
	 * Clears the stop flag, cancels any pending promo timer and starts a new one. With sTime 0 the
	 * delay is exactly eTime minutes; otherwise it is random between sTime and eTime minutes.
	 * Example: sTime 5 and eTime 15 give a bound of 600,000 ms, nextInt returns 0..599,999, and
	 * adding 300,000 gives 300,000..899,999 ms. Equal bounds skip the timer and call
	 * adFinishTime() at once. When sTime is not 0, eTime must exceed sTime, because nextInt needs
	 * a positive bound.
	 */
	private void showAdvertise() {
		sharePreferenceUtil.setIsStart(UserID, false);
		if (timeCount!=null){
			timeCount.cancel();
		}
		if (eTime - sTime != 0) {
			Random random = new Random();
			// Minutes are converted to ms in int arithmetic, so a window of 35,791 minutes or more
			// overflows.
			int  delay=(eTime-sTime)*60*1000;
			if (sTime!=0 ){
				delay=random.nextInt(delay)+sTime*60*1000;
			}
			Intent intent = new Intent(context(), com.example.imlibrary.video_audio.LocalService.class);
			context().startService(intent);
			timeCount = new TimeCount(delay, 1000);
			timeCount.start();
		} else {
			adFinishTime();
		}
	}
	/**
	 * Same delay rule as showAdvertise() with sTimeapp and eTimeapp. This path does not clear the
	 * stop flag itself; its callers do that first.
	 */
	private void showAdvertiseSapp() {
		Random random = new Random();
		if (timeCountapp!=null){
			timeCountapp.cancel();
		}
		if (eTimeapp - sTimeapp != 0) {
			int delay=(eTimeapp-sTimeapp)*60*1000;
			if (sTimeapp!=0){
				//开始时间和结束时间不相同的
				delay=random.nextInt(delay)+sTimeapp*60*1000;
			}

			Intent intent = new Intent(context(), com.example.imlibrary.video_audio.LocalService.class);
			context().startService(intent);
			timeCountapp = new TimeCountSapp(delay, 1000);
			timeCountapp.start();
		} else {
			adTimeFinish();
		}
	}
	/**
	 * Forwards a refusal and its Status to the call screen chosen by dialType: 1 selects the video
	 * screen, and any other value the voice screen. "timerr" is reset to 0 first, which opens the
	 * 4000 ms gate for the next call. The script gets {status:true} only when the chosen screen is
	 * active; otherwise no reply is sent.
	 */
	public void jsmethod_refuseToAnswer(UZModuleContext moduleContext){
		sharePreferenceUtil = new SharePreferenceUtil(context(), "showAdvertisement");
		sharePreferenceUtil.setBanAdv1("timerr",0);

		if (moduleContext.optInt("dialType") == 1){
			if (VidoeRongActivity.isActive){
				Intent intent = new Intent(context(), VidoeRongActivity.class);
				intent.putExtra("type","refuseToAnswer");
				intent.putExtra("Status",moduleContext.optInt("Status"));
				startActivity(intent);
				try {
					JSONObject J = new JSONObject();
					J.put("status", true);
					moduleContext.success(J, true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}else {
			if (AudioChatViewActivityRong.isActive){
				System.out.println("type hangup ,refuseToAnswer(Status 1=接听方不在线，2=接听方占线，3=接听方拒绝接听)");
				Intent intent = new Intent(context(), AudioChatViewActivityRong.class);
				intent.putExtra("type","refuseToAnswer");
				intent.putExtra("Status",moduleContext.optInt("Status"));
				startActivity(intent);
				try {
					JSONObject J = new JSONObject();
					J.put("status", true);
					moduleContext.success(J, true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Final gate for the promo screen, reached when TimeCount ends or the window is empty. Nothing
	 * shows if the top activity's name contains AdvertisementRedPacketActivity,
	 * AudioChatViewActivityRong or VidoeRongActivity, if the stop flag is set, or if the ban value
	 * is nonzero and under three whole days old. An unlocked device, or a locked device of another
	 * brand, gets LocalService and AdvertisementActivity at once. A locked device of one brand
	 * waits for unlock. Each launch stores the time in seconds and sends viewVideoAd to the page.
	 */
	public void adFinishTime(){
		ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);

		if (!tasks.isEmpty()) {
			ActivityManager.RunningTaskInfo taskInfo = tasks.get(0);
			ComponentName topActivity = taskInfo.topActivity;

			if (!topActivity.getClassName().contains("AdvertisementRedPacketActivity") && !topActivity.getClassName().contains("AudioChatViewActivityRong") && !topActivity.getClassName().contains("VidoeRongActivity")) {

				if (sharePreferenceUtil.getIsStart(UserID) == false) {
					System.out.println("Random");
					// The two ban branches act the same and differ only in the condition that
					// admits them.
					if (sharePreferenceUtil.getBanAdv(UserID) == 0) {
						KeyguardManager km = (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
						// The promo and red-packet gates test the lock with
						// inKeyguardRestrictedInputMode, while the call methods use
						// isKeyguardLocked.
						if (km.inKeyguardRestrictedInputMode() == true) {
                            if(Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")){
								System.out.println("判断是否是小米===");
								ScreenReceiverUtil mScreenListener = new ScreenReceiverUtil(context());
								ScreenReceiverUtil.SreenStateListener screenStateListener = new ScreenReceiverUtil.SreenStateListener() {
									public void onSreenOff() {
									}

									public void onSreenOn() {
									}

									public void onUserPresent() {

										sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000)+ "");
										Intent intent1 = new Intent(context(), AdvertisementActivity.class);
										// uid is read from the static moduleContext when the
										// screen launches, not from the UserID field that setTime
										// uses.
										intent1.putExtra("uid", moduleContext.optString("UserID"));
										startActivity(intent1);
										mScreenListener.stopScreenReceiverListener();
										sendEventToHtml5("viewVideoAd",null);
									}
								};

								mScreenListener.setScreenReceiverListener(screenStateListener);
							}else{
								System.out.println("LocalService===");
								sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
								Intent intent = new Intent(context(), com.example.imlibrary.video_audio.LocalService.class);
								context().startService(intent);
								Intent intent1 = new Intent(context(), AdvertisementActivity.class);
								intent1.putExtra("uid", moduleContext.optString("UserID"));
								startActivity(intent1);
								sendEventToHtml5("viewVideoAd",null);
							}
						} else {
							sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
							Intent intent = new Intent(context(), com.example.imlibrary.video_audio.LocalService.class);
							context().startService(intent);
							Intent intent1 = new Intent(context(), AdvertisementActivity.class);
							intent1.putExtra("uid", moduleContext.optString("UserID"));
							startActivity(intent1);
							sendEventToHtml5("viewVideoAd",null);
						}
					} else if (((System.currentTimeMillis() - sharePreferenceUtil.getBanAdv(UserID))/1000/60/60/24) >= 3) {
						System.out.println("currentTimeMillis4" + (System.currentTimeMillis() - sharePreferenceUtil.getBanAdv(UserID))/1000/60/60/24);
						KeyguardManager km = (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
						if (km.inKeyguardRestrictedInputMode() == true) {
                            if(Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")){
								System.out.println("判断是否是小米===");
								ScreenReceiverUtil mScreenListener = new ScreenReceiverUtil(context());
								ScreenReceiverUtil.SreenStateListener screenStateListener = new ScreenReceiverUtil.SreenStateListener() {
									public void onSreenOff() {
									}
									public void onSreenOn() {
									}

									public void onUserPresent() {
										sendEventToHtml5("viewVideoAd",null);
										sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
										Intent intent1 = new Intent(context(), AdvertisementActivity.class);
										intent1.putExtra("uid", moduleContext.optString("UserID"));
										startActivity(intent1);
										mScreenListener.stopScreenReceiverListener();
									}
								};
								mScreenListener.setScreenReceiverListener(screenStateListener);
							}else{
								System.out.println("LocalService===");
								sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
								Intent intent = new Intent(context(), com.example.imlibrary.video_audio.LocalService.class);
								context().startService(intent);
								Intent intent1 = new Intent(context(), AdvertisementActivity.class);
								intent1.putExtra("uid", moduleContext.optString("UserID"));
								startActivity(intent1);
								sendEventToHtml5("viewVideoAd",null);
							}
						} else {
							sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
							Intent intent = new Intent(context(), com.example.imlibrary.video_audio.LocalService.class);
							context().startService(intent);
							Intent intent1 = new Intent(context(), AdvertisementActivity.class);
							intent1.putExtra("uid", moduleContext.optString("UserID"));
							startActivity(intent1);
							sendEventToHtml5("viewVideoAd",null);
						}
					}
				}
			}
		}
	}


    /**
     * Same checks and launches as adFinishTime. It is reached from the start-app flow, through
     * TimeCountSapp or an sTimeapp..eTimeapp window with equal bounds.
     */
    public void adTimeFinish(){

		ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ActivityManager.RunningTaskInfo taskInfo = tasks.get(0);
			ComponentName topActivity = taskInfo.topActivity;

			if (!topActivity.getClassName().contains("AdvertisementRedPacketActivity") && !topActivity.getClassName().contains("AudioChatViewActivityRong") && !topActivity.getClassName().contains("VidoeRongActivity")) {

				if (sharePreferenceUtil.getIsStart(UserID) == false) {
					System.out.println("Random");
					if (sharePreferenceUtil.getBanAdv(UserID) == 0) {
						KeyguardManager km = (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
						if (km.inKeyguardRestrictedInputMode() == true) {
                            if(Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")){
								System.out.println("判断是否是小米===");
								ScreenReceiverUtil mScreenListener = new ScreenReceiverUtil(context());
								ScreenReceiverUtil.SreenStateListener screenStateListener = new ScreenReceiverUtil.SreenStateListener() {
									public void onSreenOff() {
									}

									public void onSreenOn() {
									}

									public void onUserPresent() {

										sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000)+ "");
										Intent intent1 = new Intent(context(), AdvertisementActivity.class);
										intent1.putExtra("uid", moduleContext.optString("UserID"));
										startActivity(intent1);
										mScreenListener.stopScreenReceiverListener();
										sendEventToHtml5("viewVideoAd",null);
									}
								};

								mScreenListener.setScreenReceiverListener(screenStateListener);
							}else{
								System.out.println("LocalService===");
								sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
								Intent intent = new Intent(context(), com.example.imlibrary.video_audio.LocalService.class);
								context().startService(intent);
								Intent intent1 = new Intent(context(), AdvertisementActivity.class);
								intent1.putExtra("uid", moduleContext.optString("UserID"));
								startActivity(intent1);
								sendEventToHtml5("viewVideoAd",null);
							}
						} else {
							sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
							Intent intent = new Intent(context(), com.example.imlibrary.video_audio.LocalService.class);
							context().startService(intent);
							Intent intent1 = new Intent(context(), AdvertisementActivity.class);
							intent1.putExtra("uid", moduleContext.optString("UserID"));
							startActivity(intent1);
							sendEventToHtml5("viewVideoAd",null);
						}
					} else if (((System.currentTimeMillis() - sharePreferenceUtil.getBanAdv(UserID))/1000/60/60/24) >= 3) {
						System.out.println("currentTimeMillis5" + (System.currentTimeMillis() - sharePreferenceUtil.getBanAdv(UserID))/1000/60/60/24);
						KeyguardManager km = (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
						if (km.inKeyguardRestrictedInputMode() == true) {
                            if(Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")){
								System.out.println("判断是否是小米===");
								ScreenReceiverUtil mScreenListener = new ScreenReceiverUtil(context());
								ScreenReceiverUtil.SreenStateListener screenStateListener = new ScreenReceiverUtil.SreenStateListener() {
									public void onSreenOff() {
									}
									public void onSreenOn() {
									}

									public void onUserPresent() {
										sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
										Intent intent1 = new Intent(context(), AdvertisementActivity.class);
										intent1.putExtra("uid", moduleContext.optString("UserID"));
										startActivity(intent1);
										mScreenListener.stopScreenReceiverListener();
										sendEventToHtml5("viewVideoAd",null);
									}
								};
								mScreenListener.setScreenReceiverListener(screenStateListener);
							}else{
								System.out.println("LocalService===");
								sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
								Intent intent = new Intent(context(), com.example.imlibrary.video_audio.LocalService.class);
								context().startService(intent);
								Intent intent1 = new Intent(context(), AdvertisementActivity.class);
								intent1.putExtra("uid", moduleContext.optString("UserID"));
								startActivity(intent1);
								sendEventToHtml5("viewVideoAd",null);
							}
						} else {
							sharePreferenceUtil.setTime(UserID, (System.currentTimeMillis() / 1000) + "");
							Intent intent = new Intent(context(), com.example.imlibrary.video_audio.LocalService.class);
							context().startService(intent);
							Intent intent1 = new Intent(context(), AdvertisementActivity.class);
							intent1.putExtra("uid", moduleContext.optString("UserID"));
							startActivity(intent1);
							sendEventToHtml5("viewVideoAd",null);
						}
					}
				}
			}
		}
	}





	@Override
	protected void onClean() {
		super.onClean();
	}
	
	@Override
	protected boolean valid() {
		return super.valid();
	}


	/**
	 * Countdown for the promo flow. Each one-second tick only logs the remaining ms, and onFinish
	 * hands over to adFinishTime(). After cancel(), onFinish is not called.
	 */
	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		public void onFinish() {
			adFinishTime();
		}

		public void onTick(long millisUntilFinished) {
			System.out.println("Random+" + millisUntilFinished);
		}
	}
	/**
	 * Countdown for the start-app flow. Ticks do nothing, and onFinish calls adTimeFinish().
	 */
	class TimeCountSapp extends CountDownTimer {

		public TimeCountSapp(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		public void onFinish() {
			adTimeFinish();
		}

		public void onTick(long millisUntilFinished) {
		}
	}

	/**
	 * Countdown for the red-packet flow. It logs each tick and calls timeFinish() at the end.
	 */
	class TimeCountS_RPapp extends CountDownTimer {

		public TimeCountS_RPapp(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			System.out.println(millisUntilFinished + "------------------------");

		}
		@Override
		public void onFinish() {
			timeFinish();
		}
	}


	/**
	 * Schedules the red-packet screen for UserID1, but only while neither call screen has an
	 * instance. The stored red-packet value is compared with today's day of the month: showRP runs
	 * when nothing is stored (0) or the stored day differs. Example: with 14 stored, nothing
	 * happens on the 14th and showRP runs on the 15th. The receiver is registered again, and this
	 * context becomes the callback target.
	 */
	public void jsmethod_showRedpacketStartApp(UZModuleContext moduleContext) {
		APIModuleNotify.moduleContext = moduleContext;
		sharePreferenceUtil = new SharePreferenceUtil(context(), "showAdvertisement");
		UserID1 = moduleContext.optString("UserID");

		if (VidoeRongActivity.instance == null && AudioChatViewActivityRong.instance == null) {
			sTimerp = moduleContext.optInt("startTime");
			eTimerp = moduleContext.optInt("endTime");
			if (callEventReceiverUtil != null) {
				callEventReceiverUtil.unregisterReceiver();
				callEventReceiverUtil = null;
			}
			// Calendar.DAY_OF_MONTH gives 1..31 for today in the device's time zone.
			final Calendar cal = Calendar.getInstance();
			callEventReceiverUtil = new CallEventReceiverUtil(context());
			if (sharePreferenceUtil.getBanAdvrp(UserID1) == 0) {
				showRP();
				sharePreferenceUtil.setRPIsStart(UserID1, false);
			} else if (cal.get(Calendar.DAY_OF_MONTH) != sharePreferenceUtil.getBanAdvrp(UserID1)) {
				showRP();
				sharePreferenceUtil.setRPIsStart(UserID1, false);
			}
		}
	}
	/**
	 * Background variant. It uses the same day-of-month rule and call-screen check, plus the
	 * top-activity filter of jsmethod_showAdvertisement. The local UserID1 hides the field but
	 * holds the same value read at the start.
	 */
	public void jsmethod_showRedpacketBackGroud(UZModuleContext moduleContext) {
		UserID1  = moduleContext.optString("UserID");
		sharePreferenceUtil = new SharePreferenceUtil(context(), "showAdvertisement");
		APIModuleNotify.moduleContext = moduleContext;
		if (VidoeRongActivity.instance == null && AudioChatViewActivityRong.instance == null) {
			sTimerp = moduleContext.optInt("startTime");
			eTimerp = moduleContext.optInt("endTime");
			ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
			if (!tasks.isEmpty()) {
				ActivityManager.RunningTaskInfo taskInfo = tasks.get(0);
				ComponentName topActivity = taskInfo.topActivity;
				if (!topActivity.getClassName().contains("AdvertisementActivity") && !topActivity.getClassName().contains("DetailsActivity") && !topActivity.getClassName().contains("NotifyActivity")
						&& !topActivity.getClassName().contains("AudioChatViewActivityRong") && !topActivity.getClassName().contains("VidoeRongActivity") && !topActivity.getClassName().contains("EntranceActivity")) {

					if (callEventReceiverUtil != null) {
						callEventReceiverUtil.unregisterReceiver();
						callEventReceiverUtil = null;
					}
					final String UserID1 = moduleContext.optString("UserID");
					final Calendar cal = Calendar.getInstance();
					callEventReceiverUtil = new CallEventReceiverUtil(context());
					if (sharePreferenceUtil.getBanAdvrp(UserID1) == 0) {
						showRP();
						sharePreferenceUtil.setRPIsStart(UserID1, false);
					} else if (cal.get(Calendar.DAY_OF_MONTH) != sharePreferenceUtil.getBanAdvrp(UserID1)) {
						showRP();
						sharePreferenceUtil.setRPIsStart(UserID1, false);
					}
				}
			}
		}
	}

	/**
	 * Same delay rule as showAdvertise() with sTimerp and eTimerp. A pending timer in
	 * timeCountS_rPapp is cancelled first. Equal bounds show it at once.
	 */
	private void showRP() {
		Random random = new Random();
		if (eTimerp - sTimerp != 0) {
			int delay=(eTimerp-sTimerp)*60*1000;
			if (sTimerp!=0 ){
				delay=random.nextInt(delay)+sTimerp*60*1000;
			}
			if (timeCountS_rPapp!=null){
				timeCountS_rPapp.cancel();
			}
			timeCountS_rPapp = new TimeCountS_RPapp(delay, 1000);
			timeCountS_rPapp.start();
		} else {
			timeFinish();
		}
	}
	/**
	 * Final gate for the red-packet screen. Nothing shows when the top activity's name contains
	 * AdvertisementActivity, AudioChatViewActivityRong or VidoeRongActivity, or when the
	 * red-packet stop flag for UserID1 is set. A locked device of one brand waits for unlock;
	 * every other case launches at once. Each path registers the receiver again, reads UserID from
	 * the static moduleContext, applies the day-of-month rule again, and sends rpCloseListener
	 * after launching AdvertisementRedPacketActivity with uid and token.
	 */
	public void timeFinish(){
		ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ActivityManager.RunningTaskInfo taskInfo = tasks.get(0);
			ComponentName topActivity = taskInfo.topActivity;

			System.out.println(topActivity.getClassName()+"topActivity.getClassName()");

			if (!topActivity.getClassName().contains("AdvertisementActivity") && !topActivity.getClassName().contains("AudioChatViewActivityRong") && !topActivity.getClassName().contains("VidoeRongActivity") ) {

				System.out.println(sharePreferenceUtil.getRPIsStart(UserID1)+"---------------");
				if (sharePreferenceUtil.getRPIsStart(UserID1) == false) {
					System.out.println("----------millisUntilFinished--------------");
					KeyguardManager km = (KeyguardManager) context().getSystemService(context().KEYGUARD_SERVICE);
					if (km.inKeyguardRestrictedInputMode() == true) {
						if(Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")){
							final Calendar cal = Calendar.getInstance();
							if (sharePreferenceUtil.getBanAdvrp(UserID1) == 0 || cal.get(Calendar.DAY_OF_MONTH) == sharePreferenceUtil.getBanAdvrp(UserID1)) {

							}
							ScreenReceiverUtil mScreenListener = new ScreenReceiverUtil(context());
							ScreenReceiverUtil.SreenStateListener screenStateListener = new ScreenReceiverUtil.SreenStateListener() {
								public void onSreenOff() {
								}

								public void onSreenOn() {
								}

								public void onUserPresent() {
									final String UserID1 = moduleContext.optString("UserID");
									final Calendar cal = Calendar.getInstance();
									// The old receiver is unregistered without setting the field
									// to null, because the next line replaces it right away.
									if (callEventReceiverUtil != null) {
										callEventReceiverUtil.unregisterReceiver();
									}
									callEventReceiverUtil = new CallEventReceiverUtil(context());
									if (sharePreferenceUtil.getBanAdvrp(UserID1) == 0) {
										Intent intent1 = new Intent(context(), AdvertisementRedPacketActivity.class);
										intent1.putExtra("uid", moduleContext.optString("UserID"));
										intent1.putExtra("token", moduleContext.optString("token"));
										// Only this unlock path adds onUserPresent = 1; the direct
										// launches below leave it out.
										intent1.putExtra("onUserPresent", 1);
										startActivity(intent1);
										mScreenListener.stopScreenReceiverListener();
										sendEventToHtml5("rpCloseListener", null);
									} else if (cal.get(Calendar.DAY_OF_MONTH) != sharePreferenceUtil.getBanAdvrp(UserID1)) {
										Intent intent1 = new Intent(context(), AdvertisementRedPacketActivity.class);
										intent1.putExtra("uid", moduleContext.optString("UserID"));
										intent1.putExtra("token", moduleContext.optString("token"));
										intent1.putExtra("onUserPresent", 1);
										startActivity(intent1);
										mScreenListener.stopScreenReceiverListener();
										sendEventToHtml5("rpCloseListener", null);
									}
								}
							};
							mScreenListener.setScreenReceiverListener(screenStateListener);
						}else{
							final String UserID1 = moduleContext.optString("UserID");
							final Calendar cal = Calendar.getInstance();
							if (callEventReceiverUtil != null) {
								callEventReceiverUtil.unregisterReceiver();
							}
							callEventReceiverUtil = new CallEventReceiverUtil(context());
							if (sharePreferenceUtil.getBanAdvrp(UserID1) == 0) {
								Intent intent1 = new Intent(context(), AdvertisementRedPacketActivity.class);
								intent1.putExtra("uid", moduleContext.optString("UserID"));
								intent1.putExtra("token", moduleContext.optString("token"));
								startActivity(intent1);
								sendEventToHtml5("rpCloseListener", null);
							} else if (cal.get(Calendar.DAY_OF_MONTH) != sharePreferenceUtil.getBanAdvrp(UserID1)) {
								Intent intent1 = new Intent(context(), AdvertisementRedPacketActivity.class);
								intent1.putExtra("uid", moduleContext.optString("UserID"));
								intent1.putExtra("token", moduleContext.optString("token"));
								startActivity(intent1);
								sendEventToHtml5("rpCloseListener", null);
							}
						}
					} else {
						final String UserID1 = moduleContext.optString("UserID");
						final Calendar cal = Calendar.getInstance();
						if (callEventReceiverUtil != null) {
							callEventReceiverUtil.unregisterReceiver();
						}
						callEventReceiverUtil = new CallEventReceiverUtil(context());
						if (sharePreferenceUtil.getBanAdvrp(UserID1) == 0) {
							Intent intent1 = new Intent(context(), AdvertisementRedPacketActivity.class);
							intent1.putExtra("uid", moduleContext.optString("UserID"));
							intent1.putExtra("token", moduleContext.optString("token"));
							startActivity(intent1);
							sendEventToHtml5("rpCloseListener", null);
						} else if (cal.get(Calendar.DAY_OF_MONTH) != sharePreferenceUtil.getBanAdvrp(UserID1)) {
							Intent intent1 = new Intent(context(), AdvertisementRedPacketActivity.class);
							intent1.putExtra("uid", moduleContext.optString("UserID"));
							intent1.putExtra("token", moduleContext.optString("token"));
							startActivity(intent1);
							sendEventToHtml5("rpCloseListener", null);
						}
					}
				}
			}
		}
	}

	/**
	 * Registers one CallEventReceiver for the "hangup" and "myEvent" actions as soon as it is
	 * constructed, and removes it in unregisterReceiver(). Call unregisterReceiver() once per
	 * instance: the platform throws IllegalArgumentException for a receiver that is no longer
	 * registered.
	 */
	public class CallEventReceiverUtil {
		private Context mContext;
		private CallEventReceiver mReceiver;
		public CallEventReceiverUtil(Context context) {
			mContext = context;
			mReceiver = new CallEventReceiver();
			IntentFilter filter = new IntentFilter();

			filter.addAction("hangup");
			filter.addAction("myEvent");
			// From API 33 on, a receiver for non-system broadcasts must state its export mode.
			// RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				mContext.registerReceiver(mReceiver, filter);
			}
		}

		public void unregisterReceiver() {
			mContext.unregisterReceiver(mReceiver);
		}
		/**
		 * Turns broadcasts from the call screens into page events. "myEvent" is accepted and
		 * ignored. "hangup" is dispatched on its int extra type; a missing extra reads as -1,
		 * which matches no branch. Most branches rebuild both parties from the DailBean into JSON
		 * and drop repeats within a window set per kind of event. The last...Sent marks belong to
		 * the outer module, so they survive re-registration of the receiver.
		 */
		public class CallEventReceiver extends BroadcastReceiver {
			@Override
			public void onReceive(Context context, Intent intent) {

				if (intent.getAction().equals("myEvent")) {
				} else if (intent.getAction().equals("hangup")) {
					if (intent.getIntExtra("type",-1)==1){
						System.out.println(" timerSend.语音拨打电话();");
						// Senders must attach a DailBean as "bean", because the try block below
						// catches only JSONException.
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID",bean.getUserInfo().getUserID());
							user.put("UserName",bean.getUserInfo().getUserName());
							user.put("Sex",bean.getUserInfo().getSex());
							user.put("UserPhoto",bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto",bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token",bean.getUserInfo().getToken());
							user.put("Province",bean.getUserInfo().getProvince());
							user.put("City",bean.getUserInfo().getCity());
							user.put("County",bean.getUserInfo().getCounty());
							user.put("IsVip",bean.getUserInfo().getIsVip());
							user.put("IsLong",bean.getUserInfo().getIsLong());
							user.put("Birthday",bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID",bean.getBeUserInfo().getUserID());
							Beuser.put("UserName",bean.getBeUserInfo().getUserName());
							Beuser.put("Sex",bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto",bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto",bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token",bean.getBeUserInfo().getToken());
							Beuser.put("Province",bean.getBeUserInfo().getProvince());
							Beuser.put("City",bean.getBeUserInfo().getCity());
							Beuser.put("County",bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip",bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong",bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday",bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							// Payload for the page's iWebsocket listener: command dial, both
							// parties, the bean's type, rewards, costs, free time and rtcToken,
							// with dialType 0.
							J.put("Cmd", "dial");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());
							J.put("VideoCallReward", bean.getVideoCallReward());
							J.put("FreeListenTime", bean.getFreeListenTime()); //	免费试听时间
							J.put("VoiceCallReward",  bean.getVoiceCallReward());
							J.put("VideoCallCost",  bean.getVideoCallCost());
							J.put("VoiceCallCost", bean.getVoiceCallCost());
							J.put("rtcToken", bean.getRtcToken());
							J.put("dialType", 0);
                            // The event is sent only if at least 2500 ms have passed since the
                            // last voice dial. Example: after a send at 8,000, a repeat at 10,000
                            // gives a gap of 2,000 and is dropped, and the mark stays at 8,000.
                            // One at 10,500 passes and becomes the new mark.
                            if (System.currentTimeMillis() - lastVoiceDialSent >= 2500) {
                                lastVoiceDialSent = System.currentTimeMillis();
                                sendEventToHtml5("iWebsocket", J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==123){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID", bean.getUserInfo().getUserID());
							user.put("UserName", bean.getUserInfo().getUserName());
							user.put("Sex", bean.getUserInfo().getSex());
							user.put("UserPhoto", bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto", bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token", bean.getUserInfo().getToken());
							user.put("Province", bean.getUserInfo().getProvince());
							user.put("City", bean.getUserInfo().getCity());
							user.put("County", bean.getUserInfo().getCounty());
							user.put("IsVip", bean.getUserInfo().getIsVip());
							user.put("IsLong", bean.getUserInfo().getIsLong());
							user.put("Birthday", bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID", bean.getBeUserInfo().getUserID());
							Beuser.put("UserName", bean.getBeUserInfo().getUserName());
							Beuser.put("Sex", bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto", bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto", bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token", bean.getBeUserInfo().getToken());
							Beuser.put("Province", bean.getBeUserInfo().getProvince());
							Beuser.put("City", bean.getBeUserInfo().getCity());
							Beuser.put("County", bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip", bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong", bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday", bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							// Same dial payload with dialType 1 and a 2000 ms window; it has no
							// VoiceCallReward key.
							J.put("Cmd", "dial");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());
							J.put("VideoCallReward", bean.getVideoCallReward());
							J.put("FreeListenTime", bean.getFreeListenTime()); //	免费试听时间
							J.put("VideoCallCost",  bean.getVideoCallCost());
							J.put("VoiceCallCost", bean.getVoiceCallCost());
							J.put("rtcToken", bean.getRtcToken());
							J.put("dialType", 1);
                            if (System.currentTimeMillis() - lastVideoDialSent >= 2000) {
                                lastVideoDialSent = System.currentTimeMillis();
                                sendEventToHtml5("iWebsocket", J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==4567){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject J = new JSONObject();
							// The handshake carries only the two ids, in the opposite places from
							// the nested objects elsewhere: the bean's BeUserInfo id goes in
							// UserID and its UserInfo id in BeUserID.
							J.put("Cmd", "handshake");
							J.put("UserID", bean.getBeUserInfo().getUserID());
							J.put("BeUserID", bean.getUserInfo().getUserID());
							J.put("Type", 0);
                            if (System.currentTimeMillis() - lastHandshakeSent >= 2000) {
                                lastHandshakeSent = System.currentTimeMillis();
                                sendEventToHtml5("iWebsocket", J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}

					}else if (intent.getIntExtra("type",-1)==1234){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID", bean.getUserInfo().getUserID());
							user.put("UserName", bean.getUserInfo().getUserName());
							user.put("Sex", bean.getUserInfo().getSex());
							user.put("UserPhoto", bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto", bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token", bean.getUserInfo().getToken());
							user.put("Province", bean.getUserInfo().getProvince());
							user.put("City", bean.getUserInfo().getCity());
							user.put("County", bean.getUserInfo().getCounty());
							user.put("IsVip", bean.getUserInfo().getIsVip());
							user.put("IsLong", bean.getUserInfo().getIsLong());
							user.put("Birthday", bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID", bean.getBeUserInfo().getUserID());
							Beuser.put("UserName", bean.getBeUserInfo().getUserName());
							Beuser.put("Sex", bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto", bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto", bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token", bean.getBeUserInfo().getToken());
							Beuser.put("Province", bean.getBeUserInfo().getProvince());
							Beuser.put("City", bean.getBeUserInfo().getCity());
							Beuser.put("County", bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip", bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong", bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday", bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							// Hangup payload without costs or tokens. dialType 0 uses a 1500 ms
							// window here; the next branch sends dialType 1 with the same window.
							J.put("Cmd", "hangup");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());
							J.put("dialType", 0);
                            if (System.currentTimeMillis() - lastVoiceHangupSent >= 1500) {
                                lastVoiceHangupSent = System.currentTimeMillis();
                                sendEventToHtml5("iWebsocket", J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==12345){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID", bean.getUserInfo().getUserID());
							user.put("UserName", bean.getUserInfo().getUserName());
							user.put("Sex", bean.getUserInfo().getSex());
							user.put("UserPhoto", bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto", bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token", bean.getUserInfo().getToken());
							user.put("Province", bean.getUserInfo().getProvince());
							user.put("City", bean.getUserInfo().getCity());
							user.put("County", bean.getUserInfo().getCounty());
							user.put("IsVip", bean.getUserInfo().getIsVip());
							user.put("IsLong", bean.getUserInfo().getIsLong());
							user.put("Birthday", bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID", bean.getBeUserInfo().getUserID());
							Beuser.put("UserName", bean.getBeUserInfo().getUserName());
							Beuser.put("Sex", bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto", bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto", bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token", bean.getBeUserInfo().getToken());
							Beuser.put("Province", bean.getBeUserInfo().getProvince());
							Beuser.put("City", bean.getBeUserInfo().getCity());
							Beuser.put("County", bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip", bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong", bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday", bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							J.put("Cmd", "hangup");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());
							J.put("dialType", 1);
                            if (System.currentTimeMillis() - lastVideoHangupSent >= 1500) {
                                lastVideoHangupSent = System.currentTimeMillis();
                                sendEventToHtml5("iWebsocket", J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==123456){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID", bean.getUserInfo().getUserID());
							user.put("UserName", bean.getUserInfo().getUserName());
							user.put("Sex", bean.getUserInfo().getSex());
							user.put("UserPhoto", bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto", bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token", bean.getUserInfo().getToken());
							user.put("Province", bean.getUserInfo().getProvince());
							user.put("City", bean.getUserInfo().getCity());
							user.put("County", bean.getUserInfo().getCounty());
							user.put("IsVip", bean.getUserInfo().getIsVip());
							user.put("IsLong", bean.getUserInfo().getIsLong());
							user.put("Birthday", bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID", bean.getBeUserInfo().getUserID());
							Beuser.put("UserName", bean.getBeUserInfo().getUserName());
							Beuser.put("Sex", bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto", bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto", bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token", bean.getBeUserInfo().getToken());
							Beuser.put("Province", bean.getBeUserInfo().getProvince());
							Beuser.put("City", bean.getBeUserInfo().getCity());
							Beuser.put("County", bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip", bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong", bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday", bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							// Refusal with dialType 1 and a 2000 ms window. The dialType 0 branch
							// below uses 1500 ms.
							J.put("Cmd", "refuseToAnswer");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());
							J.put("dialType", 1);
                            if (System.currentTimeMillis() - lastVideoRefuseSent >= 2000) {
                                lastVideoRefuseSent = System.currentTimeMillis();
                                sendEventToHtml5("iWebsocket", J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==123457){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID", bean.getUserInfo().getUserID());
							user.put("UserName", bean.getUserInfo().getUserName());
							user.put("Sex", bean.getUserInfo().getSex());
							user.put("UserPhoto", bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto", bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token", bean.getUserInfo().getToken());
							user.put("Province", bean.getUserInfo().getProvince());
							user.put("City", bean.getUserInfo().getCity());
							user.put("County", bean.getUserInfo().getCounty());
							user.put("IsVip", bean.getUserInfo().getIsVip());
							user.put("IsLong", bean.getUserInfo().getIsLong());
							user.put("Birthday", bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID", bean.getBeUserInfo().getUserID());
							Beuser.put("UserName", bean.getBeUserInfo().getUserName());
							Beuser.put("Sex", bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto", bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto", bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token", bean.getBeUserInfo().getToken());
							Beuser.put("Province", bean.getBeUserInfo().getProvince());
							Beuser.put("City", bean.getBeUserInfo().getCity());
							Beuser.put("County", bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip", bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong", bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday", bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							J.put("Cmd", "refuseToAnswer");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());
							J.put("dialType", 0);
							// Written before the window check, so repeats that are dropped still
							// appear in the file.
							CommomUtils.writeFileFlow(System.currentTimeMillis()+"======"+J.toString(),"refuseToAnswer.txt");
                            if (System.currentTimeMillis() - lastVoiceRefuseSent >= 1500) {
                                lastVoiceRefuseSent = System.currentTimeMillis();
                                sendEventToHtml5("iWebsocket", J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==1233){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID",bean.getUserInfo().getUserID());
							user.put("UserName",bean.getUserInfo().getUserName());
							user.put("Sex",bean.getUserInfo().getSex());
							user.put("UserPhoto",bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto",bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token",bean.getUserInfo().getToken());
							user.put("Province",bean.getUserInfo().getProvince());
							user.put("City",bean.getUserInfo().getCity());
							user.put("County",bean.getUserInfo().getCounty());
							user.put("IsVip",bean.getUserInfo().getIsVip());
							user.put("IsLong",bean.getUserInfo().getIsLong());
							user.put("Birthday",bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID",bean.getBeUserInfo().getUserID());
							Beuser.put("UserName",bean.getBeUserInfo().getUserName());
							Beuser.put("Sex",bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto",bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto",bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token",bean.getBeUserInfo().getToken());
							Beuser.put("Province",bean.getBeUserInfo().getProvince());
							Beuser.put("City",bean.getBeUserInfo().getCity());
							Beuser.put("County",bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip",bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong",bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday",bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							// Answer payload. dialType 0 uses a 2000 ms window here; dialType 1 in
							// the next branch uses only 1000 ms.
							J.put("Cmd", "answerToDial");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type",bean.getType());
							J.put("dialType", 0);
                            if (System.currentTimeMillis() - lastVoiceAnswerSent >= 2000) {
                                lastVoiceAnswerSent = System.currentTimeMillis();
                                sendEventToHtml5("iWebsocket", J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==12332){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID", bean.getUserInfo().getUserID());
							user.put("UserName", bean.getUserInfo().getUserName());
							user.put("Sex", bean.getUserInfo().getSex());
							user.put("UserPhoto", bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto", bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token", bean.getUserInfo().getToken());
							user.put("Province", bean.getUserInfo().getProvince());
							user.put("City", bean.getUserInfo().getCity());
							user.put("County", bean.getUserInfo().getCounty());
							user.put("IsVip", bean.getUserInfo().getIsVip());
							user.put("IsLong", bean.getUserInfo().getIsLong());
							user.put("Birthday", bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID", bean.getBeUserInfo().getUserID());
							Beuser.put("UserName", bean.getBeUserInfo().getUserName());
							Beuser.put("Sex", bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto", bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto", bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token", bean.getBeUserInfo().getToken());
							Beuser.put("Province", bean.getBeUserInfo().getProvince());
							Beuser.put("City", bean.getBeUserInfo().getCity());
							Beuser.put("County", bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip", bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong", bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday", bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							J.put("Cmd", "answerToDial");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());
							J.put("dialType", 1);
                            if (System.currentTimeMillis() - lastVideoAnswerSent >= 1000) {
                                lastVideoAnswerSent = System.currentTimeMillis();
                                sendEventToHtml5("iWebsocket", J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==2){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID",bean.getUserInfo().getUserID());
							user.put("UserName",bean.getUserInfo().getUserName());
							user.put("Sex",bean.getUserInfo().getSex());
							user.put("UserPhoto",bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto",bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token",bean.getUserInfo().getToken());
							user.put("Province",bean.getUserInfo().getProvince());
							user.put("City",bean.getUserInfo().getCity());
							user.put("County",bean.getUserInfo().getCounty());
							user.put("IsVip",bean.getUserInfo().getIsVip());
							user.put("IsLong",bean.getUserInfo().getIsLong());
							user.put("Birthday",bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID",bean.getBeUserInfo().getUserID());
							Beuser.put("UserName",bean.getBeUserInfo().getUserName());
							Beuser.put("Sex",bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto",bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto",bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token",bean.getBeUserInfo().getToken());
							Beuser.put("Province",bean.getBeUserInfo().getProvince());
							Beuser.put("City",bean.getBeUserInfo().getCity());
							Beuser.put("County",bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip",bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong",bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday",bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							J.put("Cmd", "hangup");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());
							J.put("dialType", 0);

							// callEnd must be a JSON object string; if it is not, the
							// JSONException skips the send. The event name comes from the sender's
							// EventListenerName extra, not from a fixed name.
							JSONObject callEnd=new JSONObject(intent.getStringExtra("callEnd"));
							J.put("callFree", callEnd);
                            if (System.currentTimeMillis() - lastVoiceCallEndSent >= 2000) {
                                lastVoiceCallEndSent = System.currentTimeMillis();
                                sendEventToHtml5(intent.getStringExtra("EventListenerName"), J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==21){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID",bean.getUserInfo().getUserID());
							user.put("UserName",bean.getUserInfo().getUserName());
							user.put("Sex",bean.getUserInfo().getSex());
							user.put("UserPhoto",bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto",bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token",bean.getUserInfo().getToken());
							user.put("Province",bean.getUserInfo().getProvince());
							user.put("City",bean.getUserInfo().getCity());
							user.put("County",bean.getUserInfo().getCounty());
							user.put("IsVip",bean.getUserInfo().getIsVip());
							user.put("IsLong",bean.getUserInfo().getIsLong());
							user.put("Birthday",bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID",bean.getBeUserInfo().getUserID());
							Beuser.put("UserName",bean.getBeUserInfo().getUserName());
							Beuser.put("Sex",bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto",bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto",bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token",bean.getBeUserInfo().getToken());
							Beuser.put("Province",bean.getBeUserInfo().getProvince());
							Beuser.put("City",bean.getBeUserInfo().getCity());
							Beuser.put("County",bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip",bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong",bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday",bean.getBeUserInfo().getBirthday());
							JSONObject J = new JSONObject();
							J.put("Cmd", "hangup");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());
							J.put("dialType", 1);
							JSONObject callEnd=new JSONObject(intent.getStringExtra("callEnd"));
							J.put("callFree", callEnd);

							// Video call end uses the same 2000 ms window as voice, but keeps its
							// own mark, so a voice event does not block a video one.
							if (System.currentTimeMillis() - lastVideoCallEndSent >= 2000) {
                                lastVideoCallEndSent = System.currentTimeMillis();
                                sendEventToHtml5(intent.getStringExtra("EventListenerName"), J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==54321){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID",bean.getUserInfo().getUserID());
							user.put("UserName",bean.getUserInfo().getUserName());
							user.put("Sex",bean.getUserInfo().getSex());
							user.put("UserPhoto",bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto",bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token",bean.getUserInfo().getToken());
							user.put("Province",bean.getUserInfo().getProvince());
							user.put("City",bean.getUserInfo().getCity());
							user.put("County",bean.getUserInfo().getCounty());
							user.put("IsVip",bean.getUserInfo().getIsVip());
							user.put("IsLong",bean.getUserInfo().getIsLong());
							user.put("Birthday",bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID",bean.getBeUserInfo().getUserID());
							Beuser.put("UserName",bean.getBeUserInfo().getUserName());
							Beuser.put("Sex",bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto",bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto",bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token",bean.getBeUserInfo().getToken());
							Beuser.put("Province",bean.getBeUserInfo().getProvince());
							Beuser.put("City",bean.getBeUserInfo().getCity());
							Beuser.put("County",bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip",bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong",bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday",bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							J.put("Cmd", "hangup");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());

							// Free-time end reuses the hangup command with callFree attached, but
							// goes to the fixed FreeTimeEnd event. The window is 1000 ms here for
							// dialType 0, and 1500 ms below for dialType 1.
							JSONObject callEnd=new JSONObject(intent.getStringExtra("callEnd"));
							J.put("callFree", callEnd);
							J.put("dialType", 0);

                            if (System.currentTimeMillis() - lastVoiceFreeTimeEndSent >= 1000) {
                                lastVoiceFreeTimeEndSent = System.currentTimeMillis();
                                sendEventToHtml5("FreeTimeEnd", J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}
					else if (intent.getIntExtra("type",-1)==5432){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID",bean.getUserInfo().getUserID());
							user.put("UserName",bean.getUserInfo().getUserName());
							user.put("Sex",bean.getUserInfo().getSex());
							user.put("UserPhoto",bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto",bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token",bean.getUserInfo().getToken());
							user.put("Province",bean.getUserInfo().getProvince());
							user.put("City",bean.getUserInfo().getCity());
							user.put("County",bean.getUserInfo().getCounty());
							user.put("IsVip",bean.getUserInfo().getIsVip());
							user.put("IsLong",bean.getUserInfo().getIsLong());
							user.put("Birthday",bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID",bean.getBeUserInfo().getUserID());
							Beuser.put("UserName",bean.getBeUserInfo().getUserName());
							Beuser.put("Sex",bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto",bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto",bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token",bean.getBeUserInfo().getToken());
							Beuser.put("Province",bean.getBeUserInfo().getProvince());
							Beuser.put("City",bean.getBeUserInfo().getCity());
							Beuser.put("County",bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip",bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong",bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday",bean.getBeUserInfo().getBirthday());
							JSONObject J = new JSONObject();
							J.put("Cmd", "hangup");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());
							JSONObject callEnd=new JSONObject(intent.getStringExtra("callEnd"));
							J.put("callFree", callEnd);
							J.put("dialType", 1);
							if (System.currentTimeMillis() - lastVideoFreeTimeEndSent >= 1500) {
                                lastVideoFreeTimeEndSent = System.currentTimeMillis();
                                sendEventToHtml5("FreeTimeEnd", J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==999){
						// Carries no payload and has no time window, so every such broadcast
						// reaches popupRecharge.
						sendEventToHtml5("popupRecharge", null);
					}else if (intent.getIntExtra("type",-1)==1237){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID",bean.getUserInfo().getUserID());
							user.put("UserName",bean.getUserInfo().getUserName());
							user.put("Sex",bean.getUserInfo().getSex());
							user.put("UserPhoto",bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto",bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token",bean.getUserInfo().getToken());
							user.put("Province",bean.getUserInfo().getProvince());
							user.put("City",bean.getUserInfo().getCity());
							user.put("County",bean.getUserInfo().getCounty());
							user.put("IsVip",bean.getUserInfo().getIsVip());
							user.put("IsLong",bean.getUserInfo().getIsLong());
							user.put("Birthday",bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID",bean.getBeUserInfo().getUserID());
							Beuser.put("UserName",bean.getBeUserInfo().getUserName());
							Beuser.put("Sex",bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto",bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto",bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token",bean.getBeUserInfo().getToken());
							Beuser.put("Province",bean.getBeUserInfo().getProvince());
							Beuser.put("City",bean.getBeUserInfo().getCity());
							Beuser.put("County",bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip",bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong",bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday",bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							// autohangup for dialType 0 is sent on every broadcast, with no time
							// window. Status is 0 when the extra is absent. The dialType 1 branch
							// below uses a 2000 ms window.
							J.put("Cmd", "autohangup");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type",bean.getType());
							J.put("dialType", 0);
							J.put("Status", intent.getIntExtra("Status",0));
							sendEventToHtml5(intent.getStringExtra("EventListenerName"), J);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==12378){
						DailBean bean= (DailBean) intent.getSerializableExtra("bean");

						try {
							JSONObject user = new JSONObject();
							user.put("UserID",bean.getUserInfo().getUserID());
							user.put("UserName",bean.getUserInfo().getUserName());
							user.put("Sex",bean.getUserInfo().getSex());
							user.put("UserPhoto",bean.getUserInfo().getUserPhoto());
							user.put("IsHiddenUserPhoto",bean.getUserInfo().getIsHiddenUserPhoto());
							user.put("Token",bean.getUserInfo().getToken());
							user.put("Province",bean.getUserInfo().getProvince());
							user.put("City",bean.getUserInfo().getCity());
							user.put("County",bean.getUserInfo().getCounty());
							user.put("IsVip",bean.getUserInfo().getIsVip());
							user.put("IsLong",bean.getUserInfo().getIsLong());
							user.put("Birthday",bean.getUserInfo().getBirthday());

							JSONObject Beuser = new JSONObject();
							Beuser.put("UserID",bean.getBeUserInfo().getUserID());
							Beuser.put("UserName",bean.getBeUserInfo().getUserName());
							Beuser.put("Sex",bean.getBeUserInfo().getSex());
							Beuser.put("UserPhoto",bean.getBeUserInfo().getUserPhoto());
							Beuser.put("IsHiddenUserPhoto",bean.getBeUserInfo().getIsHiddenUserPhoto());
							Beuser.put("Token",bean.getBeUserInfo().getToken());
							Beuser.put("Province",bean.getBeUserInfo().getProvince());
							Beuser.put("City",bean.getBeUserInfo().getCity());
							Beuser.put("County",bean.getBeUserInfo().getCounty());
							Beuser.put("IsVip",bean.getBeUserInfo().getIsVip());
							Beuser.put("IsLong",bean.getBeUserInfo().getIsLong());
							Beuser.put("Birthday",bean.getBeUserInfo().getBirthday());

							JSONObject J = new JSONObject();
							J.put("Cmd", "autohangup");
							J.put("UserInfo", user);
							J.put("BeUserInfo", Beuser);
							J.put("Type", bean.getType());
							J.put("Status", intent.getIntExtra("Status",0));
							J.put("dialType", 1);

                            if (System.currentTimeMillis() - lastVideoAutoHangupSent >= 2000) {
                                lastVideoAutoHangupSent = System.currentTimeMillis();
                                sendEventToHtml5(intent.getStringExtra("EventListenerName"), J);
                            }
                        } catch (JSONException e) {
							e.printStackTrace();
						}
					}else if (intent.getIntExtra("type",-1)==22222){
						try {
							JSONObject J = new JSONObject();
							// call_close receives an empty object, at most once per 2000 ms.
							if (System.currentTimeMillis() - lastCallCloseSent >= 2000) {
								lastCallCloseSent = System.currentTimeMillis();
								sendEventToHtml5("call_close", J);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}

		}
	}

}
