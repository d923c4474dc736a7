/*
 * Robolectric tests for the "my" tab and the screens it leads to: settings, info editing and
 * feedback. Two accounts are stored in Realm before each test, and a test that needs a session
 * logs one in first. Logged out, the account rows lead to login. Logged in, they open their own
 * screens. Logging out and deregistering are confirmed in a popup, and the tests check the token,
 * the stored account and the finished activity. Changes written to Realm, directly or through the
 * edit screen, are expected to show on the settings screen and on the tab.
 */
package cn.garvaro.capp.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.garvaro.capp.AppTest;
import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.model.bean.response.UserInfoResponBean;
import cn.garvaro.capp.model.dp.RealmHelper;
import cn.garvaro.capp.ui.login.activity.LoginMainActivity;
import cn.garvaro.capp.ui.main.activity.MainActivity;
import cn.garvaro.capp.ui.main.activity.MyRuleActivity;
import cn.garvaro.capp.ui.my.fragment.MyFragment;
import cn.garvaro.capp.web.MyWebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTest extends AppTest {
    /**
     * Realm helper from the app component, used both to seed accounts and to check what the
     * screens changed.
     */
    private RealmHelper realm;

    @Before
    public void accounts() {
        realm = MyApp.getAppComponent().realmHelper();
        // Both accounts share the password "123456". Only "13912345678" is ever logged in, so the
        // other only shows that deletion touches one account.
        for (String mobile : new String[]{"13800000000", "13912345678"}) {
            UserInfoResponBean user = new UserInfoResponBean();
            user.setMobile(mobile);
            user.setPassword("123456");
            realm.insertUserInfoResponBean(user);
        }
    }

    /**
     * Returns the fragment's own view, so later clicks find ids inside the tab rather than
     * anywhere in the activity.
     */
    private static View myTab(MainActivity main) {
        click(main, R.id.ll_main_tab_my);
        idle(300);
        return main.findFragment(MyFragment.class).getView();
    }

    private static void clickIn(View root, int id) {
        root.findViewById(id).performClick();
        idle(0);
    }

    @Test
    public void myTabLoggedOut() {
        MainActivity main = start(MainActivity.class);
        View tab = myTab(main);
        // A fresh account has no nickname, so the placeholder is shown.
        assertEquals("请设置昵称", text(main, R.id.tv_nickname));
        clickIn(tab, R.id.layout_setting);
        // Settings, personal info and feedback each lead to login when nobody is logged in.
        assertStarted(main, LoginMainActivity.class);
        clickIn(tab, R.id.layout_info);
        assertStarted(main, LoginMainActivity.class);
        clickIn(tab, R.id.layout_yjfk);
        assertStarted(main, LoginMainActivity.class);
        clickIn(tab, R.id.iv_message);
        // The message icon, contact and about rows open their screens without a login.
        assertStarted(main, MyRuleActivity.class);
        clickIn(tab, R.id.layout_lxwm);
        assertStarted(main, AboutUsActivity.class);
        clickIn(tab, R.id.layout_about_us);
        // The about row opens the web page titled "隐私政策".
        assertEquals("隐私政策", nextStarted(main).getStringExtra("NewMy_TITLE"));
        clickIn(tab, R.id.layout_yhxy);
        Intent agreement = nextStarted(main);
        assertEquals(MyWebviewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("NewMy_TITLE"));
    }

    @Test
    public void myTabLoggedIn() {
        login("13912345678");
        MainActivity main = start(MainActivity.class);
        View tab = myTab(main);
        assertEquals("请设置昵称", text(main, R.id.tv_nickname));
        clickIn(tab, R.id.layout_setting);
        assertStarted(main, SettingActivity.class);
        clickIn(tab, R.id.layout_yjfk);
        assertStarted(main, FeedbackActivity.class);

        // Type 1 writes the nickname, as the label checked below shows. Switching to home and back
        // makes the tab show the new value.
        realm.changeUserInfoResponBean(realm.getUserInfoByMobile("13912345678"), 1, "老王汽配");
        click(main, R.id.ll_main_tab_home);
        myTab(main);
        assertEquals("老王汽配", text(main, R.id.tv_nickname));
    }

    @Test
    public void settingsShowVersionAccountAndClearCache() {
        login("13912345678");
        // Type 2 writes the wx field, which the settings screen shows under tv_settingwx_lab.
        realm.changeUserInfoResponBean(realm.getUserInfoByMobile("13912345678"), 2, "wx_laowang");
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("设置", text(settings, R.id.tv_title));
        assertEquals("V1.0", text(settings, R.id.tv_version));
        // With no nickname stored, settings shows "无昵称" rather than the tab's placeholder.
        assertEquals("无昵称", text(settings, R.id.tv_nickname_lab));
        assertEquals("wx_laowang", text(settings, R.id.tv_settingwx_lab));
        click(settings, R.id.layout_clear_cache);
        // After clearing, the cache size reads "0k" and a toast confirms it.
        assertEquals("0k", text(settings, R.id.tv_cache_text));
        assertEquals("缓存已清空", toast());
    }

    private static void answerPopup(int button) {
        // Takes the application's most recent popup window, so the popup of the last click must
        // still be that latest one.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(button).performClick();
        idle(0);
    }

    @Test
    public void logoutAsksThenClearsTheToken() {
        login("13912345678");
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.tv_login_out);
        answerPopup(R.id.tv_cancel);
        // After login the token equals the mobile number. Cancelling leaves it and keeps the
        // screen open.
        assertEquals("13912345678", MyApp.getAppComponent().preferencesHelper().getToken());
        assertFalse(settings.isFinishing());

        click(settings, R.id.tv_login_out);
        answerPopup(R.id.tv_sure);
        assertEquals("", MyApp.getAppComponent().preferencesHelper().getToken());
        assertStarted(settings, LoginMainActivity.class);
        assertTrue(settings.isFinishing());
        // Logging out empties the token but keeps the stored account, unlike deregistering.
        assertNotNull(realm.getUserInfoByMobile("13912345678"));
    }

    @Test
    public void deregisterDeletesTheLoggedInAccount() {
        login("13912345678");
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.layout_zhuxiao);
        answerPopup(R.id.tv_cancel);
        // Waits before checking, so the account is seen to survive cancelling.
        idle(500);
        assertNotNull(realm.getUserInfoByMobile("13912345678"));

        click(settings, R.id.layout_zhuxiao);
        answerPopup(R.id.tv_sure);
        idle(500);
        assertEquals("已注销", toast());
        // Confirming deletes the account from Realm, empties the token and returns to login.
        assertNull(realm.getUserInfoByMobile("13912345678"));
        assertEquals("", MyApp.getAppComponent().preferencesHelper().getToken());
        assertStarted(settings, LoginMainActivity.class);
        assertTrue(settings.isFinishing());
    }

    private static void edit(Activity settings, int row, String value) {
        click(settings, row);
        // Each row opens MyInfoSettingActivity. Saving a non-empty value must finish it.
        MyInfoSettingActivity edit = follow(settings, MyInfoSettingActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText(value);
        click(edit, R.id.tv_save);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editNicknameThenWx() {
        login("13912345678");
        ActivityController<SettingActivity> controller = controller(SettingActivity.class, new Intent(app(), SettingActivity.class));
        SettingActivity settings = controller.get();
        edit(settings, R.id.layout_nickname, "老王汽配");
        edit(settings, R.id.layout_setting_wx, "wx_laowang");
        // A pause and resume makes the settings screen show the saved values on its labels.
        controller.pause().resume();
        assertEquals("老王汽配", text(settings, R.id.tv_nickname_lab));
        assertEquals("wx_laowang", text(settings, R.id.tv_settingwx_lab));

        // The new nickname must also reach the tab of a new MainActivity.
        MainActivity main = start(MainActivity.class);
        myTab(main);
        assertEquals("老王汽配", text(main, R.id.tv_nickname));
    }

    @Test
    public void editRefusesAnEmptyEntry() {
        login("13912345678");
        // Type 2 matches the wx row. An empty entry is refused with a toast and the screen stays
        // open.
        Intent intent = new Intent(app(), MyInfoSettingActivity.class).putExtra("setting_type", 2);
        MyInfoSettingActivity edit = start(MyInfoSettingActivity.class, intent);
        click(edit, R.id.tv_save);
        assertEquals("请输入内容", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyThenSends() {
        // Feedback needs no login: it refuses empty text and finishes once text is entered.
        FeedbackActivity feedback = start(FeedbackActivity.class);
        click(feedback, R.id.tv_save);
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加配件比价");
        click(feedback, R.id.tv_save);
        assertTrue(feedback.isFinishing());
    }

    /** Screens without a title bar of their own keep it, or their page, below the status bar. */
    @Test
    public void titleBarAndWebAppSitBelowTheStatusBar() {
        login("13912345678");
        // The toolbar's top padding stands for the status bar height and must be positive.
        int statusBar = start(SettingActivity.class).findViewById(R.id.mtoolbar).getPaddingTop();
        assertTrue(statusBar > 0);
        assertEquals(statusBar, start(AboutUsActivity.class).findViewById(R.id.mtoolbar).getPaddingTop());
        Intent web = new Intent(app(), KjebActivity.class).putExtra("url", "about:blank");
        // Without a toolbar of its own, the web screen pads its content frame by the same height.
        assertEquals(statusBar, start(KjebActivity.class, web).findViewById(android.R.id.content).getPaddingTop());
    }
}
