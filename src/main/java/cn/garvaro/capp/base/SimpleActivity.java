/*
 * onCreate sets the layout, binds views, registers the screen with MyApp, looks up the optional
 * toolbar and title view, then calls initImmersionBar, initView, initEventAndData and
 * initSmartRefreshLayout in that order. onDestroy unregisters the screen and unbinds. finish()
 * adds the slide transition unless a subclass sets finishAnim to false.
 */
package cn.garvaro.capp.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;

import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 无 MVP 的 Activity 基类：绑定布局和视图，取标题栏，再交给子类初始化
 */
public abstract class SimpleActivity extends SupportActivity {
    protected Activity mContext;
    protected Toolbar mToolbar;
    protected TextView tvTitle;
    /**
     * 关闭界面时是否播放切换动画
     */
    protected boolean finishAnim = true;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // Registering here lets MyApp's finishActivity and exitApp reach this screen; onDestroy
        // removes it again.
        MyApp.getInstance().addActivity(this);
        mToolbar = findViewById(R.id.mtoolbar);
        tvTitle = findViewById(R.id.tv_title);
        // The title is set only when the layout has a tv_title view and the subclass returns
        // non-empty text; the default getTitleStrText returns null, which leaves the layout's own
        // text.
        if (tvTitle != null && !TextUtils.isEmpty(getTitleStrText())) {
            tvTitle.setText(getTitleStrText());
        }
        initImmersionBar();
        initView(savedInstanceState);
        initEventAndData();
        initSmartRefreshLayout();
    }

    protected void initImmersionBar() {
        // A screen's title bar, where it has one, sits below the status bar.
        ImmersionBar.with(this).titleBar(mToolbar, true).init();
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initSmartRefreshLayout() {
    }

    protected String getTitleStrText() {
        return null;
    }

    /**
     * 界面切换动画
     */
    public void slideRightIn() {
        overridePendingTransition(R.anim.setup_next_in, R.anim.setup_next_out);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition must follow finish() directly to apply to this exit.
        if (finishAnim) {
            slideRightIn();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.getInstance().removeActivity(this);
        mUnBinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
