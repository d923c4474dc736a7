/*
 * Shows a mixed list of LunboResponBean items in two layouts, chosen per row by the item's type
 * value. Type 0 uses adapter_hangye_dt with intro, type, send time and photo. Type 1 uses
 * adapter_hangye_head with a title and photo. The list is handed in at construction, and convert
 * fills each row as it is bound.
 */
package cn.garvaro.capp.ui.main.adapter;

import android.widget.ImageView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MConstants;
import cn.garvaro.capp.component.ImageLoader;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.widget.FixImageview;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HangyeDtAdapter extends BaseMultiItemQuickAdapter<LunboResponBean, BaseViewHolder> {


    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public HangyeDtAdapter(List<LunboResponBean> data) {
        super(data);
        // Each type must be registered here before rows are created; the layout registered for a
        // type decides which view ids exist when convert looks them up.
        addItemType(TYPE_LEVEL_0, R.layout.adapter_hangye_dt);
        addItemType(TYPE_LEVEL_1, R.layout.adapter_hangye_head);

    }

    @Override
    protected void convert(BaseViewHolder helper, LunboResponBean item) {

        // The default branch serves type 0 and any value not matched below; only type 1 gets the
        // header binding.
        switch (helper.getItemViewType()) {
            default:
                helper.setText(R.id.tv_title, StringUtil.getNoNullString(item.getIntro()));//简介
                helper.setText(R.id.tv_type, StringUtil.getNoNullString(item.getTypeZ()));
                helper.setText(R.id.tv_time, StringUtil.getNoNullString(item.getSendtime()));
                FixImageview fiGood = helper.getView(R.id.fiv_good);
                ImageLoader.load(mContext, item.getPhoto1(), fiGood);
                break;
            case TYPE_LEVEL_1:
                helper.setText(R.id.tv_title, StringUtil.getNoNullString(item.getTitle()));
                ImageView ivGood = helper.getView(R.id.fiv_good);
                // Header photos are joined to MConstants.HOST, while the default branch loads
                // getPhoto1 unchanged, so the two types need the photo field in different forms.
                ImageLoader.load(mContext, MConstants.HOST + item.getPhoto1(), ivGood);
                break;
        }


    }
}
