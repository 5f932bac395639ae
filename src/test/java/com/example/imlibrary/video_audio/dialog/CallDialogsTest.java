/*
 * Opens each in-call dialog on a plain activity and drives it as the call screens do. Taps go
 * through tap, which idles the main looper so posted work has run before each check. Callbacks and
 * listeners record what they receive in the shared heard list, whose contents and order the tests
 * assert.
 */
package com.example.imlibrary.video_audio.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imlibrary.R;
import com.example.imlibrary.video_audio.bean.MsgBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The in-call dialogs, each used the way the call screens use it. */
@RunWith(RobolectricTestRunner.class)
public class CallDialogsTest {

    /**
     * A bare Activity hosting the dialogs, built fresh before each test.
     */
    private Activity screen;
    /**
     * What callbacks and listeners received, in order; tests compare it whole.
     */
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void callScreen() {
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void tap(RxDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Work a click posts to the main looper runs before the next assertion.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void reportHandsThePickedReasonOrTheTypedTextToTheCallback() {
        RxDialogReport report = new RxDialogReport(screen);
        report.show();
        // Called before setCallBack; every later tv_sure tap then hands the callback one string.
        report.setSureListener();
        report.setCallBack(heard::add);

        tap(report, R.id.report_ll1);
        // The picked reason's icon is the gou drawable, as read through getCreatedFromResId.
        assertEquals(R.drawable.gou, shadowImage(report, R.id.report11));
        tap(report, R.id.tv_sure);

        tap(report, R.id.report_ll5);
        EditText other = report.findViewById(R.id.edt);
        assertEquals(View.VISIBLE, other.getVisibility());
        // Confirming the "other" reason with nothing typed hands the callback "", and typed text
        // reaches it trimmed.
        tap(report, R.id.tv_sure);
        other.setText("  骗我充值  ");
        tap(report, R.id.tv_sure);

        tap(report, R.id.report_l3);
        // Picking a listed reason hides the text field again, and the reason's own text is handed
        // over.
        assertEquals(View.GONE, other.getVisibility());
        tap(report, R.id.tv_sure);

        assertEquals(List.of("头像虚假或冒用", "", "骗我充值", "骚扰广告"), heard);
        tap(report, R.id.tv_cancel);
        assertFalse(report.isShowing());
    }

    private static int shadowImage(RxDialog dialog, int id) {
        return org.robolectric.Shadows.shadowOf(((ImageView) dialog.findViewById(id)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void bottomSheetHandsOneForReportAndZeroForBlacklist() {
        RxDialogBottomReport sheet = new RxDialogBottomReport(screen);
        sheet.setCallBack(heard::add);
        sheet.show();
        // The report item hands 1 and the blacklist item hands 0, in tap order.
        tap(sheet, R.id.report_ll);
        tap(sheet, R.id.addblack_ll);
        assertEquals(List.of(1, 0), heard);
    }

    @Test
    public void blacklistShowsTheNameAndItsSureRunsTheCallersListener() {
        RxDialogAddBlack addBlack = new RxDialogAddBlack(screen, "<小美>");
        addBlack.setSureListener(v -> heard.add("addBlack"));
        addBlack.show();
        String text = ((TextView) addBlack.findViewById(R.id.tv_content)).getText().toString();
        // The given name goes into the content text exactly as passed, angle brackets included.
        assertEquals("将 <小美> 拉黑后，你和TA之间不能再有互动或者私信了？", text);
        tap(addBlack, R.id.tv_sure);
        assertEquals(List.of("addBlack"), heard);
        tap(addBlack, R.id.close);
        assertFalse(addBlack.isShowing());
    }

    @Test
    public void profileShowsTheBeanAddsAFriendAndPlaysTheKiss() {
        MsgBean bean = new MsgBean();
        bean.setBeUserName("小美");
        bean.setBeUserPhoto("default_girl.png");
        bean.setBirthday(24);
        bean.setProvice("广东");
        bean.setCity("深圳");
        // Height "0" shows as "保密", and the sign "null" is replaced by a text containing "男知己".
        bean.setHeight("0");
        bean.setWeight("48");
        bean.setSex(0);
        bean.setSign("null");
        bean.setIsHiddenUserPhoto(1);
        ImageView kiss = new ImageView(screen);
        final RxDialogImformation profile = new RxDialogImformation(screen, bean);
        // The cancel button serves here as add-friend and dismisses the dialog itself.
        profile.setCancelListener(v -> {
            heard.add("addFriend");
            profile.dismiss();
        });
        // The sure button loads R.anim.scale onto an image and keeps the animation so its duration
        // can be checked.
        profile.setSureListener(v -> {
            profile.dismiss();
            Animation animation = AnimationUtils.loadAnimation(screen, R.anim.scale);
            kiss.setAnimation(animation);
            animation.start();
            heard.add(kiss.getAnimation());
        });
        profile.show();

        assertEquals("小美", text(profile, R.id.name));
        assertEquals("24", text(profile, R.id.age_tv));
        assertEquals("深圳", text(profile, R.id.city_tv));
        assertEquals("保密", text(profile, R.id.height));
        assertEquals("48", text(profile, R.id.weight));
        assertTrue(text(profile, R.id.sign).contains("男知己"));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.head_iv_lock).getVisibility());
        assertNotNull(((ImageView) profile.findViewById(R.id.sharebar)).getDrawable());

        tap(profile, R.id.tv_cancel);
        assertEquals(List.of("addFriend"), heard);
        assertFalse(profile.isShowing());
        // Shown again after the dismiss so the sure button can be tapped too.
        profile.show();
        tap(profile, R.id.tv_sure);
        assertFalse(profile.isShowing());
        assertEquals(2, heard.size());
        assertTrue(((Animation) heard.get(1)).getDuration() > 0);
    }

    @Test
    public void dialogsTakeTheCallersTextsAndOpenWithoutTheirData() {
        // Titles and contents are set before show(), and findViewById already returns the views
        // they go into.
        RxDialogAddBlack addBlack = new RxDialogAddBlack(screen);
        addBlack.setContent("拉黑？");
        addBlack.setTitle("拉黑");
        RxDialogAdvertise advertise = new RxDialogAdvertise(screen);
        advertise.setContent("看广告");
        advertise.setTitle("广告");
        RxDialogDeletConversaition delete = new RxDialogDeletConversaition(screen);
        delete.setContent("删除会话？");
        delete.setTitle("删除");
        RxDialogReport report = new RxDialogReport(screen);
        report.setContent("举报");
        report.setTitle("举报TA");
        RxDialogBottomReport sheet = new RxDialogBottomReport(screen);
        sheet.setTitle("更多");
        sheet.setContent("选择操作");
        RxDialogStoptips_girl girl = new RxDialogStoptips_girl(screen);
        girl.setContent("挂断？");
        RxDialogStoptips_man man = new RxDialogStoptips_man(screen);
        man.setContent("结束通话？");
        assertEquals(List.of("拉黑？", "看广告", "删除会话？", "举报", "挂断？", "结束通话？"), List.of(text(addBlack, R.id.tv_content),
                text(advertise, R.id.tv_content), text(delete, R.id.tv_content), text(report, R.id.tv_content),
                text(girl, R.id.tv_content), text(man, R.id.tv_content)));
        // On the bottom sheet setTitle and setContent fill tv_title and tv_content like the other
        // dialogs.
        assertEquals(List.of("拉黑", "广告", "删除", "举报TA", "更多", "选择操作"), List.of(text(addBlack, R.id.tv_title),
                text(advertise, R.id.tv_title), text(delete, R.id.tv_title), text(report, R.id.tv_title),
                text(sheet, R.id.tv_title), text(sheet, R.id.tv_content)));
        assertNotNull(man.getLogoView());

        // Without a bean the profile dialog still shows.
        new RxDialogImformation(screen).show();
        RxDialogNoAnswertips noAnswer = new RxDialogNoAnswertips(screen);
        noAnswer.setTitle("暂无应答");
        noAnswer.setContent("换一批看看");
        assertEquals("暂无应答", text(noAnswer, R.id.tv_title));
        assertEquals("换一批看看", text(noAnswer, R.id.tv_content));
    }

    private static String text(RxDialog dialog, int id) {
        // Reads a TextView's text by id.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void hangUpTipsShowTheirTextAndCancelEndsTheCall() {
        RxDialogStoptips_man man = new RxDialogStoptips_man(screen);
        man.setCancelListener(v -> heard.add("man hangs up"));
        man.show();
        // tv_sure closes the dialog without calling the cancel listener; tv_cancel calls it.
        tap(man, R.id.tv_sure);
        assertFalse(man.isShowing());
        man.show();
        tap(man, R.id.tv_cancel);
        assertTrue(text(man, R.id.tv_title).length() > 0);

        RxDialogStoptips_girl girl = new RxDialogStoptips_girl(screen,
                "预计可获得 <font color='#FFAE00'>" + 10 * 3 + "</font> 金豆的奖励 ");
        girl.setCancelListener(v -> heard.add("girl hangs up"));
        girl.show();
        assertEquals("预计可获得 30 金豆的奖励 ", text(girl, R.id.tv_content));
        tap(girl, R.id.tv_cancel);
        // tv_cancel runs the listener but leaves this dialog showing; close is what dismisses it.
        assertTrue(girl.isShowing());
        tap(girl, R.id.close);
        assertFalse(girl.isShowing());
        assertEquals(List.of("man hangs up", "girl hangs up"), heard);
    }
}
