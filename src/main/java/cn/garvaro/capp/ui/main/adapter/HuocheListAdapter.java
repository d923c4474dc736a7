/*
 * Binds the name, equipment name, company and host-prefixed photo of each LunboResponBean into a
 * list row, and gives each row an id equal to its position.
 */
package cn.garvaro.capp.ui.main.adapter;

import android.widget.ImageView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MConstants;
import cn.garvaro.capp.component.ImageLoader;
import cn.garvaro.capp.model.bean.response.LunboResponBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuocheListAdapter extends BaseQuickAdapter<LunboResponBean,BaseViewHolder> {

    public HuocheListAdapter(int layoutResId){
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LunboResponBean item) {
        // Any exception while binding is printed and swallowed, so the row keeps whatever fields
        // were set before the failure.
        try{
            helper.setText(R.id.tv_title,item.getName());
            helper.setText(R.id.tv_sub_title,item.getEquipName());
            helper.setText(R.id.tv_comp,item.getCompanyName());
            final ImageView ivGood = helper.getView(R.id.fiv_good);
            ImageLoader.load(mContext, MConstants.HOST+item.getPhoto1(), ivGood);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }
}
