/*
 * Shows one LunboResponBean read from the intent under mdata_details22: its intro, send time and
 * type label as plain text, and its content as rich text. All steps share one try block. An
 * exception, such as a null bean when the extra is missing, is printed and stops filling the
 * remaining views.
 */
package cn.garvaro.capp.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.utils.StringUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RTextView;
import com.zzhoujay.richtext.RichText;

public class NewsDetailsActivity extends SimpleActivity {


    @BindView(R.id.tv_mytitle)
    TextView tvMytitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Declared as RTextView because the binding casts the tv_type view to that class, so the
     * layout view must be one.
     */
    @BindView(R.id.tv_type)
    RTextView tvType;

    @Override
    protected void initEventAndData() {
        tvTitle.setText("详情");

        try {
            // Reads the same key the list screens use when they pass a LunboResponBean.
            LunboResponBean bean = (LunboResponBean) getIntent().getSerializableExtra("mdata_details22");
            tvMytitle.setText(StringUtil.getNoNullString(bean.getIntro()));

            tvTime.setText(StringUtil.getNoNullString(bean.getSendtime()));

            // The label text comes from getTypeZ.
            tvType.setText(StringUtil.getNoNullString(bean.getTypeZ()));

            // Renders the content with borders off. It comes last, so the plain fields show even
            // if rendering throws.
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
        return R.layout.activity_news_details;
    }

}
