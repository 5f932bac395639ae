package com.example.imlibrary.dbutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.imlibrary.bean.ChatMsgBean;
import com.example.imlibrary.bean.VisitMSG;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The page's SQLite file at dbPath, which the keep-alive service writes pushed messages into:
 * table msg (chat messages) and table visit (one row per visitor). Both are made if the file
 * lacks them. BeUserInfo and Content are stored URL-encoded, as the service writes them.
 */
public class DaoManager {
    private SQLiteDatabase db;

    public DaoManager(Context context, String dbPath) {
        db = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
        db.execSQL("create table if not exists msg (MsgID integer primary key autoincrement, SvrMsgID text,"
                + " BeUserID text, BeUserInfo text, Content text, ContentType integer, Status integer,"
                + " MessageType integer, Type integer, IsSystemMsg integer, IsNotice integer, IsRead integer,"
                + " AddTime integer)");
        db.execSQL("create table if not exists visit (BeUserID text primary key, BeUserInfo text,"
                + " IsRead integer, IsNotice integer, AddTime integer)");
    }

    public void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    /** Runs the statement as given (insert, replace, update). False when it fails. */
    public boolean replaceDatas(String sql) {
        try {
            db.execSQL(sql);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** True when the message with this server id is stored already. */
    public boolean checkSvrMg(String svrMsgID) {
        Cursor cursor = db.rawQuery("select MsgID from msg where SvrMsgID = ?", new String[]{svrMsgID});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** The oldest chat message not yet notified (IsNotice 0), or null. */
    public ChatMsgBean getChatMsg() {
        Cursor cursor = db.rawQuery("select * from msg where IsNotice = ? order by MsgID limit 1", new String[]{"0"});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ChatMsgBean bean = new ChatMsgBean();
            bean.MsgID = cursor.getInt(cursor.getColumnIndex("MsgID"));
            bean.SvrMsgID = cursor.getInt(cursor.getColumnIndex("SvrMsgID"));
            bean.BeUserID = cursor.getString(cursor.getColumnIndex("BeUserID"));
            bean.BeUserInfo = decode(cursor.getString(cursor.getColumnIndex("BeUserInfo")));
            bean.Content = decode(cursor.getString(cursor.getColumnIndex("Content")));
            bean.ContentType = cursor.getInt(cursor.getColumnIndex("ContentType"));
            bean.Status = cursor.getInt(cursor.getColumnIndex("Status"));
            bean.MessageType = cursor.getInt(cursor.getColumnIndex("MessageType"));
            bean.Type = cursor.getInt(cursor.getColumnIndex("Type"));
            bean.IsNotice = cursor.getInt(cursor.getColumnIndex("IsNotice"));
            bean.IsRead = cursor.getInt(cursor.getColumnIndex("IsRead"));
            bean.AddTime = cursor.getInt(cursor.getColumnIndex("AddTime"));
            bean._class = 1;
            return bean;
        } finally {
            cursor.close();
        }
    }

    /** The oldest visit not yet notified (IsNotice 0), or null. */
    public VisitMSG getVisitMsg() {
        Cursor cursor = db.rawQuery("select * from visit where IsNotice = ? order by AddTime limit 1", new String[]{"0"});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            VisitMSG bean = new VisitMSG();
            bean.UserID = cursor.getString(cursor.getColumnIndex("BeUserID"));
            bean.UserInfo = decode(cursor.getString(cursor.getColumnIndex("BeUserInfo")));
            bean.IsRead = cursor.getInt(cursor.getColumnIndex("IsRead"));
            bean.IsNotice = cursor.getInt(cursor.getColumnIndex("IsNotice"));
            bean.AddTime = cursor.getInt(cursor.getColumnIndex("AddTime"));
            bean._class = 2;
            return bean;
        } finally {
            cursor.close();
        }
    }

    private static String decode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
