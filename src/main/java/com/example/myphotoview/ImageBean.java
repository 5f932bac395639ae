/*
 * Holds one image's URL, whether it has been liked, and its like count.
 */
package com.example.myphotoview;

public class ImageBean {
    //点赞计数
    public int count;

    //判断是否点过赞
    public boolean islike=false;

    public String url;

    public ImageBean(String url,boolean islike,int count) {
        this.url = url;
        this.islike=islike;
        this.count=count;
    }
}
