/*
 * Turns pushed JSON text into app beans: parseJson reads notify messages into a MessageBean and
 * parseJson2 reads call messages into a VideoAndAudio. In both, the envelope's data field is JSON
 * held inside a string, so it is read as a string and parsed a second time. Both catch
 * JSONException and print it, so they return a bean rather than throw, and that bean may be only
 * partly filled. The two private helpers add a formatted timestamp to some text and write it to a
 * named file under a fixed external-storage folder. They share no state with the parsers or with
 * each other.
 */
package com.example.imlibrary.dbutils;

import com.example.imlibrary.bean.MessageBean;
import com.example.imlibrary.bean.VideoAndAudio;
import com.example.imlibrary.video_audio.bean.DailBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so no instance is needed and the calls need no set
 * order.
 */
public class JsonUtils {
    /**
     * Parses a pushed message envelope. An entry that fails to parse is left out of the list; on
     * any other JSONException the bean built so far is returned, so callers can get a MessageBean
     * with no data set.
     */
    public static MessageBean parseJson(String msg) {
        // Created before the try so that something is still returned when the first parse fails.
        // For example, for msg that is not JSON at all, the caller gets a bean whose data was
        // never set.
        MessageBean messageBean = new MessageBean();
        try {
            MessageBean.DataBeanXX dataB = new MessageBean.DataBeanXX();
            // code is required: if it is missing, the outer catch fires before any data is
            // attached.
            JSONObject envelope = new JSONObject(msg);
            dataB.setCode(envelope.getInt("code"));

            MessageBean.DataBeanXX.DataBeanX dataBeanX = new MessageBean.DataBeanXX.DataBeanX();
            // The Cmd key inside data is required, and its value picks the branch below.
            JSONObject data = new JSONObject(envelope.getString("data"));
            dataBeanX.setCmd(data.getString("Cmd"));
            dataB.setData(dataBeanX);


            // Only notify commands carry a Type and an entry list. For any other Cmd the bean gets
            // just code and Cmd, and Type and the list stay unset.
            if (dataBeanX.getCmd().equals("notify")) {
                dataBeanX.setType(data.getInt("Type"));
                // Data is also JSON text inside a string. An empty array gives an empty list, not
                // a missing one.
                JSONArray array = new JSONArray(data.getString("Data"));
                List<MessageBean.DataBeanXX.DataBeanX.DataBean> dataBeanList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    try {
                        JSONObject jo = array.getJSONObject(i);
                        // Class decides which constructor runs and which keys are read: 1 and 2
                        // each need their own set of keys, and any other value stores only Class.
                        // A missing Class key throws, so the inner catch skips that entry.
                        if (jo.getInt("Class") == 2) {
                            // Class 2 entries need Description, Sign and the profile keys but no
                            // Content. Every key read here is required.
                            MessageBean.DataBeanXX.DataBeanX.DataBean dataBean = new MessageBean.DataBeanXX.DataBeanX.DataBean(jo.getString("Description"), jo.getString("Sign"), jo.getString("BeUserID"), jo.getString("BeUserName"), jo.getInt("Class"),
                                    jo.getString("BeUserPhoto"), jo.getInt("BeUserSex"), jo.getString("Birthday"), jo.getString("City"), jo.getInt("IsHiddenUserPhoto"), jo
                                    .getString("Province"), jo.getString("queueid"), jo.getInt("AddTime"));
                            dataBeanList.add(dataBean);
                        } else if (jo.getInt("Class") == 1) {
                            // Entries from this one fixed BeUserID need fewer keys. Name, photo,
                            // sex, birthday, city and province, and the IsHiddenUserPhoto, IsLong
                            // and IsVip flags, are filled with literal values instead of being
                            // read, so such an entry parses even when those keys are absent.
                            if (jo.getString("BeUserID").equals("9DC8FEDCCA64163E")) {
                                MessageBean.DataBeanXX.DataBeanX.DataBean dataBean = new MessageBean.DataBeanXX.DataBeanX.DataBean(jo.getInt("AddTime"), jo.getInt("Age"), jo.getString("BeUserID"), "示例小组", "1", 0, "1990-01-01", "广州", jo
                                        .getInt("Class"), jo.getString("Content"), jo.getInt("ContentType"), 0, 0, jo.getInt("IsRead"), jo.getInt("IsSystemMsg"), 0, jo
                                        .getInt("MessageType"), "广东", jo.getString("SvrMsgID"), 1, jo.getString("UserID"), jo.getString("queueid"));
                                dataBeanList.add(dataBean);
                            } else {
                                // Any other Class 1 entry must carry every profile key as well as
                                // the message keys, and one missing key drops the whole entry.
                                MessageBean.DataBeanXX.DataBeanX.DataBean dataBean = new MessageBean.DataBeanXX.DataBeanX.DataBean(jo.getInt("AddTime"), jo.getInt("Age"), jo.getString("BeUserID"), jo.getString("BeUserName"), jo.getString("BeUserPhoto"), jo
                                        .getInt("BeUserSex"), jo.getString("Birthday"), jo.getString("City"), jo.getInt("Class"), jo.getString("Content"), jo.getInt("ContentType"), jo
                                        .getInt("IsHiddenUserPhoto"), jo.getInt("IsLong"), jo.getInt("IsRead"), jo.getInt("IsSystemMsg"), jo.getInt("IsVip"), jo
                                        .getInt("MessageType"), jo.getString("Province"), jo.getString("SvrMsgID"), 1, jo.getString("UserID"), jo.getString("queueid"));
                                dataBeanList.add(dataBean);
                            }
                        } else {
                            // For example, {"Class":3} becomes a DataBean holding only Class 3,
                            // and no other key is checked.
                            MessageBean.DataBeanXX.DataBeanX.DataBean dataBean = new MessageBean.DataBeanXX.DataBeanX.DataBean(jo.getInt("Class"));
                            dataBeanList.add(dataBean);
                        }
                    } catch (JSONException e) {
                        // An entry that fails to parse is left out, and the rest of the batch
                        // is still read.
                        e.printStackTrace();
                    }
                }
                dataBeanX.setData(dataBeanList);
                dataB.setData(dataBeanX);
                // Data reaches messageBean only here or in the else branch, so a bad envelope
                // leaves messageBean with no data at all.
                messageBean.setData(dataB);
            } else {
                messageBean.setData(dataB);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return messageBean;
    }

    /**
     * Reads a call message. Each required key is read in turn with no inner catch, so the first
     * missing one stops parsing and the fields already set stay. For example, if VideoCallCost is
     * absent, Cmd, dialType and Type are set but neither user info is.
     */
    public static VideoAndAudio parseJson2(String msg) {
        VideoAndAudio videoAndAudio = new VideoAndAudio();
        try {
            JSONObject envelope = new JSONObject(msg);
            JSONObject data = new JSONObject(envelope.getString("data"));
            // Only the dial command carries the cost, reward and free-listen values. Every other
            // Cmd reads just Cmd, dialType and the two user objects.
            if (data.getString("Cmd").equals("dial")){
                videoAndAudio.setCmd(data.getString("Cmd"));
                videoAndAudio.setDialType(data.getInt("dialType"));
                // Type is always set to 1 here and in the other branch; it is not read from the
                // message.
                videoAndAudio.setType(1);
                videoAndAudio.setVideoCallCost(data.getInt("VideoCallCost"));
                videoAndAudio.setVoiceCallCost(data.getInt("VoiceCallCost"));
                videoAndAudio.setFreeListenTime(data.getInt("FreeListenTime"));
                videoAndAudio.setVoiceCallReward(data.getInt("VoiceCallReward"));
                videoAndAudio.setVideoCallReward(data.getInt("VideoCallReward"));

                DailBean.UserInfoBean userInfoBean = new DailBean.UserInfoBean();
                // UserInfo and BeUserInfo use the same keys. Token and County may be left out (the
                // service puts its own token into BeUserInfo); every other key is required.
                JSONObject jo = new JSONObject(data.getString("UserInfo"));
                userInfoBean.setUserID(jo.getString("UserID"));
                userInfoBean.setUserName(jo.getString("UserName"));
                userInfoBean.setSex(jo.getInt("Sex"));
                userInfoBean.setUserPhoto(jo.getString("UserPhoto"));
                userInfoBean.setIsHiddenUserPhoto(jo.getInt("IsHiddenUserPhoto"));
                userInfoBean.setToken(jo.optString("Token"));
                userInfoBean.setCity(jo.getString("City"));
                userInfoBean.setCounty(jo.optString("County"));
                userInfoBean.setIsVip(jo.getInt("IsVip"));
                userInfoBean.setIsLong(jo.getInt("IsLong"));
                userInfoBean.setBirthday(jo.getString("Birthday"));
                userInfoBean.setProvince(jo.getString("Province"));
                videoAndAudio.setUserInfo(userInfoBean);

                DailBean.BeUserInfoBean beUserInfoBean = new DailBean.BeUserInfoBean();
                // BeUserInfo is read only after UserInfo has fully parsed and been attached, so a
                // bad UserInfo leaves both user beans unset.
                JSONObject jo1 = new JSONObject(data.getString("BeUserInfo"));
                beUserInfoBean.setUserID(jo1.getString("UserID"));
                beUserInfoBean.setUserName(jo1.getString("UserName"));
                beUserInfoBean.setSex(jo1.getInt("Sex"));
                beUserInfoBean.setUserPhoto(jo1.getString("UserPhoto"));
                beUserInfoBean.setIsHiddenUserPhoto(jo1.getInt("IsHiddenUserPhoto"));
                beUserInfoBean.setToken(jo1.optString("Token"));
                beUserInfoBean.setCity(jo1.getString("City"));
                beUserInfoBean.setCounty(jo1.optString("County"));
                beUserInfoBean.setIsVip(jo1.getInt("IsVip"));
                beUserInfoBean.setIsLong(jo1.getInt("IsLong"));
                beUserInfoBean.setBirthday(jo1.getString("Birthday"));
                beUserInfoBean.setProvince(jo1.getString("Province"));
                videoAndAudio.setBeUserInfo(beUserInfoBean);
            }else {
                // Same steps as the dial branch, minus the cost, reward and free-listen keys, so
                // those fields keep whatever value VideoAndAudio starts with.
                videoAndAudio.setCmd(data.getString("Cmd"));
                videoAndAudio.setDialType(data.getInt("dialType"));
                videoAndAudio.setType(1);

                DailBean.UserInfoBean userInfoBean = new DailBean.UserInfoBean();
                JSONObject jo = new JSONObject(data.getString("UserInfo"));
                userInfoBean.setUserID(jo.getString("UserID"));
                userInfoBean.setUserName(jo.getString("UserName"));
                userInfoBean.setSex(jo.getInt("Sex"));
                userInfoBean.setUserPhoto(jo.getString("UserPhoto"));
                userInfoBean.setIsHiddenUserPhoto(jo.getInt("IsHiddenUserPhoto"));
                userInfoBean.setToken(jo.optString("Token"));
                userInfoBean.setCity(jo.getString("City"));
                userInfoBean.setCounty(jo.optString("County"));
                userInfoBean.setIsVip(jo.getInt("IsVip"));
                userInfoBean.setIsLong(jo.getInt("IsLong"));
                userInfoBean.setBirthday(jo.getString("Birthday"));
                userInfoBean.setProvince(jo.getString("Province"));
                videoAndAudio.setUserInfo(userInfoBean);

                DailBean.BeUserInfoBean beUserInfoBean = new DailBean.BeUserInfoBean();
                JSONObject jo1 = new JSONObject(data.getString("BeUserInfo"));
                beUserInfoBean.setUserID(jo1.getString("UserID"));
                beUserInfoBean.setUserName(jo1.getString("UserName"));
                beUserInfoBean.setSex(jo1.getInt("Sex"));
                beUserInfoBean.setUserPhoto(jo1.getString("UserPhoto"));
                beUserInfoBean.setIsHiddenUserPhoto(jo1.getInt("IsHiddenUserPhoto"));
                beUserInfoBean.setToken(jo1.optString("Token"));
                beUserInfoBean.setCity(jo1.getString("City"));
                beUserInfoBean.setCounty(jo1.optString("County"));
                beUserInfoBean.setIsVip(jo1.getInt("IsVip"));
                beUserInfoBean.setIsLong(jo1.getInt("IsLong"));
                beUserInfoBean.setBirthday(jo1.getString("Birthday"));
                beUserInfoBean.setProvince(jo1.getString("Province"));
                videoAndAudio.setBeUserInfo(beUserInfoBean);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videoAndAudio;
    }

    /**
     * Adds a formatted timestamp after S and writes the result to filename under a fixed
     * external-storage folder. FileWriter is opened without append, so each call replaces the
     * file's contents instead of adding to them. The folder must already exist: otherwise
     * createNewFile throws IOException, which is caught and printed.
     */
    private static void saveTextclose(String S, String filename) {
        long time = System.currentTimeMillis();
        // Built fresh on each call, so this formatter, which is not thread-safe, is never shared
        // between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分ss秒");// 设置日期格式
        java.util.Date d2 = new Date(time);
        String s = format.format(d2) + "\\n";// 输出System.currentTimeMillis()参数的日期和时间
        String msg = S + s;
        File f = new File("/storage/emulated/0/UZMap/" + filename);
        try {
            if (!f.exists()) {
                f.createNewFile();
            }
            FileWriter fileWriter = new FileWriter(f);
            BufferedWriter write = new BufferedWriter(fileWriter);
            write.write(msg, 0, msg.length() - 1);
            write.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the same steps and writes the same output as saveTextclose. Calling either one with
     * the same filename overwrites what the other wrote.
     */
    private static void saveTextclos1(String S, String filename) {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分ss秒");// 设置日期格式
        java.util.Date d2 = new Date(time);
        String s = format.format(d2) + "\\n";// 输出System.currentTimeMillis()参数的日期和时间
        String msg = S + s;
        File f = new File("/storage/emulated/0/UZMap/" + filename);
        try {
            if (!f.exists()) {
                f.createNewFile();
            }
            FileWriter fileWriter = new FileWriter(f);
            BufferedWriter write = new BufferedWriter(fileWriter);
            write.write(msg, 0, msg.length() - 1);
            write.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
