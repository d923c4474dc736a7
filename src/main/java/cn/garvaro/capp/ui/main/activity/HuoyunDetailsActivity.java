/*
 * Shows one LunboResponBean from the launching Intent as a detail screen and offers the phone
 * dialer for its phone number. initEventAndData stores the bean in mLunboResponBean, renders
 * getImage3 as HTML into fhba, then fills the plain TextViews through StringUtil.getNoNullString.
 * doClick reads the same field for the number. The bound views must exist before initEventAndData
 * runs, since none is null-checked.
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

public class HuoyunDetailsActivity extends SimpleActivity {

    @BindView(R.id.tv_gsmc)
    TextView tvGsmc;
    @BindView(R.id.tv_ccdz)
    TextView tvCcdz;
    @BindView(R.id.tv_xxdz)
    TextView tvXxdz;
    @BindView(R.id.tv_kfmj)
    TextView tvKfmj;
    @BindView(R.id.fhba)
    TextView fhba;
    @BindView(R.id.tv_qgcj)
    TextView tv_qgcj;

    /**
     * Null until initEventAndData sets it; doClick reads it afterwards.
     */
    private LunboResponBean mLunboResponBean;


    @Override
    protected void initEventAndData() {
        tvTitle.setText("求购详情");
        // Uses the same extra key as the sale detail screen. Without that extra the bean is null,
        // and the getImage3 call is the first to throw.
        mLunboResponBean = (LunboResponBean) getIntent().getSerializableExtra("mdata_details22");

        RichText.from(mLunboResponBean.getImage3())//  匹配 HTML 的数据源
                .imageClick(new OnImageClickListener() {//  监听图片点击事件回调
                    @Override
                    public void imageClicked(List<String> list, int i) {
                        // i indexes list, the image URLs RichText collected, so tapping the third
                        // image opens the preview at index 2.
                        ImagePreview.getInstance().setContext(mContext).setIndex(i).setImageList(list).start();
                    }
                })//  配置图片是否显示边框，仅针对直接配置大小的图片
                .showBorder(false)//  配置图片最大宽度
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)//  将富文本匹配到 view
                .into(fhba);

        // Unlike the HTML source, each plain value passes through StringUtil.getNoNullString
        // before setText.
        tv_qgcj.setText(StringUtil.getNoNullString(mLunboResponBean.getImage2()));
        tvGsmc.setText(StringUtil.getNoNullString(mLunboResponBean.getCompanyName()));
        tvCcdz.setText(StringUtil.getNoNullString(mLunboResponBean.getAddress()));
        tvXxdz.setText(StringUtil.getNoNullString(mLunboResponBean.getReceiveTime()));
        tvKfmj.setText(StringUtil.getNoNullString(mLunboResponBean.getStackArea()));
    }

    @OnClick(R.id.tv_lllx)
    public void doClick(View view) {
        // A click that AntiShake.check flags for this view id is ignored.
        if (AntiShake.check(view.getId())) {
            return ;
        }
        switch (view.getId()) {
            case R.id.tv_lllx:
                // Failures from a null bean or from no activity handling ACTION_DIAL are only
                // printed.
                try {
                    callPhone(mLunboResponBean.getPhone());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    public void callPhone(String phoneNum) {
        // Opens the dialer prefilled rather than calling directly; a null phoneNum becomes
        // tel:null.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applied after super, so this transparent, dark-icon status bar fitted to mToolbar is the
        // last configuration set.
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .transparentBar()
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected int getLayout() {
        // All ids bound by the binding class must be present in this layout.
        return R.layout.activity_huoyun_details;
    }

}
