/*
 * Covers the welcome screen. On first start it shows an agreement dialog, and the tests check what
 * agreeing, disagreeing and tapping its links do. Once the agreement is accepted, the screen goes
 * straight to the main screen. The tests also check how each remote config answer is routed and
 * what a return from the background does. Most tests wait in real time, through waitFor, until the
 * dialog is shown or the screen finishes.
 */
package cn.garvaro.capp.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.garvaro.capp.AppTest;
import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.model.bean.response.UserInfoResponBean;
import cn.garvaro.capp.ui.my.activity.KjebActivity;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.web.MyWebviewActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WelcomeTest extends AppTest {

    /**
     * Waits through waitFor for up to about ten seconds, since the dialog comes only after the
     * config request.
     */
    private Dialog startUntilAgreement() throws InterruptedException {
        start(MkomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAgreeWritesDefaultAccountAndOpensMain() throws Exception {
        Dialog dialog = startUntilAgreement();
        // A full back key press, down then up, is sent straight to the dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("back must not close the agreement", dialog.isShowing());

        dialog.findViewById(R.id.tv_agree).performClick();

        assertFalse(dialog.isShowing());
        // Agreeing both stores the accepted flag and writes the default account.
        assertTrue(MyApp.getAppComponent().preferencesHelper().getIsAccepAgreement());
        UserInfoResponBean user = MyApp.getAppComponent().realmHelper().getUserInfoByMobile("13800000000");
        // The default password must be kept as a hash that checkPassword verifies.
        assertFalse("stored in plain text", user.getPassword().contains("123456"));
        assertTrue(StringUtil.checkPassword("123456", user.getPassword()));
    }

    @Test
    public void agreeOpensMainAndClosesWelcome() throws Exception {
        MkomeActivity activity = start(MkomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertStarted(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeExitsTheApp() throws Exception {
        MkomeActivity activity = start(MkomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        // Disagreeing finishes the welcome screen without starting any other.
        assertTrue(activity.isFinishing());
        assertNull(nextStarted(activity));
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        MkomeActivity activity = start(MkomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // There must be exactly two links, the user agreement and then the privacy policy, as the
        // test taps them in span order.
        assertEquals(2, links.length);

        links[0].onClick(content);
        Intent agreement = nextStarted(activity);
        assertEquals(MyWebviewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("NewMy_TITLE"));
        // The agreement page is a bundled asset that MyWebviewActivity loads.
        assertEquals("file:///android_asset/mnewmyaent.html", agreement.getStringExtra("url"));
        MyWebviewActivity page = start(MyWebviewActivity.class, agreement);
        assertEquals("用户协议", text(page, R.id.tv_title));

        links[1].onClick(content);
        assertEquals("隐私政策", nextStarted(activity).getStringExtra("NewMy_TITLE"));
    }

    @Test
    public void laterStartGoesStraightToMain() throws Exception {
        // With the agreement already accepted, no dialog is shown and the screen moves on by
        // itself.
        MyApp.getAppComponent().preferencesHelper().setIsAccepAgreement(true);
        MkomeActivity activity = start(MkomeActivity.class);
        waitFor(activity::isFinishing);
        assertNull(ShadowDialog.getLatestDialog());
        assertStarted(activity, MainActivity.class);
    }

    @Test
    public void configAnswers() {
        MyApp.getAppComponent().preferencesHelper().setIsAccepAgreement(true);
        MkomeActivity activity = start(MkomeActivity.class);

        // isWap 1 opens the wapUrl inside KjebActivity and isWap 2 hands it to an external
        // ACTION_VIEW. Any other value, an empty answer or text that is not JSON falls back to the
        // main screen.
        activity.onConfigLoaded("{\"isWap\":\"1\",\"wapUrl\":\"https://wap.example/app\"}");
        Intent wap = nextStarted(activity);
        assertEquals(KjebActivity.class.getName(), wap.getComponent().getClassName());
        assertEquals("https://wap.example/app", wap.getStringExtra("url"));

        activity.onConfigLoaded("{\"isWap\":\"2\",\"wapUrl\":\"https://wap.example/app\"}");
        Intent view = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://wap.example/app", view.getDataString());

        activity.onConfigLoaded("{\"isWap\":\"0\"}");
        assertStarted(activity, MainActivity.class);
        activity.onConfigLoaded("");
        assertStarted(activity, MainActivity.class);
        activity.onConfigLoaded("not json");
        assertStarted(activity, MainActivity.class);
    }

    @Test
    public void backFromBackgroundAfterAFailedConfigKeepsOneAgreement() throws Exception {
        // Keeps the controller so the test can drive the lifecycle itself.
        ActivityController<MkomeActivity> controller = controller(MkomeActivity.class, new Intent(app(), MkomeActivity.class));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Leaving and returning runs onStart and onResume again, and the half second of real time
        // plus an idle then give any repeated request its answer.
        controller.pause().stop();
        controller.start().resume();
        Thread.sleep(500);
        idle(0);
        // Only one dialog may ever have been shown, so returning must not raise a second
        // agreement.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
