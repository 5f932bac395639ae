/*
 * Plain holder of five public string fields, including Money, each set once by the constructor
 * with no checks or behavior.
 */
package com.example.myredpacket.bean;

public class MarqueeBean {
    public MarqueeBean(String userID, String userName, String userPhoto, String sex, String money) {
        UserID = userID;
        UserName = userName;
        UserPhoto = userPhoto;
        Sex = sex;
        Money = money;
    }

    public String UserID;
    public String UserName;
    public String UserPhoto;
    public String Sex;
    public String Money;
}
