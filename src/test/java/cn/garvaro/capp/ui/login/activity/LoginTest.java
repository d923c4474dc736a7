/*
 * Drives the login entry, phone login and registration screens through their taps. It checks the
 * toasts, the started screens, and the stored token and account. Before each test a default
 * account with a hashed password is stored, so the login cases have a known user. tap spaces every
 * click past the double-tap guard, and loginWith and register open a fresh screen for each
 * attempt, fill its form and submit it.
 */
package cn.garvaro.capp.ui.login.activity;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import cn.garvaro.capp.AppTest;
import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.model.bean.response.UserInfoResponBean;
import cn.garvaro.capp.ui.main.activity.MainActivity;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.web.MyWebviewActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * The password goes in hashed, the same form that registration is checked to store below, so
     * login has to verify against the hash.
     */
    @Before
    public void defaultAccount() {
        UserInfoResponBean user = new UserInfoResponBean();
        user.setMobile("13800000000");
        user.setPassword(StringUtil.hashPassword("123456"));
        MyApp.getAppComponent().realmHelper().insertUserInfoResponBean(user);
    }

    /** Taps as a person does: the same control again only after the double-tap guard. */
    private static void tap(android.app.Activity activity, int id) {
        // Lets 1.5 seconds of looper time pass first, so a second tap on the same control is not
        // dropped as a double tap.
        idle(1500);
        click(activity, id);
    }

    @Test
    public void loginEntryNeedsTheAgreementBox() {
        LoginMainActivity entry = start(LoginMainActivity.class);
        tap(entry, R.id.tv_login);
        assertEquals("请选择用户协议", toast());
        tap(entry, R.id.tv_regist);
        assertEquals("请选择用户协议", toast());
        // Robolectric hands out each started intent only once, so null here means neither refused
        // tap started a screen.
        assertNull(nextStarted(entry));

        tap(entry, R.id.tv_yhxy);
        assertEquals("用户协议", nextStarted(entry).getStringExtra("NewMy_TITLE"));
        tap(entry, R.id.tv_yszc);
        assertEquals("隐私政策", nextStarted(entry).getStringExtra("NewMy_TITLE"));

        // Sets the box in code rather than by a tap, so only its checked state is exercised.
        entry.checkbox.setChecked(true);
        tap(entry, R.id.tv_login);
        assertStarted(entry, PhoneLoginActivity.class);
        tap(entry, R.id.tv_regist);
        assertStarted(entry, PhoneRegistbindActivity.class);
    }

    private PhoneLoginActivity loginWith(String mobile, String pwd, boolean ticked) {
        PhoneLoginActivity login = start(PhoneLoginActivity.class);
        login.checkbox.setChecked(ticked);
        login.mEtphone.setText(mobile);
        login.mEtpwd.setText(pwd);
        tap(login, R.id.tv_login);
        // A further half second lets the work posted by the login attempt run before the toast and
        // token are read.
        idle(500);
        return login;
    }

    @Test
    public void phoneLoginRefusesEachBadForm() {
        // The box is checked before the phone number: with an unticked box and valid fields, the
        // agreement toast still wins.
        loginWith("13800000000", "123456", false);
        assertEquals("请选择用户协议", toast());
        loginWith("", "123456", true);
        assertEquals("请输入手机号", toast());
        // Both of the next two numbers are refused as malformed: one whose second digit is 2, and
        // one of only ten digits.
        loginWith("12800000000", "123456", true);
        assertEquals("请输入正确手机号", toast());
        loginWith("1380000000", "123456", true);
        assertEquals("请输入正确手机号", toast());
        loginWith("13800000000", "", true);
        assertEquals("请输入密码", toast());
        loginWith("13900000000", "123456", true);
        assertEquals("账号不存在", toast());
        PhoneLoginActivity login = loginWith("13800000000", "654321", true);
        assertEquals("密码不正确", toast());
        // Neither an unknown account nor a wrong password leaves a token behind.
        assertEquals("", MyApp.getAppComponent().preferencesHelper().getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void defaultAccountLogsIn() {
        PhoneLoginActivity login = loginWith("13800000000", "123456", true);
        assertEquals("登录成功", toast());
        assertEquals("13800000000", MyApp.getAppComponent().preferencesHelper().getToken());
        assertStarted(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void eyeShowsAndHidesThePassword() {
        PhoneLoginActivity login = start(PhoneLoginActivity.class);
        assertTrue(login.mEtpwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login, R.id.iv_eye);
        assertFalse(login.mEtpwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Read between the two taps, since the second tap swaps the drawable back.
        int shown = shadowOf(login.mImgeye.getDrawable()).getCreatedFromResId();
        tap(login, R.id.iv_eye);
        assertTrue(login.mEtpwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The icon is the inverse of the field: eye_off while the password shows, eye_on while it
        // is hidden.
        assertEquals(R.mipmap.btn_equip_setting_eye_off, shown);
        assertEquals(R.mipmap.btn_equip_setting_eye_on, shadowOf(login.mImgeye.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void agreementLinksOpenWebPages() {
        PhoneLoginActivity login = start(PhoneLoginActivity.class);
        tap(login, R.id.tv_yhxy);
        assertStarted(login, MyWebviewActivity.class);
        tap(login, R.id.tv_yszc);
        assertEquals("https://docs.example/file/h111.html", nextStarted(login).getStringExtra("url"));
        tap(login, R.id.tv_regist);
        assertStarted(login, PhoneRegistbindActivity.class);
    }

    private PhoneRegistbindActivity register(String mobile, String pwd) {
        PhoneRegistbindActivity regist = start(PhoneRegistbindActivity.class);
        ((android.widget.CheckBox) regist.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) regist.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) regist.findViewById(R.id.et_pwd)).setText(pwd);
        tap(regist, R.id.tv_regist);
        return regist;
    }

    @Test
    public void registerThenLoginAndRegisterAgainRefused() {
        PhoneRegistbindActivity regist = register("13912345678", "abc123");
        // A successful registration closes its screen rather than showing an error.
        assertTrue(regist.isFinishing());

        loginWith("13912345678", "abc123", true);
        assertEquals("13912345678", MyApp.getAppComponent().preferencesHelper().getToken());

        regist = register("13912345678", "other");
        assertEquals("该手机号已注册", toast());
        assertFalse(regist.isFinishing());
        String stored = MyApp.getAppComponent().realmHelper().getUserInfoByMobile("13912345678").getPassword();
        // The refused second registration left the first password in place, stored only as a hash
        // that checkPassword accepts.
        assertFalse("stored in plain text", stored.contains("abc123"));
        assertTrue(StringUtil.checkPassword("abc123", stored));
    }

    @Test
    public void registerChecksTheFormAsLoginDoes() {
        PhoneRegistbindActivity regist = start(PhoneRegistbindActivity.class);
        tap(regist, R.id.tv_regist);
        assertEquals("请选择用户协议", toast());
        register("23912345678", "abc123");
        assertEquals("请输入正确手机号", toast());
        register("13912345678", "");
        assertEquals("请输入密码", toast());
        // None of the refused forms created the account.
        assertNull(MyApp.getAppComponent().realmHelper().getUserInfoByMobile("13912345678"));
    }
}
