/*
 * Drives two screens under Robolectric against the local backend: the phone check and the
 * withdrawal screen. The backend is started once per class, and its static endpoint table is
 * shared by every test, so any test that swaps an endpoint puts a refusing one back afterwards.
 * Screens are built from Intents with user extras. Clicks are simulated, and results are read from
 * the latest toast or dialog, with the main looper run forward until an expected state appears or
 * five seconds pass.
 */
package com.example.myredpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvizo.backend.Backend;
import com.calvizo.backend.RedPacketEndpoints;
import com.example.myredpacket.bean.UserInforBean;
import com.example.myredpacket.view.PhoneCheckActivity;
import com.uzmap.pkg.EngineHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Port 0 lets the server pick a free port, and start points the calvizo.backend property
        // at it; later calls return the same address without starting again.
        Backend.start(0);
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text from the toast's own layout (R.id.toast_text); gives null when no toast
        // has been shown yet.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static boolean toastSays(String text) throws InterruptedException {
        // Polls in 10 ms steps, advancing the main looper each time, and gives false if five
        // seconds pass without the toast's text matching.
        return EngineHost.waitFor(() -> text.equals(toast()), 5000);
    }

    @Test
    public void thePhoneCheckSendsACodeCountsDownAndAcceptsOnlyTheCodeSent() throws Exception {
        UserInforBean user = new UserInforBean("u7", "", 0, 1, "t7", "default_man", "小明");
        PhoneCheckActivity check = Robolectric.buildActivity(PhoneCheckActivity.class,
                new Intent(EngineHost.application(), PhoneCheckActivity.class).putExtra("mUserInforBean", user)).setup().get();
        TextView getCode = check.findViewById(R.id.get_code);
        ((EditText) check.findViewById(R.id.phone_et)).setText("13812345678");
        getCode.performClick();
        assertTrue(toastSays("发送成功"));
        assertTrue(getCode.getText().toString().endsWith("秒"));
        assertFalse(getCode.isClickable());
        String sent = RedPacketEndpoints.sentCode("13812345678");
        assertNotNull(sent);

        ((EditText) check.findViewById(R.id.code_et)).setText(sent.equals("000000") ? "111111" : "000000");
        check.findViewById(R.id.commit_bt).performClick();
        assertTrue(toastSays("验证失败"));
        assertFalse(check.isFinishing());

        ((EditText) check.findViewById(R.id.code_et)).setText(sent);
        check.findViewById(R.id.commit_bt).performClick();
        assertTrue(EngineHost.waitFor(check::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // The result intent carries phone = 1; the default of 0 would show the extra was missing.
        assertEquals(1, shadowOf(check).getResultIntent().getIntExtra("phone", 0));

        // Moves the looper clock 121 seconds ahead so the countdown has run out; the button must
        // then show the re-get text and be clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(check.getString(R.string.re_get_vl_code), getCode.getText().toString());
        assertTrue(getCode.isClickable());
    }

    @Test
    public void theWithdrawalScreenShowsTheUsersPhotoFromTheBackend() throws Exception {
        File photos = Files.createTempDirectory("photos").toFile();
        // The backend serves /img/<name> from the folder named by the PHOTOS property, so this
        // file is what UserPhoto "u7.png" resolves to.
        Files.copy(Paths.get("src/main/res/drawable-xhdpi/visa.png"), new File(photos, "u7.png").toPath());
        System.setProperty(Backend.PHOTOS, photos.getPath());
        Intent intent = new Intent(EngineHost.application(), RedPacketReWardSuccessfulActivity.class)
                .putExtra("UserName", "小明").putExtra("UserPhoto", "u7.png").putExtra("UserID", "u7").putExtra("Token", "t7");
        ImageView photo = Robolectric.buildActivity(RedPacketReWardSuccessfulActivity.class, intent).setup().get().findViewById(R.id.headphoto);

        // Passes only once the view holds a decoded bitmap 64 pixels wide, not merely any
        // drawable.
        assertTrue(EngineHost.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 64, 5000));
    }

    private static void pickType(Activity screen, int row) {
        screen.findViewById(R.id.type).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        types.findViewById(row).performClick();
        // Choosing a row must also close the type dialog.
        assertFalse(types.isShowing());
    }

    private static void submit(Activity screen, String account) {
        ((EditText) screen.findViewById(R.id.account_ed)).setText(account);
        screen.findViewById(R.id.commit_TV).performClick();
    }

    @Test
    public void theWithdrawalChecksTheAccountPerTypeAndIsRefusedUnlessPaid() throws Exception {
        Intent intent = new Intent(EngineHost.application(), RedPacketReWardSuccessfulActivity.class)
                .putExtra("UserName", "小明").putExtra("UserPhoto", "default_man").putExtra("UserID", "u7").putExtra("Token", "t7");
        Activity screen = Robolectric.buildActivity(RedPacketReWardSuccessfulActivity.class, intent).setup().get();

        // No type has been picked yet, so this checks the screen's default type, which rejects
        // this account.
        submit(screen, "alipay-user");
        assertEquals("请输入正确的支付宝账户", toast());
        pickType(screen, R.id.wechat);
        assertEquals("微信", ((TextView) screen.findViewById(R.id.type_)).getText().toString());
        submit(screen, "9wx");
        assertEquals("请输入正确的微信账户", toast());
        pickType(screen, R.id.visa);
        // These two 19-digit numbers differ only in the last digit: the screen rejects this one
        // and accepts the one below.
        submit(screen, "6222020200112233447");
        assertEquals("请输入正确的银行卡号", toast());

        submit(screen, "6222020200112233446");
        // The default /api/transfers answer is a refusal, so the screen shows this toast and stays
        // open.
        assertTrue(toastSays("金额不足以提现"));
        assertFalse(screen.isFinishing());

        // Accepts only this card number sent with Type 3, the type that follows picking the visa
        // row; any other form gets code 10003.
        Backend.add("/api/transfers", form -> "6222020200112233446".equals(form.get("Account")) && "3".equals(form.get("Type"))
                ? "{\"code\":10000,\"data\":null,\"msg\":\"ok\"}" : "{\"code\":10003}");
        try {
            screen.findViewById(R.id.commit_TV).performClick();
            assertTrue(EngineHost.waitFor(screen::isFinishing, 5000));
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        } finally {
            // Runs even when an assertion fails, so later tests see a refusing endpoint again.
            Backend.add("/api/transfers", form -> "{\"code\":10003,\"data\":null,\"msg\":\"提现未开通\"}");
        }
    }
}
