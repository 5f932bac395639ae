/*
 * Holds nine public profile fields, including Description and Sign, set through one constructor
 * and printed as a JSON-style object.
 */
package com.example.imlibrary.bean;

public class VisitBean {
  public String Description;
  public String Sign;
  public String BeUserName;
  public String BeUserPhoto;
  public int BeUserSex;
  public String Birthday;
  public String City;
  public int IsHiddenUserPhoto;
  public String Province;
  public VisitBean(String description, String sign, String beUserName, String beUserPhoto, int beUserSex, String birthday, String city, int isHiddenUserPhoto, String province) {
    Description = description;
    Sign = sign;
    BeUserName = beUserName;
    BeUserPhoto = beUserPhoto;
    BeUserSex = beUserSex;
    Birthday = birthday;
    City = city;
    IsHiddenUserPhoto = isHiddenUserPhoto;
    Province = province;
  }

  /**
   * Same shape as MsgBean's output, but with Description and Sign in place of IsLong and IsVip.
   * Strings are double-quoted verbatim and ints bare, so a null Sign prints as "Sign":"null".
   */
  @Override
  public String toString() {
    return "{" +
        "\"Description\":\"" + Description + '\"' +
        ",\"Sign\":\"" + Sign + '\"' +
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
