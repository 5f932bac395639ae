package com.example.myrecord.permission;

import java.io.Serializable;

/**
 * Extends Serializable so an implementation can be put into an Intent or Bundle.
 */
public interface PermissionCallback extends Serializable {

	/**
	 * 请求单个权限通过的回调
	 * 
	 * @param permission
	 * @param position
	 */
	void onGuarantee(String permission, int position);

	/**
	 * 请求单个权限被拒绝的回调
	 * 
	 * @param permission
	 * @param position
	 */
	void onDeny(String permission, int position);

	/**
	 * 所有权限请求完成的回调
	 */
	void onFinish();

	/**
	 * 当用户拒绝权限后，手动关闭了弹出窗的回调
	 */
	void onClose();
}
