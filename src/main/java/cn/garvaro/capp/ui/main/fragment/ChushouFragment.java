/*
 * Lists sale entries as single-column rows from the bundled asset umps.json and opens
 * HuoyuanDetailsActivity for a tapped row. initEventAndData leads to initData, which sets the
 * toolbar title, a vertical LinearLayoutManager and a CenterAdapter. It then calls
 * initSmartRefreshLayout, which wires the pull gestures and schedules the list load 500 ms later.
 * The gestures show a dialog for 600 ms and close without fetching anything. Load-more reports no
 * more data every time.
 */
package cn.garvaro.capp.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.BaseImmersionFragment;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.ui.main.activity.HuoyuanDetailsActivity;
import cn.garvaro.capp.ui.main.adapter.CenterAdapter;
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
 * @description:出售大厅页面
 */
public class ChushouFragment extends BaseImmersionFragment {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mtoolbar)
    Toolbar mtoolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Built in initData and filled once by the delayed load; taps read their item from it.
     */
    private CenterAdapter centerAdapter;

    public static ChushouFragment newInstance() {
        Bundle args = new Bundle();

        ChushouFragment fragment = new ChushouFragment();
        // The arguments bundle carries no values.
        fragment.setArguments(args);
        return fragment;
    }




    private void initData() {
        //设置 toolBar 高度与状态栏一致
        ImmersionBar.setTitleBar(this, mtoolbar);
        tvTitle.setText("出售大厅");


        // One column, scrolling vertically, so each CenterAdapter row takes the full width.
        final LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        centerAdapter = new CenterAdapter(R.layout.adapter_center_good);
        recyclerView.setNestedScrollingEnabled(false);

        centerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped bean goes whole under the key "mdata_details22", the same key
                // CenterFragment uses, but to a different detail screen.
                LunboResponBean item=(LunboResponBean)adapter.getItem( position );

                new StartActivityUtil( context, HuoyuanDetailsActivity.class )
                        .putExtra( "mdata_details22",item )
                        .startActivity( true );

            }
        });
        recyclerView.setAdapter(centerAdapter);
        // Must follow setAdapter because the scheduled load calls setNewData on centerAdapter.
        initSmartRefreshLayout();
    }

    /**
     * 初始化刷新控件
     */
    public void initSmartRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // Neither callback reloads data: each shows the dialog, waits 600 ms, dismisses it and
        // ends the gesture.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                //上拉加载处理

                LoadingDialogUtils.show(activity);
                // A Handler made with no arguments posts to the current thread's looper, the main
                // thread here, so the runnable may update views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        // The layout then stays in its no-more-data state, so load-more ends there
                        // from the first pull on.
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
        // The initial load shows the dialog, waits 500 ms, and then sets the full list in one
        // step.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                Gson gson = new Gson();
                String baseString=StringUtil.getJson(activity, "umps.json");
                // The asset text is passed through StringUtil.getBase64String before Gson parses
                // it as a JSON array of beans.
                String headString = StringUtil.getBase64String(baseString);
                List<LunboResponBean> list=gson.fromJson(headString, new TypeToken<List<LunboResponBean>>() {}.getType());
                // Replaces the adapter's data; a malformed asset makes fromJson throw before this
                // line, leaving the list empty.
                centerAdapter.setNewData(list);
            }
        }, 500);

    }


    @Override
    protected void initEventAndData() {

        // Every setup step for this screen is reached from this call.
        initData();

    }


    @Override
    protected int getLayoutId() {
        // fragment_choushou must hold all four ids bound in the fields, or binding fails.
        return R.layout.fragment_choushou;
    }


}
