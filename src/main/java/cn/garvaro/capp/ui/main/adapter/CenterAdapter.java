/*
 * Binds one LunboResponBean per row into a row layout the caller supplies: company, shipping cost,
 * shipper, and a start and end place, each into its own TextView by id.
 */
package cn.garvaro.capp.ui.main.adapter;

import cn.garvaro.capp.R;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.utils.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CenterAdapter extends BaseQuickAdapter<LunboResponBean, BaseViewHolder> {
    public CenterAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, LunboResponBean item) {

        helper.setText(R.id.tv_type, item.getCompany());
        // Only the cost and shipper go through StringUtil.getNoNullString; company and the two
        // place fields are set as they come, and the cost always gets a "¥" prefix.
        helper.setText(R.id.tv_yunjia, "¥"+ StringUtil.getNoNullString(item.getShippingCost()));
        helper.setText(R.id.tv_zhongliang, StringUtil.getNoNullString(item.getShipper()));
        helper.setText(R.id.tv_qishi,item.getTprovince());
        helper.setText(R.id.tv_zhongdian,item.getToCity());

    }
}
