/*
 * Binds each MyIconbean to a row with a title and an icon; the type passed to the constructor
 * decides, once for the whole adapter, how every icon is loaded.
 */
package cn.garvaro.capp.ui.my.adapter;

import android.widget.ImageView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.component.ImageLoader;
import cn.garvaro.capp.model.bean.local.MyIconbean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * function:我的rvadapter
 */
public class IconTitleAdapter extends BaseQuickAdapter<MyIconbean, BaseViewHolder> {

    private int mType;//type为1时直接设置资源图片，其他时候交给ImageLoader加载

    public IconTitleAdapter(int layoutResId, int type) {
        super(layoutResId);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyIconbean item) {
        holder.setText(R.id.tv_item_name, item.getTitle());
        ImageView localImageView = holder.getView(R.id.im_item_icon);
        // With type 1, getImg() is used directly as a drawable resource id; any other type hands
        // the same value to ImageLoader together with the adapter's context.
        if (mType == 1) {
            localImageView.setImageResource(item.getImg());
        } else {
            ImageLoader.load(mContext, item.getImg(), localImageView);
        }

    }

}
