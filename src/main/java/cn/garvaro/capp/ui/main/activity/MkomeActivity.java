/*
 * Splash screen that decides where the app goes first. On start it registers for foreground and
 * background events and fetches a remote JSON config. The config can send the user to an in-app
 * web page or to an external viewer. Every other outcome (network error, empty body, bad JSON,
 * unknown mode) goes through enterMainOrAgreement, which either shows the agreement dialog or,
 * once the agreement is accepted, makes sure a stored user exists and opens MainActivity. The
 * configHandled flag is shared with the foreground callback, so a new request after returning from
 * background is made only while no response has been handled yet.
 */
package cn.garvaro.capp.ui.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.app.ForegroundCallbacks;
import cn.garvaro.capp.app.RemoteConfig;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.UserInfoResponBean;
import cn.garvaro.capp.model.dp.RealmHelper;
import cn.garvaro.capp.model.prefs.ImplPreferencesHelper;
import cn.garvaro.capp.ui.my.activity.KjebActivity;
import cn.garvaro.capp.utils.StartActivityUtil;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.web.MyWebviewActivity;
import cn.garvaro.capp.widget.dialog.XieyiDialog;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * @desc 欢迎界面
 **/
public class MkomeActivity extends SimpleActivity implements ForegroundCallbacks.Listener{
    /**
     * Static, so its value outlives one instance of this screen. It is reset in initEventAndData
     * and turns true as soon as any response, success or error, is handled, or when
     * onBecameForeground starts its retry.
     */
    public static boolean configHandled = false;
    /**
     * Becomes true once the app goes to background while this screen is alive; onBecameForeground
     * only retries the request after that has happened.
     */
    private boolean wasInBackground = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }


    @Override
    protected void initEventAndData() {
        // Paired with removeListener in onDestroy, so this activity stops receiving foreground and
        // background events once it is destroyed.
        ForegroundCallbacks.get(this).addListener(this);
        finishAnim = false;
        wasInBackground = false;
        // Reset before the request, so a true value left by an earlier instance cannot block the
        // foreground retry.
        configHandled = false;
        requestConfig();
    }


    /**
     * 请求远程配置
     * 请求失败时进入下一个界面
     */
    protected void requestConfig() {
        // Both callbacks end in navigation: success hands the body to onConfigLoaded, while error
        // marks the config handled and falls back to the normal entry path.
        OkGo.<String>get("https://www.fastmock.site/mock/YOUR_PROJECT_ID/app/app")
                .tag(this) // 请求的 tag, 主要用于取消对应的请求
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        onConfigLoaded(data);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        configHandled = true;
                        enterMainOrAgreement();
                    }
                });
    }


    protected void onConfigLoaded(String data) {
        configHandled = true;
        try {
            // A null or empty body means there is no config, so the normal entry flow runs.
            if (TextUtils.isEmpty(data)) {
                enterMainOrAgreement();
            } else {
                handleConfig(data);
            }
        } catch (Exception e) {
            // Any exception thrown while handling the config, including one from starting an
            // activity, also falls back to the normal entry path.
            e.printStackTrace();
            enterMainOrAgreement();
        }
    }

    private void handleConfig(String data) {
        try {
                // Gson returns null when the body holds no JSON value, which the next check treats
                // as a missing config; malformed JSON throws and is caught below.
                RemoteConfig config = new Gson().fromJson(data, RemoteConfig.class);
                if(config==null){
                    enterMainOrAgreement();
                    return;
                }
                // The mode is compared as a string. "1" opens wapUrl inside KjebActivity, "2"
                // hands it to any app that handles ACTION_VIEW, and any other value takes the
                // normal path. Either mode with an empty wapUrl also takes the normal path, so
                // isWap "1" with wapUrl "" goes to enterMainOrAgreement.
                if("1".equals(config.getIsWap()) && !TextUtils.isEmpty(config.getWapUrl())){
                    Intent intent = new Intent(MkomeActivity.this, KjebActivity.class);
                    intent.putExtra("url", config.getWapUrl());
                    startActivity(intent);
                }else  if("2".equals(config.getIsWap()) && !TextUtils.isEmpty(config.getWapUrl())){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(config.getWapUrl());
                    intent.setData(content_url);
                    // If no app can view the URI, startActivity throws ActivityNotFoundException,
                    // and the catch below turns that into the normal entry path.
                    startActivity(intent);
                }else{
                    enterMainOrAgreement();
                }
            }catch (Exception e) {
                enterMainOrAgreement();
                e.printStackTrace();
            }
    }

    /**
     * 确保存在默认用户后进入主界面
     */
    public void mytoGuideOrMain() {
        try {
            ImplPreferencesHelper preferencesHelper = MyApp.getAppComponent().preferencesHelper();
            RealmHelper realmHelper = MyApp.getAppComponent().realmHelper();
            // The stored token is used as the mobile number key for the Realm lookup.
            String mMobile = preferencesHelper.getToken();
            // Starts as an empty bean, so with no token the check below sees an empty mobile and
            // writes the default account.
            UserInfoResponBean userInfo = new UserInfoResponBean();
            if (!TextUtils.isEmpty(mMobile)) {
                userInfo = realmHelper.getUserInfoByMobile(mMobile);
            }
            // A user counts as present only when it has both a mobile and a password; a null
            // lookup result or either field empty leads to inserting the default account before
            // continuing.
            if (userInfo == null
                    || TextUtils.isEmpty(userInfo.getMobile())
                    || TextUtils.isEmpty(userInfo.getPassword())
            ) {
                UserInfoResponBean mUserInfo = new UserInfoResponBean();
                mUserInfo.setMobile("13800000000");
                // The default password is stored through StringUtil.hashPassword rather than as
                // the literal.
                mUserInfo.setPassword(StringUtil.hashPassword("123456"));
                realmHelper.insertUserInfoResponBean(mUserInfo); //写入默认账号密码
            }
            intentToMainActivity();
        } catch (Exception e) {
            // On any exception the user stays on this screen, because navigation happens only at
            // the end of the try block.
            e.printStackTrace();
        }
    }

    /**
     * 全屏并透明导航栏
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fullScreen(true)
                .transparentNavigationBar().init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ForegroundCallbacks.get(this).removeListener(this);
    }

    private void intentToMainActivity() {
        new StartActivityUtil(mContext, MainActivity.class).startActivity(false);
        // Runs after MainActivity has been started, so that the back-press handling closes the
        // splash.
        onBackPressedSupport();
    }

    private void enterMainOrAgreement() {
        // The accepted flag is saved by the dialog's onYes, so the dialog appears only until the
        // user accepts once.
        if (MyApp.getAppComponent().preferencesHelper().getIsAccepAgreement()) {
            mytoGuideOrMain();
        } else {
            showAgreement();
        }
    }

    /*********************************************用户协议相关***********************/

    public void showAgreement() {
            XieyiDialog xieyiDialog = new XieyiDialog(mContext, new XieyiDialog.ClickResult() {
                @Override
                public void onNo() {
                    // Declining the agreement leaves the app entirely instead of continuing.
                    MyApp.getInstance().exitApp();
                }

                @Override
                public void onYes() {
                    try {
                        // Saved before navigating, so the next launch skips the dialog even if
                        // mytoGuideOrMain then fails.
                        MyApp.getAppComponent().preferencesHelper().setIsAccepAgreement(true);
                        mytoGuideOrMain();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLookxieyi(int type) {
                    // Type 2 opens the privacy policy web page; any other type opens the user
                    // agreement bundled in assets.
                    if (type == 2) {
                        new StartActivityUtil(mContext, MyWebviewActivity.class)
                                .putExtra("url", "https://docs.example/file/h111.html")
                                .putExtra("NewMy_TITLE", "隐私政策")
                                .startActivity(true);
                    } else {
                        new StartActivityUtil(mContext, MyWebviewActivity.class)
                                .putExtra("url", "file:///android_asset/mnewmyaent.html")
                                .putExtra("NewMy_TITLE", "用户协议")
                                .startActivity(true);
                    }
                }
            });
        xieyiDialog.show();
        // Returning true for the back key consumes it, so back cannot dismiss the dialog and the
        // user must answer it.
        xieyiDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return (keyCode == KeyEvent.KEYCODE_BACK);
            }
        });
    }

    /*************************************用户协议相关***********************/

    @Override
    public void onBecameForeground() {
        // Retries only after a trip to background and only while no response has been handled. The
        // flag is set first, so repeated foreground events cannot start several requests.
        if(wasInBackground && !configHandled) {
            configHandled = true;
            requestConfig();
        }
    }

    @Override
    public void onBecameBackground() {
      wasInBackground =true;
    }
}
