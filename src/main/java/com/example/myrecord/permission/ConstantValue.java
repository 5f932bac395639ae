/*
 * Defines the string keys for the values of a permission request, such as its permissions, texts,
 * style and callback, as constants of an interface.
 */
package com.example.myrecord.permission;

public interface ConstantValue {

	/** 开启动画**/
	String DATA_ANIM_STYLE = "data_anim_style";
	/** 取消方回调**/
	String DATA_CALLBACK = "data_callback";
	/** 颜色过滤器**/
	String DATA_FILTER_COLOR = "data_color_filter";
	/** 中间消息**/
	String DATA_MSG = "data_msg";
	/** 权限数组**/
	String DATA_PERMISSIONS = "data_permissions";
	/** 权限类型**/
	String DATA_PERMISSION_TYPE = "data_permission_type";
	/** 主标题布局ID**/
	String DATA_STYLE_ID = "data_style_id";
	/** 标题**/
	String DATA_TITLE = "data_title";
}
