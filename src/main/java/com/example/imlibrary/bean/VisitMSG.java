/*
 * Serializable visit record with public fields; toString prints six of them and skips sex and
 * city.
 */
package com.example.imlibrary.bean;

import java.io.Serializable;

public class VisitMSG implements Serializable {
    public String UserID;
    public String UserInfo;
    public int IsRead;
    public int AddTime;
    public int sex;
    public String city;
    public int IsNotice;
    public int _class;
    /**
     * Output starts with VisitMSG before the brace, e.g. VisitMSG{"AddTime":0, ...}, so it is not
     * a bare JSON object.
     */
    @Override
    public String toString() {
        return "VisitMSG{" +
                "\"AddTime\":" + AddTime +
                ", \"UserID\":\"" + UserID + '\"' +
                ",\"UserInfo\":\"" + UserInfo + '\"' +
                ",\"IsRead\":" + IsRead +
                ",\"IsNotice\":" + IsNotice +
                ",\"_class\":" + _class +
                '}';
    }


}
