/*
 * A static screen from activity_rule with no data to load, so initEventAndData has nothing to do.
 * Its title comes from getTitleStrText rather than from a setText call.
 */
package cn.garvaro.capp.ui.main.activity;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;

import com.gyf.immersionbar.ImmersionBar;

public class MyRuleActivity extends SimpleActivity {


    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true) //解决状态栏和布局重叠问题，任选其一，默认为false
                .statusBarDarkFont(true) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .transparentBar()
                .init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rule;
    }

    @Override
    protected String getTitleStrText() {
        // Supplies the title through the base-class hook instead of setting tvTitle directly as
        // the other screens do.
        return "最新消息";
    }
}
