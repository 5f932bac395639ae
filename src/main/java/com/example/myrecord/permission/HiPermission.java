/*
 * A builder that checks each permission. It either calls onFinish at once when all are held, or
 * hands the missing ones, the animation style and the callback to PermissionActivity.
 */
package com.example.myrecord.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * 动态申请权限：还没有的权限由 PermissionActivity 弹框申请，全部拥有后回调 onFinish()
 */
public class HiPermission {
	private final Context mContext;
	/**
	 * Empty by default, so with no permissions set the callback gets onFinish at once.
	 */
	private String[] mPermissions = new String[0];
	private int mAnimStyleId;

	private HiPermission(Context context) {
		mContext = context;
	}

	public static HiPermission create(Context context) {
		return new HiPermission(context);
	}

	/** 要申请的权限 **/
	public HiPermission permissions(String[] permissions) {
		mPermissions = permissions;
		return this;
	}

	/** 申请框的进出动画 **/
	public HiPermission animStyle(int styleId) {
		mAnimStyleId = styleId;
		return this;
	}

	public void checkMutiPermission(PermissionCallback callback) {
		ArrayList<String> missing = new ArrayList<>();
		for (String permission : mPermissions) {
			if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
				missing.add(permission);
			}
		}
		if (missing.isEmpty()) {
			callback.onFinish();
			return;
		}
		// The callback holds its caller, which cannot go through an Intent: the screen takes it from here.
		PermissionActivity.sCallback = callback;
		Intent intent = new Intent(mContext, PermissionActivity.class);
		intent.putExtra(ConstantValue.DATA_PERMISSIONS, missing.toArray(new String[0]));
		intent.putExtra(ConstantValue.DATA_ANIM_STYLE, mAnimStyleId);
		// Starting an activity from a context that is not an Activity requires a new task.
		if (!(mContext instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		mContext.startActivity(intent);
	}
}
