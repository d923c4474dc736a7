/*
 * Shows the "My" tab: a header with avatar and nickname, a pull-to-refresh container, and rows
 * that open other screens. Each time the fragment becomes visible it reads the stored token, looks
 * the user up through realmHelper, and fills the header after a short delay. Clicks on the rows
 * all go through doClick. When no token is stored, doClick sends the user to login instead of
 * settings or feedback. The refresh gesture only plays its animation and reloads nothing.
 */
package cn.garvaro.capp.ui.my.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.base.BaseImmersionFragment;
import cn.garvaro.capp.component.ImageLoader;
import cn.garvaro.capp.model.bean.response.UserInfoResponBean;
import cn.garvaro.capp.ui.login.activity.LoginMainActivity;
import cn.garvaro.capp.ui.main.activity.MyRuleActivity;
import cn.garvaro.capp.ui.my.activity.AboutUsActivity;
import cn.garvaro.capp.ui.my.activity.FeedbackActivity;
import cn.garvaro.capp.ui.my.activity.SettingActivity;
import cn.garvaro.capp.utils.StartActivityUtil;
import cn.garvaro.capp.web.MyWebviewActivity;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.io.File;

/**
 * function:"我的"首页
 */
public class MyFragment extends BaseImmersionFragment {

    /**
     * These fields are filled by MyFragment_ViewBinding from the inflated layout and set back to
     * null by its unbind.
     */
    @BindView(R.id.iv_my_head)
    RoundedImageView ivMyHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Factory that attaches an empty argument bundle; no argument is read by this class.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        initRefreshLayout();
    }


    /**
     * Runs every time the fragment becomes visible, not only on creation, so edits to nickname or
     * avatar made on other screens appear on return.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The try covers only the scheduling; an exception thrown later inside run() happens on
        // the looper and is not caught here.
        try {
            //进入页面刷新用户信息
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The stored token serves both as the login flag and as the lookup key for the
                    // user record; null or empty means not logged in.
                    String mobile =
                            MyApp.getAppComponent().preferencesHelper().getToken();
                    //未登录时提示设置昵称
                    if (TextUtils.isEmpty(mobile)) {
                        tvNickname.setText("请设置昵称");
                    } else {
                        // A missing record and an empty nickname both fall back to the same prompt
                        // text.
                        UserInfoResponBean bean = MyApp.getAppComponent().realmHelper().getUserInfoByMobile(mobile);
                        if (bean != null && !TextUtils.isEmpty(bean.getNickname())) {
                            tvNickname.setText(bean.getNickname());
                        } else {
                            tvNickname.setText("请设置昵称");
                        }
                        // getHeadimg() is treated as a local file path. When it is empty, the
                        // avatar view keeps whatever image it already shows.
                        if (bean != null && !TextUtils.isEmpty(bean.getHeadimg())) {//更换图像
                            File file = new File(bean.getHeadimg());
                            ImageLoader.loadFace(activity, file, ivMyHead);
                        }
                    }
                }
            }, 300);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * function:初始化下拉 刷新
     */
    private void initRefreshLayout() {
        // Pull-down refresh is on and load-more is off; overscroll bounce and drag let the content
        // stretch past its edges.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Nothing is reloaded; finishRefresh(1000) only closes the refresh header after a
                // one-second delay.
                refreshlayout.finishRefresh(1000);
            }
        });
    }


    /**
     * Handles all seven clickable ids. The token is read again on each click, so a login or logout
     * since the last visible refresh is respected.
     */
    @OnClick({R.id.layout_info, R.id.layout_setting,
            R.id.layout_about_us, R.id.layout_yjfk, R.id.layout_lxwm, R.id.layout_yhxy,
            R.id.iv_message})
    public void doClick(View v) {
        String mobile =
                MyApp.getAppComponent().preferencesHelper().getToken();
        switch (v.getId()) {
            // The message icon opens MyRuleActivity without any login check.
            case R.id.iv_message:
                new StartActivityUtil(context,
                        MyRuleActivity.class).startActivity(true);
                break;
            // Info and settings lead to the same place: SettingActivity when a token exists, the
            // login screen otherwise.
            case R.id.layout_info:
            case R.id.layout_setting:
                if (TextUtils.isEmpty(mobile)) {
                    new StartActivityUtil(activity,
                            LoginMainActivity.class).startActivity(true);
                } else {
                    new StartActivityUtil(activity,
                            SettingActivity.class).startActivity(true);
                }
                break;
            // This row opens the privacy-policy web page, passing the page address and title as
            // the url and NewMy_TITLE extras.
            case R.id.layout_about_us:
                //隐私政策
                new StartActivityUtil(activity,
                        MyWebviewActivity.class)
                        .putExtra("url", "https://docs.example/file/h111.html")
                        .putExtra("NewMy_TITLE", "隐私政策").startActivity(true);
                break;
            // layout_lxwm opens AboutUsActivity and needs no login.
            case R.id.layout_lxwm:
                new StartActivityUtil(activity,
                        AboutUsActivity.class).startActivity(true);
                break;
            // Feedback requires a stored token; without one the login screen opens instead.
            case R.id.layout_yjfk:
                if (TextUtils.isEmpty(mobile)) {
                    new StartActivityUtil(activity,
                            LoginMainActivity.class).startActivity(true);
                } else {
                    new StartActivityUtil(context,
                            FeedbackActivity.class).startActivity(true);
                }
                break;
            // The user agreement is loaded from an HTML file bundled in the app's assets rather
            // than from a remote page.
            case R.id.layout_yhxy:
                new StartActivityUtil(activity,
                        MyWebviewActivity.class)
                        .putExtra("url", "file:///android_asset/mnewmyaent.html")
                        .putExtra("NewMy_TITLE", "用户协议").startActivity(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }
}
