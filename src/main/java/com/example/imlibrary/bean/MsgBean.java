/*
 * Holds nine public profile fields set through a single constructor and renders them as a
 * JSON-style object.
 */
package com.example.imlibrary.bean;

public class MsgBean {
  public int IsLong;
  public int IsVip;
  public String BeUserName;
  public String BeUserPhoto;
  public int BeUserSex;
  public String Birthday;
  public String City;
  public int IsHiddenUserPhoto;
  public String Province;
  public MsgBean(int isLong, int isVip, String beUserName, String beUserPhoto, int beUserSex, String birthday, String city, int isHiddenUserPhoto, String province) {
    IsLong = isLong;
    IsVip = isVip;
    BeUserName = beUserName;
    BeUserPhoto = beUserPhoto;
    BeUserSex = beUserSex;
    Birthday = birthday;
    City = city;
    IsHiddenUserPhoto = isHiddenUserPhoto;
    Province = province;
  }

  /**
   * Strings are wrapped in double quotes verbatim and ints are left bare, e.g. IsVip 1 and City
   * Paris give "IsVip":1 and "City":"Paris". A null string prints as "null" inside quotes.
   */
  @Override
  public String toString() {
    return "{" +
        "\"IsLong\":" + IsLong +
        ",\"IsVip\":" + IsVip +
        ",\"BeUserName\":\"" + BeUserName + '\"' +
        ",\"BeUserPhoto\":\"" + BeUserPhoto + '\"' +
        ",\"BeUserSex\":" + BeUserSex +
        ",\"Birthday\":\"" + Birthday + '\"' +
        ",\"City\":\"" + City + '\"' +
        ",\"IsHiddenUserPhoto\":" + IsHiddenUserPhoto +
        ",\"Province\":\"" + Province + '\"' +
        '}';
  }
}
