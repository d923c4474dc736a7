/*
 * Two-column grid screen whose items come from a bundled asset, not the network. initEventAndData
 * builds the grid and adapter first. After 500 ms with a loading dialog, it reads mhycc.json,
 * passes the text through StringUtil.getBase64String and parses the result with Gson into
 * LunboResponBean items. Pull-to-refresh and load-more only show the loading dialog for 600 ms and
 * then end, without changing the data. Tapping an item opens HuoyunDetailsActivity with that item
 * as an extra.
 */
package cn.garvaro.capp.ui.main.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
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

public class MyCunChupsListActivity extends SimpleActivity {
    @BindView(R.id.view_main)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private HomeRecommendAdapter homeRecommendAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_huoyuan_list;
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("求购大厅");
         // Must run before the delayed task, because that task writes into homeRecommendAdapter,
         // which is created here.
         setRecyleview();
         LoadingDialogUtils.show(mContext);
        // The no-argument Handler uses the current thread's looper, so the task runs on the UI
        // thread and may update the adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                Gson gson = new Gson();

                String txtContext = StringUtil.getJson(mContext, "mhycc.json");
                String txtContext1 = StringUtil.getBase64String(txtContext);
                // The TypeToken keeps the List<LunboResponBean> element type, which a plain class
                // literal would lose to erasure.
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

                        // Always reports no more data, so the list keeps only the items loaded
                        // from the asset.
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

                        // Refresh reloads nothing; it only closes the refresh header after the
                        // delay.
                        refreshLayout.finishRefresh();
                    }
                }, 600);

            }
        });
    }

    public void setRecyleview() {
        // Span count 2 lays the items out in two columns per row.
        GridLayoutManager manager = new GridLayoutManager(mContext,2);
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        homeRecommendAdapter = new HomeRecommendAdapter(R.layout.adapter_recommend_good);
        recyclerView.setNestedScrollingEnabled(false);
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LunboResponBean category = (LunboResponBean) adapter.getItem(position);
                // The item is passed under the key "mdata_details22", and the details screen must
                // read it with that same key.
                new StartActivityUtil(mContext, HuoyunDetailsActivity.class)
                        .putExtra("mdata_details22", category)
                        .startActivity(true);
            }
        });

        recyclerView.setAdapter(homeRecommendAdapter);
    }



    @Override
    protected void initImmersionBar() {
        // Runs the base setup first, then pads the toolbar below the status bar and switches to
        // dark status bar icons.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

}
