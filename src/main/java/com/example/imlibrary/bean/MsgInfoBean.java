/*
 * Describes one message summary (add time, a class number, a count and text) together with a
 * nested UserInfo profile. Both levels use public fields and override toString to print a readable
 * object with unquoted keys and single-quoted strings, unlike the double-quoted form that MsgBean
 * and VisitBean produce. The outer toString embeds the UserInfo text directly, or the word null
 * when userinfo is unset.
 */
package com.example.imlibrary.bean;

public class MsgInfoBean {

    public int addtime;
    /**
     * Printed under the key "class" by toString.
     */
    public int class1;
    public int count;
    public String msg;
    public UserInfo userinfo;

    public static class UserInfo {
        public int Age;
        public String BeUserID;
        public String City;
        public String BeUserName;

        public int BeUserSex;
        public String BeUserPhoto;
        public int IsHiddenUserPhoto;
        public String Province;

        /**
         * Leaves every field at its default, so the public fields must be assigned directly
         * afterwards.
         */
        public UserInfo() {
        }

        /**
         * Parameters put the strings first and the ints last, in an order that differs from the
         * field declarations. The ints come as BeUserSex, then Age, then IsHiddenUserPhoto.
         */
        public UserInfo(String BeUserID, String BeUserName, String BeUserPhoto, String Province, String City,
                        int BeUserSex, int Age, int IsHiddenUserPhoto) {
            this.BeUserID = BeUserID;
            this.BeUserName = BeUserName;
            this.BeUserPhoto = BeUserPhoto;
            this.Province = Province;
            this.City = City;
            this.BeUserSex = BeUserSex;
            this.Age = Age;
            this.IsHiddenUserPhoto = IsHiddenUserPhoto;
        }

        public String getBeUserName() {
            return BeUserName;
        }

        public String getProvince() {
            return Province;
        }

        public String getCity() {
            return City;
        }

        public int getAge() {
            return Age;
        }

        public int getIsHiddenUserPhoto() {
            return IsHiddenUserPhoto;
        }

        public String getBeUserPhoto() {
            return BeUserPhoto;
        }

        public int getBeUserSex() {
            return BeUserSex;
        }

        @Override
        public String toString() {
            return "{" +
                    "Age:" + Age +
                    ", BeUserID:'" + BeUserID + '\'' +
                    ", City:'" + City + '\'' +
                    ", BeUserName:'" + BeUserName + '\'' +
                    ", BeUserSex:" + BeUserSex +
                    ", BeUserPhoto:'" + BeUserPhoto + '\'' +
                    ", IsHiddenUserPhoto:" + IsHiddenUserPhoto +
                    ", Province:'" + Province + '\'' +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "{" +
                "addtime:" + addtime +
                ", class:" + class1 +
                ", count:" + count +
                ", msg:'" + msg + '\'' +
                ", userinfo:" + userinfo +
                '}';
    }
}
