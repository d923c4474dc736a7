/*
 * Shows the knowledge item tapped in MyHuoyuanListActivity. The bean arrives under mdata_details22
 * and is kept in mLunboResponBean. Its getCompany value becomes the toolbar title and its
 * getTprovince value the body text.
 */
package cn.garvaro.capp.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.LunboResponBean;

import com.gyf.immersionbar.ImmersionBar;

public class ZhishiDetailsActivity extends SimpleActivity {


    @BindView(R.id.tv_content)
    TextView tvContent;
    private LunboResponBean mLunboResponBean;

    @Override
    protected void initEventAndData() {
        // Reads the key written by MyHuoyuanListActivity. The bean must be present, because the
        // next two lines call its getters directly.
        mLunboResponBean = (LunboResponBean) getIntent().getSerializableExtra("mdata_details22");
        tvTitle.setText(mLunboResponBean.getCompany());
        // Shown as plain text, without the RichText rendering that the other detail screens use.
        tvContent.setText(mLunboResponBean.getTprovince());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true) //解决状态栏和布局重叠问题，任选其一，默认为false
                .transparentBar()
                .statusBarDarkFont(true) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zhishis_details;
    }
}
