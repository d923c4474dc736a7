/*
 * Runs the account settings screen: it shows the app version, a cache-size label and the current
 * user's nickname and wx labels, and handles taps on those rows and on the two account actions.
 * The base class calls initEventAndData for one-time setup, while onResume re-reads the signed-in
 * user's record on every return to the screen. All clicks go through doClick. Logging out and
 * deregistering both open a confirm popup, then overwrite the stored token, start
 * LoginMainActivity and finish this activity. Deregistering also deletes the stored user record.
 */
package cn.garvaro.capp.ui.my.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.UserInfoResponBean;
import cn.garvaro.capp.ui.login.activity.LoginMainActivity;
import cn.garvaro.capp.utils.LoadingDialogUtils;
import cn.garvaro.capp.utils.StartActivityUtil;
import cn.garvaro.capp.widget.dialog.CustomBasePopup;

import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SettingActivity extends SimpleActivity {

    @BindView(R.id.iv_head_center)
    ImageView ivHeadCenter;
    @BindView(R.id.mtoolbar)
    Toolbar mtoolbar;
    @BindView(R.id.layout_nickname)
    LinearLayout layoutNickname;
    @BindView(R.id.layout_setting_wx)
    LinearLayout layoutSettingWx;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.layout_vesion)
    LinearLayout layoutVesion;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_cache_text)
    TextView tvCacheText;
    @BindView(R.id.layout_clear_cache)
    LinearLayout layoutClearCache;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nickname_lab)
    TextView tvNicknameLab;
    @BindView(R.id.tv_settingwx_lab)
    TextView tvSettingwxLab;
    /**
     * The logout popup, built on the first tap and then reused. Only onDestroy clears it.
     */
    private CustomBasePopup customBasePopup;

    @Override
    protected void initEventAndData() {
        // A fixed starting label; nothing in this class measures a real cache size.
        tvCacheText.setText("25K");
        // The cast needs the button's background to be a GradientDrawable, otherwise it throws
        // ClassCastException during setup. The stroke is 1 pixel wide.
        GradientDrawable gbg = (GradientDrawable) tvLoginOut.getBackground();
        gbg.setStroke(1, ContextCompat.getColor(mContext, R.color.color_ccc));
        try {
            PackageManager manager = mContext.getPackageManager();
            // Reads this app's own package info. A versionName of "2.1" shows as "V2.1". If the
            // lookup fails, the exception is printed and the label keeps its layout text.
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            tvVersion.setText("V" + info.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // This runs on every resume, so edits made in MyInfoSettingActivity appear on return.
            // The user record is looked up by the stored token.
            String token=MyApp.getAppComponent().preferencesHelper().getToken();
            UserInfoResponBean responBean=MyApp.getAppComponent().realmHelper().getUserInfoByMobile(token);
            // If no record matches, both labels keep whatever they showed before.
            if (responBean!=null){
                // An empty or null nickname shows the placeholder text, and the same applies to wx
                // on the next line.
                tvNicknameLab.setText(TextUtils.isEmpty(responBean.getNickname())?"无昵称":responBean.getNickname());
                tvSettingwxLab.setText(TextUtils.isEmpty(responBean.getWx())?"请设置":responBean.getWx());
            }
        }catch (Exception e){e.printStackTrace();}

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    /**
     * Both edit rows open the same screen; the setting_type extra tells it which field to edit (2
     * for the nickname, 1 for wx).
     */
    @OnClick({R.id.tv_login_out, R.id.layout_clear_cache,R.id.layout_zhuxiao,R.id.layout_nickname,R.id.layout_setting_wx,R.id.layout_vesion})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.layout_nickname://设置昵称
                new StartActivityUtil(mContext,MyInfoSettingActivity.class)
                        .putExtra("setting_type",2)
                        .startActivity(true);
                break;
            case R.id.layout_setting_wx://设置微信号
                new StartActivityUtil(mContext,MyInfoSettingActivity.class)
                        .putExtra("setting_type",1)
                        .startActivity(true);
                break;
            case R.id.layout_zhuxiao://注销
                try {
                    // Unlike the logout popup, this one is built again on each tap and is not kept
                    // in a field.
                    CustomBasePopup popup=new CustomBasePopup(mContext, "确定注销账号？", "", "", new CustomBasePopup.PopupWindowCallback() {
                        @Override
                        public void sureClickCallback() {
                            try {
                                LoadingDialogUtils.show(mContext);
                                // The Handler is created on the click thread, so the Runnable runs
                                // on that same thread's looper. The loading dialog stays up for
                                // 500 ms before the account data is removed.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //删除账号
                                        LoadingDialogUtils.dismissDialog_ios();
                                        // The user record is deleted and the token overwritten
                                        // before the login screen opens, so it does not find the
                                        // old session.
                                        MyApp.getAppComponent().realmHelper().deleteUserInfoResponBean();
                                        StyleableToast.makeText(mContext, "已注销", Toast.LENGTH_SHORT, R.style.mytoast).show();
                                        MyApp.getAppComponent().preferencesHelper().setToken("");
                                        new StartActivityUtil(mContext,LoginMainActivity.class).startActivity(true);
                                        MyApp.getInstance().finishActivity();
                                    }
                                }, 500);
                            }catch (Exception e){e.printStackTrace();}
                        }

                        @Override
                        public void cancelClickCallback() {

                        }
                    });
                    popup.setPopupGravity(Gravity.CENTER);
                    popup.showPopupWindow();
                }catch (Exception e){e.printStackTrace();}
                break;
            case R.id.layout_clear_cache:

                try {
                    // Only the label and the toast change here; the catch keeps a failure from
                    // stopping the toast.
                    tvCacheText.setText("0k");
                }catch (Exception e){e.printStackTrace();}

                StyleableToast.makeText(mContext, "缓存已清空", Toast.LENGTH_SHORT, R.style.mytoast).show();
                break;

            case R.id.tv_login_out:
                try {
                    // A second tap shows the existing popup again and returns early, so its
                    // callback is only built once.
                    if (customBasePopup!=null){
                        customBasePopup.showPopupWindow();
                        return;
                    }
                    customBasePopup=new CustomBasePopup(mContext, "是否退出登录？", "", "", new CustomBasePopup.PopupWindowCallback() {
                        @Override
                        public void sureClickCallback() {
                            try {
                                //退出登录
                                MyApp.getAppComponent().preferencesHelper().setToken("");
                                new StartActivityUtil(mContext,LoginMainActivity.class).startActivity(true);
                                MyApp.getInstance().finishActivity();
                            }catch (Exception e){e.printStackTrace();}
                        }

                        @Override
                        public void cancelClickCallback() {

                        }
                    });
                    customBasePopup.setPopupGravity(Gravity.CENTER);
                    customBasePopup.showPopupWindow();
                }catch (Exception e){e.printStackTrace();}
                break;
            default:
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Places the title bar below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Drops the popup reference so the cached popup and its callback no longer point at
            // this destroyed activity.
            customBasePopup=null;
        }catch (Exception e){e.printStackTrace();}

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected String getTitleStrText() {
        return "设置";
    }
}
