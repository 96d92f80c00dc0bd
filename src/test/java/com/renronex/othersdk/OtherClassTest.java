/*
 * Drives the game activity and the card-payment center under Robolectric, checking which SDK calls
 * the game makes and how a card payment runs from start to end. Each payment test begins with
 * open(), which builds the game, asks OtherClass to pay and then builds DKPayCenterActivity from
 * the intent the game started; fill() adds card input, and submit() adds a click. Results reach
 * the test through Pay's result field, through toasts and dialogs, through the view's order read
 * by reflection, and through the dk_settings preferences. The static switch b.a decides whether an
 * order counts as paid, so it is reset after every test.
 */
package com.renronex.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetra.platform.single.DKPayCenterActivity;
import com.bridetra.platform.single.d.c;
import com.bridetra.platform.single.i.a.u_2;
import com.bridetra.platform.single.i.b;
import com.leyo.gbtg.Gbtg;
import com.renronex.mxzdy.egame.AppStart;
import com.renronex.mxzdy.egame.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherClassTest {
    /**
     * Holds the last pay outcome; JUnit makes a new test instance for each test, so result starts
     * null each time.
     */
    private final Pay pay = new Pay();
    private Gbtg game;
    private DKPayCenterActivity center;

    /**
     * Keeps only the latest outcome, and a failure stores its message as given, such as the 购买失败！
     * checked below.
     */
    static class Pay implements RenroNexOtherCallback {
        String result;

        public void paySusses() { result = "success"; }

        public void payCancal() { result = "cancel"; }

        public void payFaild(String msg) { result = msg; }
    }

    @After
    public void unpaid() {
        // b.a is static and outlives the test, so a paid run would otherwise let later tests' card
        // payments go through.
        b.a = false;
    }

    @Test
    public void launchOpensGameAndFinishes() {
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        assertEquals(Gbtg.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void gameStartInitialisesSdkAndReportsLifeCycle() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The test expects the init response and a success line on standard output, so it captures
        // System.out and puts it back in finally even if building the activity throws.
        System.setOut(new PrintStream(printed));
        try {
            Robolectric.buildActivity(Gbtg.class).setup().pause().stop().destroy();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("{\"function_code\":5001}\nGameMainActivity bggameInit success"));
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DKPlatform")) {
            calls.add(item.msg);
        }
        // Only these four DKPlatform log lines appear, in the order the life cycle reached them.
        assertEquals(Arrays.asList("bdgameInit", "resumeBaiduMobileStatistic", "pauseBaiduMobileStatistic",
                "stopSuspenstionService"), calls);
    }

    @Test
    public void backInGameExitsThroughSdk() {
        game = Robolectric.buildActivity(Gbtg.class).setup().get();
        // Back goes to OtherClass.otherExit, and the activity finishes only if the SDK's exit
        // answer reaches GuGameExit.
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }

    @Test
    public void payOpensCardViewForProduct() throws Exception {
        open();
        assertEquals("33820", order().g_3);
        assertEquals("本次需支付 2 元", this.<TextView>view(R.id.tvRechargeTip).getText().toString());
        assertEquals("骏网一卡通", button(R.id.btnGameCard1).getText().toString());
        assertEquals("腾讯Q币卡", button(R.id.btnGameCard2).getText().toString());
        assertEquals("移动充值卡", button(R.id.btnGameCard3).getText().toString());
        // The first card starts selected, with white text and the JUNNET channel.
        assertEquals(Color.WHITE, button(R.id.btnGameCard1).getCurrentTextColor());
        assertEquals("JUNNET", order().l());
    }

    @Test
    public void backInPayCenterCancels() {
        open();
        // Back in the pay center reports code 3012 through the session, and the test expects that
        // to arrive as payCancal.
        center.onBackPressed();
        assertEquals("cancel", pay.result);
        assertTrue(center.isFinishing());
    }

    @Test
    public void choosingCardRestylesButtonsAndSwitchesChannel() throws Exception {
        open();
        Button first = button(R.id.btnGameCard1), second = button(R.id.btnGameCard2);
        // Choosing a card clears the old button's background and darkens its text, and the channel
        // follows the card, so the third card gives gamecard.
        second.performClick();
        assertNull(first.getBackground());
        assertEquals(Color.parseColor("#333333"), first.getCurrentTextColor());
        assertEquals(Color.WHITE, second.getCurrentTextColor());
        assertEquals(R.drawable.tab_selected, shadowOf(second.getBackground()).getCreatedFromResId());
        assertEquals("QQCARD", order().l());
        button(R.id.btnGameCard3).performClick();
        assertEquals("gamecard", order().l());
    }

    @Test
    public void submitChecksInputThenUploadsOrder() throws Exception {
        open();
        // Input is checked in order: empty number, empty password, then a password with a
        // non-digit such as 12a4, and each check stops with its own toast.
        button(R.id.btnRecharge).performClick();
        assertToast(R.string.alert_card_num_cannot_null);
        this.<EditText>view(R.id.etCardNumber).setText("1234");
        button(R.id.btnRecharge).performClick();
        assertToast(R.string.alert_card_pwd_cannot_null);
        this.<EditText>view(R.id.etCardPassword).setText("12a4");
        button(R.id.btnRecharge).performClick();
        assertToast(R.string.dk_incorrect_type_of_card_num_or_pwd);
        this.<EditText>view(R.id.etCardPassword).setText("5678");
        // With no network the click only shows toast 2003 and opens no progress dialog; the old
        // network info is kept so it can be put back.
        NetworkInfo network = network(null);
        button(R.id.btnRecharge).performClick();
        assertToast(R.string.dk_payment_error_2003);
        assertNull(ShadowDialog.getLatestDialog());

        network(network);
        // With the network back, the click shows progress and creates a 15-digit order id, but the
        // upload answer is posted to the main looper, so the order is marked uploaded only after
        // idle().
        button(R.id.btnRecharge).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(15, order().a_4.length());
        assertFalse(order().o);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(order().o);
        assertFalse(progress.isShowing());
    }

    @Test
    public void unpaidCardFailsAndStoresStatus() throws Exception {
        // Because b.a is false, the pay request gets status 2: the payment fails, the password is
        // cleared and status "2" is stored under the order id.
        submit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("购买失败！", pay.result);
        assertEquals("", this.<EditText>view(R.id.etCardPassword).getText().toString());
        assertEquals("2", center.getSharedPreferences("dk_settings", 0).getString(order().a_4, null));
    }

    @Test
    public void paidCardIsConfirmedByPoller() throws Exception {
        b.a = true;
        submit();
        // The poller runs off the main thread, so the loop idles and sleeps at most 500 times of
        // 10 ms, about five seconds, until a result arrives.
        for (int n = 0; n < 500 && pay.result == null; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("success", pay.result);
        assertTrue(center.isFinishing());
    }

    @Test
    public void uploadAnswerRetriesOnStatus4AndStopsOnErrorCode() throws Exception {
        fill();
        // Status 4 leads to a fresh upload: the order gets a 15-digit id and is marked uploaded
        // after idle(), and the payment then fails because b.a is false.
        center.view.updateWithData(c.ET_UploadGameCardPayEnd, new u_2("", 0, "", 4));
        assertEquals(15, order().a_4.length());
        assertFalse(order().o);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(order().o);
        assertEquals("购买失败！", pay.result);

        pay.result = null;
        // A nonzero code stops the flow with toast 1001; idle() then runs nothing more, so the
        // callback stays silent.
        center.view.updateWithData(c.ET_UploadGameCardPayEnd, new u_2("", 1, "", 0));
        assertToast(R.string.dk_payment_error_1001);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(pay.result);
    }

    @Test
    public void errorsStoreFailureAndWarn() throws Exception {
        open();
        EditText password = view(R.id.etCardPassword);
        password.setText("5678");
        // The order id is set by hand because onError is called here without an upload having made
        // one.
        order().a_4 = "123456789012345";
        // A failed pay request clears the password, stores "2" and warns of a timeout, while a
        // failed upload only warns of a network error.
        center.view.onError(c.ET_EndGameCardPay, 0);
        assertEquals("", password.getText().toString());
        assertEquals("2", center.getSharedPreferences("dk_settings", 0).getString("123456789012345", null));
        assertToast(R.string.dk_payment_yeepay_timeout);
        center.view.onError(c.ET_UploadGameCardPay, 0);
        assertToast(R.string.dk_payment_yeepay_net_error);

        // With a network, Done is not consumed here; without one it is consumed and shows toast
        // 2003.
        assertFalse(center.view.onEditorAction(password, EditorInfo.IME_ACTION_DONE, null));
        network(null);
        assertTrue(center.view.onEditorAction(password, EditorInfo.IME_ACTION_DONE, null));
        assertToast(R.string.dk_payment_error_2003);
    }

    private void open() {
        game = Robolectric.buildActivity(Gbtg.class).setup().get();
        // Pays for the item "20钻石" at price "2"; the game starts the pay center, and the test
        // builds it from that intent.
        OtherClass.getInstance().pay("", "20钻石", "2", pay);
        Intent intent = shadowOf(game).getNextStartedActivity();
        center = Robolectric.buildActivity(DKPayCenterActivity.class, intent).setup().get();
    }

    private void fill() {
        open();
        this.<EditText>view(R.id.etCardNumber).setText("1234");
        this.<EditText>view(R.id.etCardPassword).setText("5678");
    }

    private void submit() {
        fill();
        button(R.id.btnRecharge).performClick();
    }

    // Sets the network that the SDK sees, and returns the one before.
    private NetworkInfo network(NetworkInfo network) {
        ConnectivityManager manager = game.getSystemService(ConnectivityManager.class);
        NetworkInfo before = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(network);
        return before;
    }

    private com.bridetra.platform.single.j.c order() throws Exception {
        // The view keeps its order in the private field k, so reflection reads it, and renaming
        // that field breaks every order() check.
        Field order = com.bridetra.platform.single.k.c.a.class.getDeclaredField("k");
        order.setAccessible(true);
        return (com.bridetra.platform.single.j.c) order.get(center.view);
    }

    private <V> V view(int id) {
        // The cast is unchecked, so a wrong V fails only where the result is used.
        return (V) center.findViewById(id);
    }

    private Button button(int id) {
        return view(id);
    }

    private void assertToast(int text) {
        // Only the newest toast is compared, so an earlier matching toast does not count.
        assertEquals(center.getString(text), ShadowToast.getTextOfLatestToast());
    }
}
