/*
 * Edits one field of the signed-in account: setting_type 2, the default, edits the nickname, and
 * any other value edits wx. The account is found by the mobile held as the preferences token, and
 * the current value is prefilled. On save, non-blank text is written through RealmHelper before
 * the screen closes.
 */
package cn.garvaro.capp.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.UserInfoResponBean;
import cn.garvaro.capp.model.dp.RealmHelper;

import com.muddzdev.styleabletoast.StyleableToast;

/**
 * 修改昵称（setting_type 2）或微信号（setting_type 1）
 */
public class MyInfoSettingActivity extends SimpleActivity {
    private int settingType;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_text;
    }

    @Override
    protected String getTitleStrText() {
        // The extra is read here as well as in initEventAndData, because SimpleActivity.onCreate
        // asks for the title before initEventAndData sets settingType.
        return getIntent().getIntExtra("setting_type", 2) == 2 ? "修改昵称" : "设置微信号";
    }

    @Override
    protected void initEventAndData() {
        settingType = getIntent().getIntExtra("setting_type", 2);
        final RealmHelper realmHelper = MyApp.getAppComponent().realmHelper();
        // The preferences token is used as the mobile key, so the lookup finds an account only
        // when the token holds a registered mobile.
        final UserInfoResponBean user = realmHelper.getUserInfoByMobile(MyApp.getAppComponent().preferencesHelper().getToken());
        final EditText etContent = findViewById(R.id.et_content);
        etContent.setHint(settingType == 2 ? "请输入昵称" : "请输入微信号");
        // Without a matching account the field starts empty.
        if (user != null) {
            etContent.setText(settingType == 2 ? user.getNickname() : user.getWx());
        }
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setText("保存");
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    StyleableToast.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                // changeUserInfoResponBean: 1 昵称 2 微信
                realmHelper.changeUserInfoResponBean(user, settingType == 2 ? 1 : 2, content);
                StyleableToast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
                finish();
            }
        });
    }
}
