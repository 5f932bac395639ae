/*
 * Holds a UserName string and a GoldBean string as public fields, both filled by the constructor.
 */
package com.example.imlibrary.video_audio.bean;

public class MarqueeBean {
    public String UserName;
    public String GoldBean;

    public MarqueeBean(String UserName, String GoldBean) {
        this.UserName = UserName;
        this.GoldBean = GoldBean;
    }

}
