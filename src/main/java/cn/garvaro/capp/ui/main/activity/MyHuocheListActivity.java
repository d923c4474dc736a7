/*
 * Vertical list screen whose items come from a bundled asset. initEventAndData builds the list and
 * adapter, then after 500 ms with a loading dialog reads mgycl.json. It passes the text through
 * StringUtil.getBase64String and parses the result with Gson into LunboResponBean items. Refresh
 * and load-more only show the loading dialog for 600 ms and then end. Tapping an item opens a web
 * page built from MConstants.HOST and that item's htmlPathM in MyWebviewDetailsActivity.
 */
package cn.garvaro.capp.ui.main.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MConstants;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.ui.main.adapter.HuocheListAdapter;
import cn.garvaro.capp.utils.LoadingDialogUtils;
import cn.garvaro.capp.utils.StartActivityUtil;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.web.MyWebviewDetailsActivity;
import cn.garvaro.capp.widget.XRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyHuocheListActivity extends SimpleActivity {
    @BindView(R.id.view_main)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private HuocheListAdapter homeRecommendAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_huoyuan_list;
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("供应车辆");
         // Sets up homeRecommendAdapter before the delayed task that fills it.
         setRecyleview();

        LoadingDialogUtils.show(mContext);
        // The default Handler uses this thread's looper, so the delayed parsing and adapter update
        // run on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                Gson gson = new Gson();

                String txtContext = StringUtil.getJson(mContext, "mgycl.json");
                String txtContext1 = StringUtil.getBase64String(txtContext);
                // The TypeToken gives Gson the full List<LunboResponBean> type, which erasure
                // would otherwise hide.
                List<LunboResponBean> list = gson.fromJson(txtContext1, new TypeToken<List<LunboResponBean>>() {}.getType());

                homeRecommendAdapter.setNewData(list);
            }
        }, 500);
    }

    @Override
    protected void initSmartRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();

                        // Always ends load-more with no more data, so the list stays at the
                        // asset's items.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 600);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                LoadingDialogUtils.show(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();

                        // Refresh only closes the header after the delay and leaves the data
                        // unchanged.
                        refreshLayout.finishRefresh();
                    }
                }, 600);

            }
        });
    }

    public void setRecyleview() {
        //线性布局
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        // Each row uses the adapter_huoche layout; items are added later through setNewData.
        homeRecommendAdapter = new HuocheListAdapter(R.layout.adapter_huoche);

        recyclerView.setNestedScrollingEnabled(false);

        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LunboResponBean category = (LunboResponBean) adapter.getItem(position);
                // The URL is MConstants.HOST with htmlPathM appended as is, with no separator
                // added, so one of the two must supply the slash between them.
                new StartActivityUtil(mContext, MyWebviewDetailsActivity.class)
                        .putExtra("url", MConstants.HOST+category.getHtmlPathM())
                        .putExtra("NewMy_TITLE", "详情")
                        .startActivity(true);
            }
        });
        recyclerView.setAdapter(homeRecommendAdapter);
    }


    @Override
    protected void initImmersionBar() {
        // Base setup first, then toolbar padding under the status bar and dark status bar icons.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }
}
