/*
 * Serializable chat-message record with public fields, whose toString writes most of them as a
 * JSON-style object.
 */
package com.example.imlibrary.bean;

import java.io.Serializable;

public class ChatMsgBean implements Serializable {
    public int Type;
    public int AddTime;
    public String BeUserID;
    public String BeUserInfo;
    public String Content;
    public int ContentType;
    public int IsRead;
    public int Status;
    public int IsNotice;
    public int MessageType;
    public int SvrMsgID;
    public int MsgID;
    /**
     * Starts at 1 rather than 0 when not assigned.
     */
    public int sex = 1;
    public int _class;
    public String city;

    /**
     * Emits AddTime through MsgID, plus Type. The fields sex, _class and city are left out. Type
     * is an int but is wrapped in quotes, so it appears as a string, e.g. "Type":"3". String
     * values are inserted verbatim, and a null one prints as "null" inside quotes.
     */
    @Override
    public String toString() {
        return "{" +"\"AddTime\":" + AddTime +
                ",\"BeUserID\":\"" + BeUserID + '\"' +
                ",\"BeUserInfo\":\"" + BeUserInfo + '\"' +
                ",\"Content\":\"" + Content + '\"' +
                ",\"ContentType\":" + ContentType +
                ",\"IsRead\":" + IsRead +
                ",\"Status\":" + Status +
                ",\"IsNotice\":" + IsNotice +
                ",\"MessageType\":" + MessageType +
                ",\"SvrMsgID\":" + SvrMsgID +
                ",\"MsgID\":" + MsgID +
                ",\"Type\":\"" + Type + '\"' +
                '}';
    }
}
