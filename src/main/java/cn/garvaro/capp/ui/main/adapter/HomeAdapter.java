/*
 * Fills tool tiles from MyTool items, setting each tile's title and icon and giving it a
 * background colour from a fixed palette picked by row position.
 */
package cn.garvaro.capp.ui.main.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.garvaro.capp.R;
import cn.garvaro.capp.model.bean.local.MyTool;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @description:工具箱适配器
 */
public final class HomeAdapter extends BaseQuickAdapter<MyTool, BaseViewHolder> {
    /**
     * Eighteen colour strings, each parsed with Color.parseColor; convert reads only entries 6 to
     * 17.
     */
    private String[] bgList ={
            "#C4C400","#D9B300","#FF8000","#F75000","#F00078",
            "#D200D2","#8600FF","#0000E3","#0066CC","#00CACA",
            "#02DF82","#00DB00","#82D900","#984B4B","#949449",
            "#4F9D9D","#7373B9","#9F4D95"

    };
    public HomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTool item) {
        helper.setText(R.id.tv_status_text, item.getTitle());
        LinearLayout layout = helper.getView(R.id.layout_gongju);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // Position 0 maps to entry 6, "#8600FF", and position 11 to entry 17, the last one, so
        // every index exists only while the list holds at most twelve tools.
        layout.setBackgroundColor(Color.parseColor(bgList[helper.getLayoutPosition()+6]));

        ivIcon.setImageResource(item.getIcon());


    }
}
