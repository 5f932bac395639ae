/*
 * Runs DaoManager against a database file in the app's cache directory, writing rows through
 * replaceDatas and reading them back through the visit, chat and server-id queries. Info and
 * content are stored URL-encoded and come back decoded. A second DaoManager on the same path,
 * opened after close, must still see the rows.
 */
package com.example.imlibrary.dbutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.imlibrary.bean.ChatMsgBean;
import com.example.imlibrary.bean.VisitMSG;
import com.uzmap.pkg.EngineHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The page's database as the keep-alive service writes pushed messages into it.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoManagerTest {

    @Test
    public void theServiceStoresVisitsOncePerUserAndKnowsTheMessagesItHas() throws Exception {
        File file = new File(EngineHost.application().getCacheDir(), "page.db");
        DaoManager dao = new DaoManager(EngineHost.application(), file.getPath());
        // Both rows use BeUserID u2; getVisitMsg then returns the second row's decoded info and
        // its time of 200, not the first row's.
        assertTrue(dao.replaceDatas("replace into visit (BeUserID,BeUserInfo,IsRead,IsNotice,AddTime) values ('u2','%7B%22BeUserName%22%3A%22a%22%7D',0,1,'100')"));
        assertTrue(dao.replaceDatas("replace into visit (BeUserID,BeUserInfo,IsRead,IsNotice,AddTime) values ('u2','%7B%22BeUserName%22%3A%22b%22%7D',0,0,'200')"));
        VisitMSG visit = dao.getVisitMsg();
        assertEquals("{\"BeUserName\":\"b\"}", visit.UserInfo);
        assertEquals(200, visit.AddTime);

        // The id holds a quote: checkSvrMg takes it raw, while the SQL literal below doubles it as
        // '7''1'. Before the insert the check is false.
        assertFalse(dao.checkSvrMg("7'1"));
        dao.replaceDatas("insert into msg (SvrMsgID,BeUserID,BeUserInfo,Content,ContentType,Status,MessageType,Type,IsSystemMsg,IsNotice,IsRead,AddTime)"
                + " values ('7''1','u2','%7B%7D','hi%20there','0','1','1','1','0',1,0,'300')");
        assertTrue(dao.checkSvrMg("7'1"));
        // The message was stored with IsNotice=1 and getChatMsg gives null; once IsNotice is set
        // to 0 it returns the row, with "hi%20there" decoded to "hi there".
        assertNull(dao.getChatMsg());
        dao.replaceDatas("UPDATE msg SET IsNotice=0 WHERE SvrMsgID='7''1'");
        ChatMsgBean chat = dao.getChatMsg();
        assertEquals("hi there", chat.Content);
        // A statement on a missing table makes replaceDatas return false instead of throwing.
        assertFalse(dao.replaceDatas("insert into nothing values (1)"));
        dao.close();

        // The page opens the same file afterwards and finds the tables there.
        DaoManager again = new DaoManager(EngineHost.application(), file.getPath());
        // A new instance on the same path finds the id written before close, so the data lives in
        // the file.
        assertTrue(again.checkSvrMg("7'1"));
        again.close();
    }
}
