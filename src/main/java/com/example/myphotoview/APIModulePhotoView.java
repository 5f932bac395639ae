/*
 * Exposes ShowPhoto to the JavaScript side. It stores the call context in a static field and then
 * opens ViewPagerActivity, which reads its arguments from that field.
 */
package com.example.myphotoview;

import android.content.Intent;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class APIModulePhotoView extends UZModule {

    public static UZModuleContext showPhotoContext;
	public APIModulePhotoView(UZWebView webView) {
		super(webView);
	}

	/*
	 * 传入的参数有
	 * 1：下标值"index"
	 * 2：图片集合"images"
	 * 	images中一个元素包含：
	 * 					1."url" 图片资源链接
	 *					2."islike" 判断是否点过赞
	 *					3."likecount" 点赞计数
	 * */
	public void jsmethod_ShowPhoto(final UZModuleContext moduleContext){
        // This is set before startActivity so that ViewPagerActivity.onCreate finds this call's
        // arguments.
        showPhotoContext=moduleContext;
		Intent intent = new Intent(getContext(), ViewPagerActivity.class);
        startActivity(intent);
	}
}
