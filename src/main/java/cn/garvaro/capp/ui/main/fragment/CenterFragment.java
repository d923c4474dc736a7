/*
 * Shows a two-column grid of LunboResponBean cards read from the bundled asset mhycc.json, and
 * opens HuoyunDetailsActivity for a tapped card. initEventAndData calls initData, which sets up
 * the toolbar, grid and adapter and then calls initSmartRefreshLayout. That method wires the pull
 * gestures and schedules the one-time list load. Pull-to-refresh and load-more only show a loading
 * dialog for 600 ms and then end the gesture; neither rereads data.
 */
package cn.garvaro.capp.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.BaseImmersionFragment;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.ui.main.activity.HuoyunDetailsActivity;
import cn.garvaro.capp.ui.main.adapter.HomeRecommendAdapter;
import cn.garvaro.capp.utils.LoadingDialogUtils;
import cn.garvaro.capp.utils.StartActivityUtil;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.widget.XRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @description:求购大厅页面
 */
public class CenterFragment extends BaseImmersionFragment {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mtoolbar)
    Toolbar mtoolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created in initData and filled once by the delayed load; click handling and data both go
     * through it.
     */
    private HomeRecommendAdapter centerAdapter;

    public static CenterFragment newInstance() {
        // No values are put in the arguments bundle.
        Bundle args = new Bundle();

        CenterFragment fragment = new CenterFragment();
        fragment.setArguments(args);
        return fragment;
    }




    private void initData() {
        //设置 toolBar 高度与状态栏一致
        ImmersionBar.setTitleBar(this, mtoolbar);
        tvTitle.setText("求购大厅");

        // Two spans per row, so cards are laid out in pairs.
        final GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        centerAdapter = new HomeRecommendAdapter(R.layout.adapter_recommend_good);
        // With nested scrolling off, the list does not hand its scroll to an enclosing scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);

        centerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped bean is passed whole under the key "mdata_details22", so the detail
                // screen must read that same key.
                LunboResponBean item=(LunboResponBean)adapter.getItem( position );

                new StartActivityUtil( context, HuoyunDetailsActivity.class )
                        .putExtra( "mdata_details22",item )
                        .startActivity( true );

            }
        });
        recyclerView.setAdapter(centerAdapter);
        // Runs after the adapter is attached because the delayed load it schedules calls
        // setNewData on centerAdapter.
        initSmartRefreshLayout();
    }

    /**
     * 初始化刷新控件
     */
    public void initSmartRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // Both callbacks only show and dismiss the dialog and close the gesture; no data is
        // fetched or replaced.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                //上拉加载处理

                LoadingDialogUtils.show(activity);
                // A Handler built with no arguments uses the calling thread's looper, here the
                // main thread, so the runnable may touch views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        // From the first pull up, the layout stays in its no-more-data state and
                        // load-more is not offered again.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 600);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                //下拉刷新处理

                LoadingDialogUtils.show(activity);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        refreshLayout.finishRefresh();
                    }
                }, 600);

            }
        });


        LoadingDialogUtils.show(activity);
        // The first load waits 500 ms behind the loading dialog, then builds the whole list at
        // once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                Gson gson = new Gson();
                // The list comes from the asset mhycc.json, read through StringUtil.getJson and
                // decoded by StringUtil.getBase64String, as every list asset but ymps2.json is.
                String json_string=StringUtil.getBase64String(StringUtil.getJson(activity, "mhycc.json"));
                // The TypeToken lets Gson build a List of LunboResponBean rather than raw maps;
                // text that is not a JSON array makes fromJson throw, and no list is set.
                List<LunboResponBean> list=gson.fromJson(json_string, new TypeToken<List<LunboResponBean>>() {}.getType());
                // setNewData replaces the adapter's list rather than appending to it.
                centerAdapter.setNewData(list);
            }
        }, 500);

    }


    @Override
    protected void initEventAndData() {

        // All of this screen's setup starts from this one call.
        initData();

    }


    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound in the fields above, since binding fails on a
        // missing view.
        return R.layout.fragment_center;
    }


}
