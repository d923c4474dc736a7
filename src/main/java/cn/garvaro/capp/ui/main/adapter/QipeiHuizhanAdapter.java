/*
 * Binds a LunboResponBean's intro, type and send time into three text views and loads photo1 into
 * a FixImageview. It mirrors the type-0 branch of HangyeDtAdapter.
 */
package cn.garvaro.capp.ui.main.adapter;

import cn.garvaro.capp.R;
import cn.garvaro.capp.component.ImageLoader;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.widget.FixImageview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QipeiHuizhanAdapter extends BaseQuickAdapter<LunboResponBean, BaseViewHolder> {


    public QipeiHuizhanAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, LunboResponBean item) {
        helper.setText(R.id.tv_title, StringUtil.getNoNullString(item.getIntro()));//简介
        helper.setText(R.id.tv_type, StringUtil.getNoNullString(item.getTypeZ()));
        helper.setText(R.id.tv_time, StringUtil.getNoNullString(item.getSendtime()));
        FixImageview fiGood = helper.getView(R.id.fiv_good);
        // photo1 is passed to ImageLoader as it stands, without MConstants.HOST, so it must
        // already be a loadable path.
        ImageLoader.load(mContext, item.getPhoto1(), fiGood);

    }
}
