/*
 * Shows the list screen titled 汽配会展. The JSON text StringUtil.getJson returns for qcwx2.json is
 * passed through StringUtil.getBase64String before Gson parses it into LunboResponBean items. That
 * result fills homeRecommendAdapter 500 ms after a loading dialog appears. Tapping a row opens
 * NewQipeihuiDetailsActivity with the tapped bean. Refresh and load-more only show the dialog for
 * 600 ms and leave the list unchanged. The screen reuses MyHuoyuanListActivity's layout, so both
 * bind the same view ids.
 */
package cn.garvaro.capp.ui.main.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.ui.main.adapter.QipeiHuizhanAdapter;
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

public class MyQipeiHuizhanListActivity extends SimpleActivity {

    @BindView(R.id.view_main)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in setRecyleview, which initEventAndData calls before posting the loader that fills
     * it.
     */
    private QipeiHuizhanAdapter homeRecommendAdapter;


    @Override
    protected void initEventAndData() {
        tvTitle.setText("汽配会展");
        setRecyleview();
        LoadingDialogUtils.show(mContext);

        // The no-argument Handler uses the main thread's Looper, so the delayed runnable may
        // update views and the adapter directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                String json = StringUtil.getJson(mContext, "qcwx2.json");
                // This extra step is what sets this screen apart from the ymps2.json list. The
                // JSON text parsed below is whatever getBase64String returns, not the raw file
                // contents.
                json = StringUtil.getBase64String(json);
                Gson mGson = new Gson();
                // The TypeToken subclass carries List<LunboResponBean> past erasure, so Gson knows
                // the element type.
                java.lang.reflect.Type mType = new TypeToken<List<LunboResponBean>>() {
                }.getType();
                List<LunboResponBean> list = mGson.fromJson(json, mType);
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
            public void onLoadMore(final RefreshLayout refreshlayout) {

                LoadingDialogUtils.show(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        // Switches the layout into its no-more-data state without appending
                        // anything.
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }, 600);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                LoadingDialogUtils.show(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        // Only stops the refresh animation. The JSON is not reloaded.
                        refreshlayout.finishRefresh();
                    }
                }, 600);
            }
        });
    }


    public void setRecyleview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);


        homeRecommendAdapter = new QipeiHuizhanAdapter(R.layout.adapter_qiche_hz);
        recyclerView.setNestedScrollingEnabled(false);
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row holds a LunboResponBean, so the cast matches what setNewData received.
                LunboResponBean bean = (LunboResponBean) adapter.getItem(position);
                StartActivityUtil myStartActivity = new StartActivityUtil(mContext, NewQipeihuiDetailsActivity.class);
                // The key must match the one NewQipeihuiDetailsActivity passes to
                // getSerializableExtra.
                myStartActivity.putExtra("mdata_details22", bean);
                myStartActivity.startActivity(true);
            }
        });
        recyclerView.setAdapter(homeRecommendAdapter);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)   //解决状态栏和布局重叠问题，任选其一，默认为false
                .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();
    }

    @Override
    protected int getLayout() {
        // Same layout as MyHuoyuanListActivity, which is why view_main and refreshLayout resolve
        // here too.
        return R.layout.activity_my_huoyuan_list;
    }

}
