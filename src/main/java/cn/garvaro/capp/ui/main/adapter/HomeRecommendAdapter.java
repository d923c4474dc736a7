/*
 * Binds a LunboResponBean into a card: the description as the title, the company name as the shop
 * line, and image1 loaded into the picture view through ImageLoader.
 */
package cn.garvaro.capp.ui.main.adapter;

import cn.garvaro.capp.R;
import cn.garvaro.capp.component.ImageLoader;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.widget.FixImageview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeRecommendAdapter extends BaseQuickAdapter<LunboResponBean, BaseViewHolder> {
    public HomeRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, LunboResponBean item) {
        helper.setText(R.id.tv_title, StringUtil.getNoNullString(item.getDescriptions()));
        helper.setText(R.id.tv_shop_name, StringUtil.getNoNullString(item.getCompanyName()));
        FixImageview fiGood = helper.getView(R.id.fiv_good);
        // The image path goes to ImageLoader as it stands, with no MConstants.HOST prefix, unlike
        // the photo in HuocheListAdapter.
        ImageLoader.load(mContext, item.getImage1(), fiGood);

    }
}
