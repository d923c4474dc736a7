/*
 * Shows only the company name of each LunboResponBean, in the tv_titl view of a caller-supplied
 * row layout; no other field is bound.
 */
package cn.garvaro.capp.ui.main.adapter;

import cn.garvaro.capp.R;
import cn.garvaro.capp.model.bean.response.LunboResponBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QipzhisAdapter extends BaseQuickAdapter<LunboResponBean, BaseViewHolder> {


    public QipzhisAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, LunboResponBean item) {

        helper.setText(R.id.tv_titl, item.getCompany());

    }
}
