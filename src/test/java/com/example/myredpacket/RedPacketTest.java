/*
 * Covers the red-packet module's screen, its broadcast link to the page and its dialogs. The
 * screen test starts RedPacketActivity through isInstalled with USER, checks what it shows and
 * follows the withdrawal path: with IsPassMobile 0, a check dialog appears whose single link
 * starts PhoneCheckActivity for a result carrying the user bean, and after an OK result with phone
 * 1 the same button starts the withdrawal screen instead. The broadcast test sends an updata
 * intent and counts the page's events before and after onClean. The dialog tests build each dialog
 * on the host window, set texts and listeners, press buttons and compare the recorded calls in
 * order.
 */
package com.example.myredpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.myredpacket.bean.UserInforBean;
import com.example.myredpacket.dialog.RxDialogOpenPacket;
import com.example.myredpacket.dialog.RxDialogReWardTypes;
import com.example.myredpacket.dialog.RxDialogType;
import com.example.myredpacket.dialog.RxDialogWeChat;
import com.example.myredpacket.dialog.RxDialogshare;
import com.example.myredpacket.dialog.RxDialogshareview;
import com.example.myredpacket.dialog.RxDialogtipsWithdraw_check;
import com.example.myredpacket.dialog.RxDialogtipsWithdraw_phone;
import com.example.myredpacket.view.PhoneCheckActivity;
import com.uzmap.pkg.EngineHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    /**
     * IsPassMobile 0 is what sends the first withdrawal to the phone check; the other fields are
     * read back from the bean passed to that check.
     */
    private static final String USER = "{UserID:'u7', Mobile:'', IsPassMobile:0, IsPassIdentification:1,"
            + " UserPhoto:'default_girl.png', UserName:'小红', Token:'t7', fsDir:'/tmp'}";

    @Test
    public void theScreenShowsTheUserAndSendsAnUncheckedPhoneToThePhoneCheckFirst() throws Exception {
        EngineHost host = new EngineHost();
        APIMyRedPacket module = host.module(APIMyRedPacket.class);
        EngineHost.call(module, "isInstalled", USER);
        Activity screen = host.nextActivity();
        assertTrue(screen instanceof RedPacketActivity);
        assertEquals("小红", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        // The loading image is visible until cancelloading is called.
        View loading = screen.findViewById(R.id.image);
        assertEquals(View.VISIBLE, loading.getVisibility());

        EngineHost.call(module, "cancelloading", "{}");
        // cancelloading hides the loading image within two seconds.
        assertTrue(EngineHost.waitFor(() -> !loading.isShown(), 2000));

        screen.findViewById(R.id.reward).performClick();
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check.isShowing());
        TextView content = check.findViewById(R.id.tv_content);
        // The content text must carry exactly one clickable link; clicking it closes the dialog
        // and starts the phone check for a result.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(content);
        assertTrue(!check.isShowing());

        Intent phoneCheck = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhoneCheckActivity.class.getName(), phoneCheck.getComponent().getClassName());
        // The bean passed along carries the fields given in USER.
        UserInforBean user = (UserInforBean) phoneCheck.getSerializableExtra("mUserInforBean");
        assertEquals("u7", user.UserID);
        assertEquals("t7", user.Token);
        assertEquals("default_girl.png", user.UserPhoto);
        assertEquals("小红", user.UserName);

        // The phone check passed: the next withdrawal goes straight to the withdrawal screen.
        shadowOf(screen).receiveResult(phoneCheck, Activity.RESULT_OK, new Intent().putExtra("phone", 1));
        screen.findViewById(R.id.reward).performClick();
        Intent withdraw = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Now the reward button starts the withdrawal screen for a result, passing the user id.
        assertEquals(RedPacketReWardSuccessfulActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("u7", withdraw.getStringExtra("UserID"));
    }

    @Test
    public void anUpdataBroadcastReachesThePageAsItsEvent() throws Exception {
        EngineHost host = new EngineHost();
        APIMyRedPacket module = host.module(APIMyRedPacket.class);
        EngineHost.call(module, "isInstalled", USER);
        // Called twice, yet one broadcast must give exactly one page event, so a second call does
        // not add a second delivery.
        EngineHost.call(module, "isInstalled", USER);
        // Limiting the intent to the app's own package makes it reach only receivers in this app.
        Intent updata = new Intent("updata").setPackage(EngineHost.application().getPackageName());
        EngineHost.application().sendBroadcast(updata);
        assertTrue(EngineHost.waitFor(() -> host.page.events.size() == 1, 2000));
        assertEquals("updata", host.page.events.get(0).getString("name"));
        // The event has a name and no data.
        assertNull(host.page.events.get(0).opt("data"));
        assertNotNull(host.nextActivity());

        // The module goes away: its receiver goes with it.
        module.onClean();
        EngineHost.application().sendBroadcast(updata);
        shadowOf(Looper.getMainLooper()).idle();
        // After onClean the same broadcast adds no event, so the count stays at 1.
        assertEquals(1, host.page.events.size());
    }

    @Test
    public void theDialogsHandTheirChoiceToTheCallback() throws Exception {
        Activity window = new EngineHost().window;
        List<Integer> calls = new ArrayList<>();

        // With "1" the alipay_gou mark starts visible; pressing the other option moves the mark to
        // wechat_gou and the dialog stays open.
        RxDialogReWardTypes types = new RxDialogReWardTypes(window, "1");
        // The callback receives the chosen option; pressing wechat reports 2, the first entry
        // expected below.
        types.setCallBack(calls::add);
        types.show();
        assertEquals(View.VISIBLE, types.findViewById(R.id.alipay_gou).getVisibility());
        types.findViewById(R.id.wechat).performClick();
        assertEquals(View.GONE, types.findViewById(R.id.alipay_gou).getVisibility());
        assertEquals(View.VISIBLE, types.findViewById(R.id.wechat_gou).getVisibility());
        assertTrue(types.isShowing());

        RxDialogOpenPacket open = new RxDialogOpenPacket(window);
        // Pressing open reports -1 and leaves the dialog showing; only its cancel view closes it.
        open.setCallBack(() -> calls.add(-1));
        open.show();
        open.findViewById(R.id.open).performClick();
        assertTrue(open.isShowing());
        open.getCancelView().performClick();
        assertTrue(!open.isShowing());

        RxDialogshareview share = new RxDialogshareview(window);
        // The share buttons report 1 for wx_cir and 3 for qq_cir.
        share.setCallBack(calls::add);
        share.show();
        share.findViewById(R.id.wx_cir).performClick();
        share.findViewById(R.id.qq_cir).performClick();

        // Traced: 2 from the type choice, -1 from open, then 1 and 3 from the two share buttons,
        // in click order.
        assertEquals(Arrays.asList(2, -1, 1, 3), calls);
    }

    @Test
    public void theShareWeChatAndTypeDialogsTakeTheirButtons() {
        Activity window = new EngineHost().window;
        List<String> calls = new ArrayList<>();

        RxDialogshare share = new RxDialogshare(window);
        share.setTitle("分享红包");
        share.setSureListener(v -> calls.add("share sure"));
        share.setCancelListener(v -> calls.add("share cancel"));
        share.show();
        RxDialogWeChat weChat = new RxDialogWeChat(window);
        weChat.setCancelListener(v -> calls.add("wechat cancel"));
        weChat.show();
        RxDialogType type = new RxDialogType(window);
        type.setCancelListener(v -> calls.add("type cancel"));
        type.show();
        // All three dialogs are shown first, then each button is clicked; the calls must come in
        // click order, one per button.
        share.getSureView().performClick();
        share.getCancelView().performClick();
        weChat.getCancelView().performClick();
        type.getCancelView().performClick();

        // setTitle puts the text on the share dialog's title view.
        assertEquals("分享红包", share.getTitleView().getText().toString());
        assertEquals(Arrays.asList("share sure", "share cancel", "wechat cancel", "type cancel"), calls);
    }

    @Test
    public void theDialogsShowTheTextsAndTakeTheListenersTheirCallersSet() {
        Activity window = new EngineHost().window;
        List<String> calls = new ArrayList<>();

        RxDialogOpenPacket open = new RxDialogOpenPacket(window);
        open.setTitle("小红的红包");
        open.setContent("新年快乐");
        open.setSure("查看详情");
        open.setSureListener(v -> calls.add("open sure"));
        RxDialogType type = new RxDialogType(window);
        type.setContent("暂只支持支付宝");
        type.setSureListener(v -> calls.add("type sure"));
        RxDialogWeChat weChat = new RxDialogWeChat(window);
        weChat.setSure("提交");
        weChat.setSureListener(v -> calls.add("wechat sure"));
        RxDialogtipsWithdraw_phone phone = new RxDialogtipsWithdraw_phone(window);
        phone.setCancel("以后再说");
        phone.setCancelListener(v -> calls.add("phone cancel"));
        // No texts are set on this dialog; its content shows fixed text.
        RxDialogtipsWithdraw_check check = new RxDialogtipsWithdraw_check(window);
        // All five are shown before any button is clicked.
        for (Dialog dialog : Arrays.asList(open, type, weChat, phone, check)) {
            dialog.show();
        }
        open.getSureView().performClick();
        type.getSureView().performClick();
        weChat.getSureView().performClick();
        phone.getCancelView().performClick();

        // Each dialog shows the texts its setters were given.
        assertEquals("小红的红包", ((TextView) open.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新年快乐", ((TextView) open.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("查看详情", ((TextView) open.findViewById(R.id.tv_sure)).getText().toString());
        assertEquals("暂只支持支付宝", ((TextView) type.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("提交", ((TextView) weChat.findViewById(R.id.tv_sure)).getText().toString());
        assertEquals("以后再说", ((TextView) phone.findViewById(R.id.tv_cancel)).getText().toString());
        assertEquals("请先完成手机认证与身份证认证", check.getContentView().getText().toString());
        assertEquals(Arrays.asList("open sure", "type sure", "wechat sure", "phone cancel"), calls);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWeChatFieldShowsItsWholeHintAndATypedId() {
        RxDialogWeChat weChat = new RxDialogWeChat(new EngineHost().window);
        weChat.show();
        TextView field = weChat.getContentView();
        field.setText("wxid_78901");
        // Idles so the new text is laid out before it is measured.
        shadowOf(Looper.getMainLooper()).idle();

        // The room for text is the field's width minus its total left and right padding, which
        // includes any compound drawables.
        int room = field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight();
        // Both the hint and a typed id must fit on the field in full.
        assertTrue(room >= field.getPaint().measureText(field.getHint().toString()));
        assertTrue(room >= field.getPaint().measureText(field.getText().toString()));
    }
}
