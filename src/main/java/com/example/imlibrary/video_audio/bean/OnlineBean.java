/*
 * Gives a read-only view of one online user per DataBean. Values go in only through the
 * twelve-argument constructor and come out through getters; there are no setters. OnlineBean
 * itself declares nothing but this nested type.
 */
package com.example.imlibrary.video_audio.bean;

/**
 * The answer of appOnlineUser: users online now, offered when a call goes unanswered. Each entry
 * of its data list is a DataBean.
 */
public class OnlineBean {

    /**
     * Static, so a DataBean can be built without an OnlineBean instance. It does not implement
     * Serializable, unlike DailBean.User, so it cannot be put in an Intent as a Serializable
     * extra.
     */
    public static class DataBean {
        private String UserID;
        private String UserName;
        private String UserPhoto;
        private String Province;
        private String City;
        private int Sex;
        /**
         * Age is stored as a ready number next to Birthday. The two are kept independently, and
         * nothing here keeps them consistent.
         */
        private int Age;
        private String County;
        private int IsVip;
        private int IsHiddenUserPhoto;
        private int IsLong;
        private String Birthday;

        /**
         * The parameter order differs from DailBean.User's constructor: UserPhoto is third and Sex
         * sixth here, so one user's values cannot be passed to both in the same order.
         */
        public DataBean(String UserID, String UserName, String UserPhoto, String Province, String City, int Sex,
                        int Age, String County, int IsVip, int IsHiddenUserPhoto, int IsLong, String Birthday) {
            this.UserID = UserID;
            this.UserName = UserName;
            this.UserPhoto = UserPhoto;
            this.Province = Province;
            this.City = City;
            this.Sex = Sex;
            this.Age = Age;
            this.County = County;
            this.IsVip = IsVip;
            this.IsHiddenUserPhoto = IsHiddenUserPhoto;
            this.IsLong = IsLong;
            this.Birthday = Birthday;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserPhoto() {
            return UserPhoto;
        }

        public String getProvince() {
            return Province;
        }

        public String getCity() {
            return City;
        }

        public int getSex() {
            return Sex;
        }

        public int getAge() {
            return Age;
        }

        public String getCounty() {
            return County;
        }

        public int getIsVip() {
            return IsVip;
        }

        public int getIsHiddenUserPhoto() {
            return IsHiddenUserPhoto;
        }

        public int getIsLong() {
            return IsLong;
        }

        public String getBirthday() {
            return Birthday;
        }
    }
}
