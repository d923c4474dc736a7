/*
 * Static screen: only the layout and title are set and initEventAndData does nothing, so all
 * content comes from the layout.
 */
package cn.garvaro.capp.ui.my.activity;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;

/**
 * 联系我们
 */
public class AboutUsActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String getTitleStrText() {
        return "联系我们";
    }

    @Override
    protected void initEventAndData() {
    }
}
