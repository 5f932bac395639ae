/*
 * Shows a dialog listing the permissions from the intent and asks the system for them when the
 * button is pressed. It reports to the static callback that HiPermission sets before starting it:
 * a grant or denial for each permission, onFinish once all are granted, and onClose when the
 * dialog is cancelled. Denied permissions stay listed for another try.
 */
package com.example.myrecord.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.example.myrecord.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限申请框：列出要申请的权限，点按钮向系统申请；关闭框回调 onClose()
 */
public class PermissionActivity extends Activity {
	private static final int REQUEST_CODE = 1;
	/** 权限弹框里的图标，与 R.array.permissionNames 同序 **/
	private static final String[] KNOWN = {Manifest.permission.RECORD_AUDIO};
	/**
	 * ICONS[i] belongs to KNOWN[i].
	 */
	private static final int[] ICONS = {R.drawable.permission_ic_micro_phone};

	static PermissionCallback sCallback;
	private String[] mPermissions;
	private Dialog mDialog;
	private GridView mGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPermissions = getIntent().getStringArrayExtra(ConstantValue.DATA_PERMISSIONS);
		View view = View.inflate(this, R.layout.dialog_request_permission, null);
		mGrid = (GridView) view.findViewById(R.id.gvPermission);
		showPermissions();
		view.findViewById(R.id.goto_settings).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestPermissions(mPermissions, REQUEST_CODE);
			}
		});
		mDialog = new Dialog(this, R.style.CustomTheme_Dialog);
		mDialog.setContentView(view);
		int animStyle = getIntent().getIntExtra(ConstantValue.DATA_ANIM_STYLE, 0);
		// 0 is the default when no style was passed, and it keeps the dialog's own animations.
		if (animStyle != 0) mDialog.getWindow().setWindowAnimations(animStyle);
		// Fires on cancel, such as pressing back. The dismiss() in the grant path does not fire
		// it, so that path reports onFinish without onClose.
		mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				sCallback.onClose();
				finish();
			}
		});
		mDialog.show();
	}

	private void showPermissions() {
		String[] names = getResources().getStringArray(R.array.permissionNames);
		List<Map<String, Object>> items = new ArrayList<>();
		for (String permission : mPermissions) {
			int i = Arrays.asList(KNOWN).indexOf(permission);
			Map<String, Object> item = new HashMap<>();
			item.put("icon", i < 0 ? 0 : ICONS[i]);
			// A permission not in KNOWN gets no icon and shows the text after its last dot:
			// android.permission.CAMERA shows CAMERA.
			item.put("name", i < 0 ? permission.substring(permission.lastIndexOf('.') + 1) : names[i]);
			items.add(item);
		}
		mGrid.setAdapter(new SimpleAdapter(this, items, R.layout.permission_info_item,
				new String[]{"icon", "name"}, new int[]{R.id.icon, R.id.name}));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		List<String> denied = new ArrayList<>();
		for (int i = 0; i < permissions.length; i++) {
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
				// The index is the position in this request, which after a denial covers only the
				// denied permissions.
				sCallback.onGuarantee(permissions[i], i);
			} else {
				denied.add(permissions[i]);
				sCallback.onDeny(permissions[i], i);
			}
		}
		// An interrupted request delivers empty arrays and matches neither branch, leaving the
		// dialog as it was.
		if (permissions.length > 0 && denied.isEmpty()) {
			mDialog.dismiss();
			finish();
			sCallback.onFinish();
		} else if (!denied.isEmpty()) {
			// 被拒的权限留在框里：可再申请，或关闭
			mPermissions = denied.toArray(new String[0]);
			showPermissions();
		}
	}
}
