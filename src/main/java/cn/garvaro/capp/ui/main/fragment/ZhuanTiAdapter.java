/*
 * Shows a two-level expandable list of topic headers with their child entries, for use with
 * BaseMultiItemQuickAdapter. Each item's MultiItemEntity type picks its layout: headers use the
 * title layout and children use the message layout. Tapping a header expands or collapses its
 * children in place. Tapping a child sends its URL to the OnChildClickCallback passed to the
 * constructor.
 */
package cn.garvaro.capp.ui.main.fragment;

import android.view.View;

import cn.garvaro.capp.R;
import cn.garvaro.capp.model.bean.local.ZhuanTiBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ZhuanTiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_LEVEL_1 = 1;

    private OnChildClickCallback mOnChildClickCallback;


    /**
     * The type-to-layout pairs registered here must match the types the items report. A null
     * callback is allowed, and child taps are then ignored.
     */
    public ZhuanTiAdapter(List<MultiItemEntity> data, OnChildClickCallback onChildClickCallback) {
        super(data);
        mOnChildClickCallback = onChildClickCallback;
        addItemType(TYPE_LEVEL_0, R.layout.item_title);
        addItemType(TYPE_LEVEL_1, R.layout.item_message);
    }

    @Override
    public List<MultiItemEntity> getData() {
        return super.getData();
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Level-0 items must be ZhuanTiBean instances or this cast fails.
                final ZhuanTiBean resultBean = (ZhuanTiBean) item;
                holder.setText(R.id.tv_title, resultBean.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing other groups shifts adapter positions.
                        int pos = holder.getAdapterPosition();
                        if (resultBean.isExpanded()) {
                            // The false argument turns off animation for both collapse and expand.
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                // Level-1 items must be ZhuanTiBean.ListBean instances.
                final ZhuanTiBean.ListBean listBean = (ZhuanTiBean.ListBean) item;
                holder.setText(R.id.tv_content, listBean.getTitle());
                holder.setText(R.id.tv_time, listBean.getTime());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnChildClickCallback != null) {
                            mOnChildClickCallback.goUrl(listBean.getUrl());
                        }
                    }
                });
                break;
        }
    }


    // View接口回调
    public interface OnChildClickCallback {
        /**
         * Called with the child's URL when a level-1 row is tapped.
         */
        void goUrl(String id);
    }
}
