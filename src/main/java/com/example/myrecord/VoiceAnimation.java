/*
 * Shows a recording screen that starts recording into the path given by the launching intent's
 * "path" extra as soon as it is created, and stops when stopRecord is called. The static instance
 * lets other code reach the live screen to call stopRecord. stopRecord answers the module call
 * held by APIModuleRecorder with the file path and length, or with an error, and then closes the
 * screen.
 */
package com.example.myrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.example.myrecord.utils.PlayService;
import com.example.myrecord.widget.VoiceRecorderView;
import com.uzmap.pkg.openapi.ExternalActivity;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceAnimation extends ExternalActivity {
	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at this screen, so an
	 * older screen being destroyed does not clear a newer one that already replaced it.
	 */
	public static VoiceAnimation instance=null;
	UZModuleContext moduleContext_call;

	VoiceRecorderView voiceRecorderView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance=this;
		Window win = getWindow();
        WindowManager.LayoutParams lp= win.getAttributes(); 
        lp.alpha = 1.0f; 
        lp.dimAmount=0.0f;
        // With dimAmount at 0 the dim flag darkens nothing behind; FLAG_NOT_TOUCH_MODAL below lets
        // touches outside this window reach the windows behind it.
        win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //enable dim settings 
        win.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        win.setBackgroundDrawable(null); 
		
		setContentView(R.layout.voice_animation_layout);
		
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
		WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
		p.width = d.getWidth(); //宽度为屏幕
		p.gravity=Gravity.CENTER;
		p.alpha=1.0f;
		getWindow().setAttributes(p); //设置生效
		
		 voiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);
		 String path = getIntent().getStringExtra("path");  
		 voiceRecorderView.onPressToSpeakBtnTouch(path);
	}
	public void stopRecord(){
		// Read again on each stop, so the answer goes to whichever module call is held at that
		// moment.
		moduleContext_call=APIModuleRecorder.moduleContext_call;
		voiceRecorderView.releaseSpeak(new VoiceRecorderView.EaseVoiceRecorderCallback() {
			
			@Override
			public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
				Log.e("voiceFilePath=", voiceFilePath+"  time = "+voiceTimeLength);
				//voiceTimeLength是录音的时长

				try {
					
					JSONObject ret=new JSONObject();
					ret.put("path", voiceFilePath);
					ret.put("voiceTimeLength", voiceTimeLength);
					// releaseSpeak runs this callback before it returns, so finish() here makes
					// the isFinishing check below true and no error answer follows the success.
					moduleContext_call.success(ret,true);
					finish();

				} catch (JSONException e) {
					e.printStackTrace();
				}
			
			}
		});
		// A stop that gave no recording (too short, no microphone, a failure) answers the error
		// and closes the screen too.
		if (!isFinishing()) {
			answerFailure(this, moduleContext_call);
			finish();
		}
	}

	/** The error answer of a stop that gives no recording: {status: false}, {msg}. */
	static void answerFailure(Context context, UZModuleContext moduleContext) {
		try {
			JSONObject ret = new JSONObject();
			JSONObject err = new JSONObject();
			ret.put("status", false);
			err.put("msg", context.getString(R.string.recoding_fail));
			moduleContext.error(ret, err, true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
	}
	public void startPlayRecord(){
		 Intent intent=new Intent(VoiceAnimation.this,PlayService.class);
		 intent.putExtra("url", "");
		 this.startService(intent);
	}
}
