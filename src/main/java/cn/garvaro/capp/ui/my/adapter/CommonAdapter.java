/*
 * Binds each NewsBean in a list to a row built from the layout id passed to the constructor,
 * showing only its title in the tv_title view.
 */
package cn.garvaro.capp.ui.my.adapter;

import cn.garvaro.capp.R;
import cn.garvaro.capp.model.bean.local.NewsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * function:我的RVadapter
 */
public class CommonAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public CommonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }

}
