/*
 * Shows one LunboResponBean passed in through the launching Intent as a read-only detail screen,
 * and lets the user open the phone dialer with its phone number. initEventAndData reads the bean
 * once into mLunboResponBean, fills the bound TextViews and renders getItemName as HTML into
 * tvContent. doClick later reads the same field to get the number. The bound views are used
 * without null checks, so they must be bound before initEventAndData runs.
 */
package cn.garvaro.capp.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.utils.nodoubleclick.AntiShake;

import com.gyf.immersionbar.ImmersionBar;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.List;

public class HuoyuanDetailsActivity extends SimpleActivity {

    @BindView(R.id.tv_qishi)
    TextView tvQishi;
    @BindView(R.id.tv_zhongdian)
    TextView tvZhongdian;
    @BindView(R.id.tv_shry)
    TextView tvShry;
    @BindView(R.id.tv_hwyf)
    TextView tvHwyf;
    @BindView(R.id.tv_fbsz)
    TextView tv_fbsz;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Null until initEventAndData sets it, then read again on every dial click.
     */
    private LunboResponBean mLunboResponBean;


    @Override
    protected void initEventAndData() {
        tvTitle.setText("出售详情");
        // The Intent must carry a LunboResponBean under the key mdata_details22; if the extra is
        // missing, this yields null and the very next call throws.
        mLunboResponBean = (LunboResponBean) getIntent().getSerializableExtra("mdata_details22");
        tvQishi.setText(mLunboResponBean.getCompany());
        tvZhongdian.setText(mLunboResponBean.getTprovince());
        // Prefixes the currency sign, so a shipping cost of 120 shows as ¥120.
        tvShry.setText("¥" + StringUtil.getNoNullString(mLunboResponBean.getShippingCost()));
        tvHwyf.setText(StringUtil.getNoNullString(mLunboResponBean.getShipper()));
        tv_fbsz.setText(StringUtil.getNoNullString(mLunboResponBean.getPickupTime()));

        RichText.from(mLunboResponBean.getItemName())//  匹配 HTML 的数据源
                .imageClick(new OnImageClickListener() {//  监听图片点击事件回调
                    @Override
                    public void imageClicked(List<String> list, int i) {
                        // i is the tapped image's position in list, so tapping the second picture
                        // opens the preview at index 1 of that same list.
                        ImagePreview.getInstance().setContext(mContext).setIndex(i).setImageList(list).start();
                    }
                })//  配置图片是否显示边框，仅针对直接配置大小的图片
                .showBorder(false)//  配置图片最大宽度
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)//  将富文本匹配到 view
                .into(tvContent);
    }

    @OnClick(R.id.tv_lllx)
    public void doClick(View view) {
        // A click that AntiShake.check flags for this view id is dropped before the switch runs.
        if (AntiShake.check(view.getId())) {
            return ;
        }
        switch (view.getId()) {
            case R.id.tv_lllx:
                // Any exception from reading the number or starting the dialer, such as no app
                // handling ACTION_DIAL, is printed and swallowed, so the screen stays open.
                try {
                    callPhone(mLunboResponBean.getPhone());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call. A null number is concatenated as the text null, giving tel:null.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup, so this transparent status bar with dark icons, fitted around
        // mToolbar, is the configuration applied last.
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .transparentBar()
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected int getLayout() {
        // Every id the binding class looks up must exist in this layout, or binding throws.
        return R.layout.activity_huoyuan_details;
    }

}
