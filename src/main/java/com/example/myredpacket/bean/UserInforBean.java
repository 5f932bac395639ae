/*
 * Serializable holder for a user's ID, mobile, token, photo, name and two int flags, all public
 * and filled by the constructor, so the whole object can go through Java object serialization.
 */
package com.example.myredpacket.bean;

import java.io.Serializable;

public class UserInforBean implements Serializable {
    public UserInforBean(String userID, String mobile, int isPassMobile, int isPassIdentification, String token, String userPhoto, String userName) {
        UserID = userID;
        Mobile = mobile;
        IsPassMobile = isPassMobile;
        IsPassIdentification = isPassIdentification;
        Token = token;
        UserPhoto = userPhoto;
        UserName = userName;
    }

    public String UserID;
    public String Mobile;
    /**
     * IsPassMobile and IsPassIdentification are plain ints; nothing here limits which values they
     * may take.
     */
    public int IsPassMobile;
    public int IsPassIdentification;
    public String Token;
    public String UserPhoto;
    public String UserName;
}
