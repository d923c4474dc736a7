/*
 * Entry screen of the login flow, with login and register buttons plus links to the user agreement
 * and privacy pages. All four clickable views route to doClick, which first drops repeated clicks
 * through AntiShake. Login and register both demand the agreement checkbox before opening their
 * phone screens with NEW_LOGIN_TYPE set to 1, while the two links open MyWebviewActivity with a
 * url and a title extra and need no checkbox.
 */
package cn.garvaro.capp.ui.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.utils.StartActivityUtil;
import cn.garvaro.capp.utils.nodoubleclick.AntiShake;
import cn.garvaro.capp.web.MyWebviewActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;

public class LoginMainActivity extends SimpleActivity {
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    @BindView(R.id.layout_xieyi)
    LinearLayout layoutXieyi;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;

    @OnClick({R.id.tv_login, R.id.tv_regist, R.id.tv_yhxy, R.id.tv_yszc})
    public void doClick(View view) {
        // A true result for this view id ends the click with nothing done, on top of the
        // debouncing listener already attached by the binding class.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login:
                // The checkbox is tested inside each branch, not before the switch, so the
                // agreement links stay usable while it is unticked.
                if (!checkbox.isChecked()) {
                    StyleableToast.makeText(mContext, "请选择用户协议", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                //登录
                new StartActivityUtil(mContext, PhoneLoginActivity.class).putExtra("NEW_LOGIN_TYPE", 1).startActivity(true);

                break;
            case R.id.tv_regist:
                //注册绑定
                if (!checkbox.isChecked()) {
                    StyleableToast.makeText(mContext, "请选择用户协议", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                new StartActivityUtil(mContext, PhoneRegistbindActivity.class).putExtra("NEW_LOGIN_TYPE", 1).startActivity(true);
                break;

            // The agreement is a page bundled in the app's assets and loaded from a file url,
            // while the privacy policy is fetched from the web.
            case R.id.tv_yhxy:
                //跳转
                new StartActivityUtil(mContext, MyWebviewActivity.class).putExtra("url", "file:///android_asset/mnewmyaent.html").putExtra("NewMy_TITLE", "用户协议").startActivity(true);
                break;
            case R.id.tv_yszc:
                //跳转
                new StartActivityUtil(mContext, MyWebviewActivity.class).putExtra("url", "https://privacy.example/file/h111.html").putExtra("NewMy_TITLE", "隐私政策").startActivity(true);
                break;
        }
    }


    @Override
    protected void initEventAndData() {
        // Clears finishAnim, a field inherited from SimpleActivity.
        finishAnim = false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_main;
    }

    @Override
    protected void initImmersionBar() {
        // After the base setup, lays mToolbar out below the status bar and switches the status bar
        // icons to dark for a light page.
        super.initImmersionBar();
        // 顶部titlebar
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
