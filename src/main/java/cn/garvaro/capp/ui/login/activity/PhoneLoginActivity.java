/*
 * Logs a user in by phone number and password checked against the local Realm store. Login first
 * requires the agreement checkbox, a non-empty phone passing StringUtil.isPhone and a non-empty
 * password, then shows a loading dialog and, 500 ms later, looks the user up by trimmed phone and
 * compares passwords. On a match the trimmed phone is saved as the token, MainActivity starts and
 * this screen closes. Register and the two agreement links navigate as on the entry screen, and
 * the eye icon toggles the password between masked and plain text.
 */
package cn.garvaro.capp.ui.login.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.UserInfoResponBean;
import cn.garvaro.capp.ui.main.activity.MainActivity;
import cn.garvaro.capp.utils.LoadingDialogUtils;
import cn.garvaro.capp.utils.StartActivityUtil;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.utils.nodoubleclick.AntiShake;
import cn.garvaro.capp.web.MyWebviewActivity;
import cn.garvaro.capp.widget.EditTextWithDel;

import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;

public class PhoneLoginActivity extends SimpleActivity {
    @BindView(R.id.et_phone)
    EditTextWithDel mEtphone;
    @BindView(R.id.et_pwd)
    EditTextWithDel mEtpwd;
    @BindView(R.id.iv_eye)
    ImageView mImgeye;
    @BindView(R.id.center_view)
    LinearLayout centerView;
    @BindView(R.id.layout_xieyi)
    LinearLayout layoutXieyi;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * True while the password shows as plain text; starts false to match the masked field set up
     * in initEventAndData.
     */
    private boolean isOpenEye = false;


    @Override
    protected int getLayout() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initEventAndData() {
        mEtpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // 顶部titlebar
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .transparentBar()
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick({R.id.tv_login, R.id.tv_regist, R.id.tv_yhxy, R.id.tv_yszc})
    public void doClick(View view) {
        // A true AntiShake result for this view id drops the click before any branch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_login:
                //登录
                loginByPhonePwd();
                break;
            // Registration opens without looking at the agreement checkbox; only the login path
            // checks it, inside loginByPhonePwd.
            case R.id.tv_regist:
                //注册绑定
                new StartActivityUtil(mContext, PhoneRegistbindActivity.class).putExtra("NEW_LOGIN_TYPE",1).startActivity(true);
                break;

            case R.id.tv_yhxy:
                //跳转
                new StartActivityUtil(mContext, MyWebviewActivity.class).putExtra("url", "file:///android_asset/mnewmyaent.html").putExtra("NewMy_TITLE", "用户协议").startActivity(true);
                break;
            case R.id.tv_yszc:
                //跳转
                new StartActivityUtil(mContext, MyWebviewActivity.class).putExtra("url", "https://docs.example/file/h111.html").putExtra("NewMy_TITLE", "隐私政策").startActivity(true);
                break;
        }
    }


    /*显示和隐藏明文密码*/
    @OnClick(R.id.iv_eye)
    public void showHideEye() {
        // Each click flips isOpenEye and swaps both the icon and the transformation; the eye-off
        // image is shown while the text is readable.
        if (!isOpenEye) {
            mImgeye.setImageResource(R.mipmap.btn_equip_setting_eye_off);
            isOpenEye = true;
            //显示密码
            mEtpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Puts the cursor back at the end of the current text after switching how it is
            // displayed.
            mEtpwd.setSelection(mEtpwd.getText().toString().length());

        } else {
            mImgeye.setImageResource(R.mipmap.btn_equip_setting_eye_on);
            isOpenEye = false;
            //隐藏密码
            mEtpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEtpwd.setSelection(mEtpwd.getText().toString().length());

        }

    }


    /**
     * A field rather than a local so the delayed Runnable can read it; every attempt resets it to
     * empty first.
     */
    private String phoneNum;

    private void loginByPhonePwd() {
        phoneNum = "";
        // Checks run as agreement, empty phone, phone format, empty password; the first failure
        // shows a toast and returns before the loading dialog opens.
        if (!checkbox.isChecked()) {
            StyleableToast.makeText(mContext, "请选择用户协议", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        phoneNum = mEtphone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            StyleableToast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (!StringUtil.isPhone(phoneNum)) {
            StyleableToast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        final String pwdStr = mEtpwd.getText().toString();
        if (TextUtils.isEmpty(pwdStr)) {
            StyleableToast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        // The Handler below is bound to the calling UI thread, so the Runnable runs there 500 ms
        // later and may update views and start activities directly.
        LoadingDialogUtils.show(mContext);
        //模拟网络请求
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                // The lookup uses the trimmed number; null means no stored record and shows the
                // account-not-found toast.
                UserInfoResponBean userInfoResponBean = MyApp.getAppComponent().realmHelper().getUserInfoByMobile(phoneNum.trim());
                if (userInfoResponBean == null) {
                    StyleableToast.makeText(mContext, "账号不存在", Toast.LENGTH_SHORT, R.style.mytoast).show();
                } else {
                    // StringUtil.checkPassword compares the typed text with the password stored on
                    // the record.
                    if (StringUtil.checkPassword(pwdStr, userInfoResponBean.getPassword())) {
                        //密码正确的话，保存token  进入主页面
                        //保存登录状态 设置token
                        MyApp.getAppComponent().preferencesHelper().setToken(phoneNum.trim());
                        StyleableToast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        //进入主页 关闭此页面
                        new StartActivityUtil(mContext, MainActivity.class).startActivity(false);
                        onBackPressedSupport();
                        slideRightIn();
                    } else {
                        StyleableToast.makeText(mContext, "密码不正确", Toast.LENGTH_SHORT, R.style.mytoast).show();

                    }
                }
            }
        }, 500);


    }
}
