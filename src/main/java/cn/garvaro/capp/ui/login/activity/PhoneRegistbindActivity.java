/*
 * Registers a local account when tv_regist is tapped. It checks, in order, the agreement box, a
 * non-empty and valid phone number, a non-empty password and that the number is not yet stored,
 * and it shows a toast and stops at the first failure. On success it stores a new
 * UserInfoResponBean keyed by the number with only a hash of the password, then closes the screen.
 */
package cn.garvaro.capp.ui.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.UserInfoResponBean;
import cn.garvaro.capp.model.dp.RealmHelper;
import cn.garvaro.capp.utils.StringUtil;

import com.muddzdev.styleabletoast.StyleableToast;

/**
 * 手机号注册
 */
public class PhoneRegistbindActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_regist;
    }

    @Override
    protected String getTitleStrText() {
        return "注册";
    }

    @Override
    protected void initEventAndData() {
        final EditText etPhone = findViewById(R.id.et_phone);
        final EditText etPwd = findViewById(R.id.et_pwd);
        final CheckBox checkbox = findViewById(R.id.checkbox);
        findViewById(R.id.tv_regist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkbox.isChecked()) {
                    toast("请选择用户协议");
                    return;
                }
                // The number is trimmed before checking and storing, so surrounding spaces never
                // reach the key.
                String phoneNum = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    toast("请输入手机号");
                    return;
                }
                if (!StringUtil.isPhone(phoneNum)) {
                    toast("请输入正确手机号");
                    return;
                }
                // Not trimmed: leading or trailing spaces count as part of the password.
                String pwdStr = etPwd.getText().toString();
                if (TextUtils.isEmpty(pwdStr)) {
                    toast("请输入密码");
                    return;
                }
                RealmHelper realmHelper = MyApp.getAppComponent().realmHelper();
                // Any existing record under this mobile counts as already registered; checking
                // first keeps the insert clear of the primary-key clash.
                if (realmHelper.getUserInfoByMobile(phoneNum) != null) {
                    toast("该手机号已注册");
                    return;
                }
                UserInfoResponBean userInfo = new UserInfoResponBean();
                userInfo.setMobile(phoneNum);
                userInfo.setPassword(StringUtil.hashPassword(pwdStr));
                realmHelper.insertUserInfoResponBean(userInfo);
                toast("注册成功");
                finish();
            }
        });
    }

    private void toast(String text) {
        StyleableToast.makeText(mContext, text, Toast.LENGTH_SHORT, R.style.mytoast).show();
    }
}
