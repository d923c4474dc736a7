/*
 * Shows one LunboResponBean passed in under mdata_details22, as MyQipeiHuizhanListActivity sends
 * it. The intro becomes the heading, five short fields fill their own TextViews, and the content
 * is rendered as rich text. Everything runs inside one try block. Any exception, including the
 * null bean that a missing extra yields, is printed and leaves the views not yet filled as the
 * layout defines them.
 */
package cn.garvaro.capp.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.utils.StringUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.zzhoujay.richtext.RichText;

public class NewQipeihuiDetailsActivity extends SimpleActivity {


    @BindView(R.id.tv_mytitle)
    TextView tvMytitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_zhrq)
    TextView tv_zhrq;
    @BindView(R.id.tv_zccs)
    TextView tv_zccs;
    @BindView(R.id.tv_zcdz)
    TextView tv_zcdz;
    @BindView(R.id.tv_zgmc)
    TextView tv_zgmc;
    @BindView(R.id.tv_zbdw)
    TextView tv_zbdw;

    @Override
    protected void initEventAndData() {
        tvTitle.setText("会展详情");

        try {
            // The key must match the putExtra call in the list screen.
            LunboResponBean bean = (LunboResponBean) getIntent().getSerializableExtra("mdata_details22");
            // Each plain field passes through getNoNullString before setText. Only the content at
            // the end goes to RichText unchanged.
            tvMytitle.setText(StringUtil.getNoNullString(bean.getIntro()));
            // tv_zhrq is filled from getStatus, not from a getter with a matching name.
            tv_zhrq.setText(StringUtil.getNoNullString(bean.getStatus()));
            tv_zccs.setText(StringUtil.getNoNullString(bean.getZccs()));
            tv_zcdz.setText(StringUtil.getNoNullString(bean.getZcdz()));
            tv_zgmc.setText(StringUtil.getNoNullString(bean.getZgmc()));
            tv_zbdw.setText(StringUtil.getNoNullString(bean.getZbdw()));
            // Renders the content into tvContent with borders off. It runs last, so the plain
            // fields are already set if it throws.
            RichText.from(bean.getContent()).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(tvContent);
        } catch (Exception e) {
            e.printStackTrace();
        }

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
        // The seven ids bound here must exist in this layout, or binding fails.
        return R.layout.activity_news_huizhan_details;
    }
}
