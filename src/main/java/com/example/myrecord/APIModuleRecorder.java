/*
 * Bridges script calls to recording and playback: the start call asks for microphone permission
 * and only then opens the VoiceAnimation screen with the target path, while the stop call hands
 * off to that screen's live static instance. Both playback calls start PlayService, and only the
 * start call adds a path. The most recent stop call's context is kept in a static field. Stopping
 * can only succeed after a start call has opened a recording screen; otherwise it answers with a
 * failure.
 */
package com.example.myrecord;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.example.myrecord.permission.HiPermission;
import com.example.myrecord.permission.PermissionCallback;
import com.example.myrecord.utils.PlayService;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class APIModuleRecorder extends UZModule {
	public static UZModuleContext moduleContext1;
	//声明一个全局对象
	public static UZModuleContext moduleContext_call;

	public APIModuleRecorder(UZWebView webView) {
		super(webView);
	}

	//定义需要动态申请的的权限
	private String[] permissions = {Manifest.permission.RECORD_AUDIO};

	/**
	 * 申请录音权限后打开录音界面，录音保存到 path
	 */
	public void jsmethod_startToRecorder(final UZModuleContext moduleContext) {
		final String path = moduleContext.optString("path");
		//动态申请录音权限
		HiPermission.create(getContext())
				.permissions(permissions)
				.animStyle(R.style.PermissionAnimFade)
				.checkMutiPermission(new PermissionCallback() {
					@Override
					public void onClose() {
						Log.i("ContentValues", "onClose");
					}

					@Override
					public void onFinish() {
						//拥有全部权限
						Intent intent = new Intent(getContext(), VoiceAnimation.class);
						intent.putExtra("path", path);
						// Request code 1001 identifies this launch when the activity result comes
						// back.
						getContext().startActivityForResult(intent, 1001);
					}

					@Override
					public void onDeny(String permission, int position) {
						Log.i("ContentValues", "onDeny");
					}

					@Override
					public void onGuarantee(String permission, int position) {
						Log.i("ContentValues", "onGuarantee");
					}
				});


	}

	public void jsmethod_stopRecorder(UZModuleContext moduleContext) {
		// Stored before the null check, so even the failure path leaves this context in the static
		// field.
		moduleContext_call = moduleContext;
		// With no recording screen open (never opened, closed, or the microphone refused) there is
		// nothing to stop: the error answer.
		if (VoiceAnimation.instance == null) {
			VoiceAnimation.answerFailure(getContext(), moduleContext);
			return;
		}
		VoiceAnimation.instance.stopRecord();

	}

	public void jsmethod_startPlayRecord(UZModuleContext moduleContext) {
		String path = moduleContext.optString("path");
		Intent intent = new Intent(getContext(), PlayService.class);
		// The extra key is url, although the script argument is named path.
		intent.putExtra("url", path);
		getContext().startService(intent);
	}

	public void jsmethod_stopPlayRecord(UZModuleContext moduleContext) {
		Intent intent = new Intent(getContext(), PlayService.class);
		// This is the same service Intent as in playback, but it carries no url extra.
		getContext().startService(intent);
	}

	private void showToast(String msg) {
		Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
	}
}
