/*
 * Models a three-level message envelope: an outer holder wraps a DataBeanXX carrying an int code,
 * which wraps a DataBeanX carrying a Cmd string, an int Type and a list of DataBean items. Each
 * DataBean entry combines profile fields with message fields and read flags. Every level is plain
 * private fields with getters and setters and no validation, so callers reach an item through
 * getData().getData().getData() and must handle a null at any step. DataBean has three
 * constructors that fill different subsets of fields and leave the rest at Java defaults.
 */
package com.example.imlibrary.bean;

import java.util.List;

public class MessageBean {

    /**
     * Outer payload; null until setData is called.
     */
    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    /**
     * Middle layer pairing a numeric code with the inner payload; nothing here checks or
     * interprets the code.
     */
    public static class DataBeanXX {

        private int code;
        private DataBeanX data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * Inner payload: a command string, a type number and the list of items. getData returns
         * the stored list itself, so changes made through it affect this object.
         */
        public static class DataBeanX {

            private String Cmd;
            private int Type;
            /**
             * Null until set; no empty list is created by default.
             */
            private List<DataBean> Data;

            public String getCmd() {
                return Cmd;
            }

            public void setCmd(String Cmd) {
                this.Cmd = Cmd;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public List<DataBean> getData() {
                return Data;
            }

            public void setData(List<DataBean> Data) {
                this.Data = Data;
            }

            /**
             * One entry combining profile fields for BeUserID (name, sex, photo, city, province,
             * birthday, age) with message fields such as content, content type, read flag and
             * server id.
             */
            public static class DataBean {

                private int AddTime;
                private String BeUserName;
                private int BeUserSex;
                private String City;
                private int Class;
                private int IsLong;
                private int IsVip;
                private int MessageType;
                private int Type;
                private String UserID;
                private String BeUserPhoto;
                private String BeUserID;
                private String queueid;
                private String Description;
                /**
                 * Defaults to an empty string, so getSign returns non-null unless a constructor or
                 * setSign supplies null. The 22-argument constructor does not touch it.
                 */
                private String Sign = "";
                private int IsRead;
                private int Age;
                private String Content;
                private String Province;
                /**
                 * Kept as a String here, while ChatMsgBean holds SvrMsgID as an int, so moving
                 * values between the two needs a conversion.
                 */
                private String SvrMsgID;

                /**
                 * Sets only Class; every other int stays 0 and every String stays null, except
                 * Sign, which stays empty.
                 */
                public DataBean(int aClass) {
                    Class = aClass;
                }

                /**
                 * Fills profile fields plus queueid and AddTime. Content, ContentType, Type,
                 * UserID, Age, IsRead, IsVip, IsLong, MessageType, SvrMsgID and IsSystemMsg keep
                 * their defaults. Arguments are positional, and aClass sits fifth, between
                 * beUserName and beUserPhoto, so new DataBean(d, s, id, name, 2, photo, ...)
                 * stores 2 in Class.
                 */
                public DataBean(String description, String sign, String beUserID, String beUserName, int aClass, String beUserPhoto, int beUserSex, String birthday, String city, int isHiddenUserPhoto, String province, String queueid, int addTime) {
                    Description = description;
                    Sign = sign;
                    BeUserID = beUserID;
                    BeUserName = beUserName;
                    BeUserPhoto = beUserPhoto;
                    BeUserSex = beUserSex;
                    Birthday = birthday;
                    City = city;
                    IsHiddenUserPhoto = isHiddenUserPhoto;
                    Province = province;
                    Class = aClass;
                    this.queueid = queueid;
                    AddTime = addTime;
                }

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String description) {
                    Description = description;
                }

                public String getSign() {
                    return Sign;
                }

                public void setSign(String sign) {
                    Sign = sign;
                }

                public int getAddTime() {
                    return AddTime;
                }

                public void setAddTime(int AddTime) {
                    this.AddTime = AddTime;
                }

                public String getBeUserName() {
                    return BeUserName;
                }

                public void setBeUserName(String BeUserName) {
                    this.BeUserName = BeUserName;
                }

                public int getBeUserSex() {
                    return BeUserSex;
                }

                public void setBeUserSex(int BeUserSex) {
                    this.BeUserSex = BeUserSex;
                }

                public String getCity() {
                    return City;
                }

                public void setCity(String City) {
                    this.City = City;
                }

                /**
                 * Named getClassType rather than getClass because Object.getClass() is final and
                 * cannot be redeclared with an int return. The setter keeps the plain setClass
                 * name since no Object method conflicts with it.
                 */
                public int getClassType() {
                    return Class;
                }

                public void setClass(int Class) {
                    this.Class = Class;
                }

                public int getIsLong() {
                    return IsLong;
                }

                public void setIsLong(int IsLong) {
                    this.IsLong = IsLong;
                }

                public int getIsVip() {
                    return IsVip;
                }

                public void setIsVip(int IsVip) {
                    this.IsVip = IsVip;
                }

                public int getMessageType() {
                    return MessageType;
                }

                public void setMessageType(int MessageType) {
                    this.MessageType = MessageType;
                }

                public int getType() {
                    return Type;
                }

                public void setType(int Type) {
                    this.Type = Type;
                }

                public String getUserID() {
                    return UserID;
                }

                public void setUserID(String UserID) {
                    this.UserID = UserID;
                }

                public String getBeUserPhoto() {
                    return BeUserPhoto;
                }

                public void setBeUserPhoto(String BeUserPhoto) {
                    this.BeUserPhoto = BeUserPhoto;
                }

                public String getBeUserID() {
                    return BeUserID;
                }

                public void setBeUserID(String BeUserID) {
                    this.BeUserID = BeUserID;
                }

                public int getIsRead() {
                    return IsRead;
                }

                public void setIsRead(int IsRead) {
                    this.IsRead = IsRead;
                }

                public String getBirthday() {
                    return Birthday;
                }

                public void setBirthday(String Birthday) {
                    this.Birthday = Birthday;
                }

                public int getIsHiddenUserPhoto() {
                    return IsHiddenUserPhoto;
                }

                public void setIsHiddenUserPhoto(int IsHiddenUserPhoto) {
                    this.IsHiddenUserPhoto = IsHiddenUserPhoto;
                }

                public String getProvince() {
                    return Province;
                }

                public void setProvince(String Province) {
                    this.Province = Province;
                }

                public int getAge() {
                    return Age;
                }

                public void setAge(int Age) {
                    this.Age = Age;
                }

                /**
                 * Declared below the methods that use them; field order in Java does not affect
                 * access, so these behave like the fields above.
                 */
                private String Birthday;
                private int IsHiddenUserPhoto;

                public String getContent() {
                    return Content;
                }

                public void setContent(String content) {
                    this.Content = content;
                }

                public String getSvrMsgID() {
                    return SvrMsgID;
                }

                public void setSvrMsgID(String SvrMsgID) {
                    this.SvrMsgID = SvrMsgID;
                }

                public int getContentType() {
                    return ContentType;
                }

                public void setContentType(int contentType) {
                    ContentType = contentType;
                }

                /**
                 * Also ordinary fields declared after their accessors. IsSystemMsg is set only by
                 * the 22-argument constructor or by setIsSystemMsg.
                 */
                private int ContentType;
                private int IsSystemMsg;

                /**
                 * Fills every field except Description and Sign, so Description stays null and
                 * Sign stays empty. The long run of positional int and String parameters is easy
                 * to misorder: aClass is ninth, after city, and content and contentType follow it.
                 */
                public DataBean(int addTime, int age, String beUserID, String beUserName, String beUserPhoto, int beUserSex, String birthday, String city, int aClass, String content, int contentType, int isHiddenUserPhoto, int isLong, int isRead, int isSystemMsg, int isVip, int messageType, String province, String SvrMsgID, int type, String userID, String queueid) {
                    AddTime = addTime;
                    Age = age;
                    BeUserID = beUserID;
                    BeUserName = beUserName;
                    BeUserPhoto = beUserPhoto;
                    BeUserSex = beUserSex;
                    Birthday = birthday;
                    City = city;
                    Class = aClass;
                    Content = content;
                    ContentType = contentType;
                    IsHiddenUserPhoto = isHiddenUserPhoto;
                    IsLong = isLong;
                    IsRead = isRead;
                    IsSystemMsg = isSystemMsg;
                    IsVip = isVip;
                    MessageType = messageType;
                    Province = province;
                    this.SvrMsgID = SvrMsgID;
                    Type = type;
                    UserID = userID;
                    this.queueid = queueid;
                }

                public String getQueueid() {
                    return queueid;
                }

                public void setQueueid(String queueid) {
                    this.queueid = queueid;
                }

                public int getIsSystemMsg() {
                    return IsSystemMsg;
                }

                public void setIsSystemMsg(int isSystemMsg) {
                    IsSystemMsg = isSystemMsg;
                }
            }
        }
    }
}
