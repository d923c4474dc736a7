/*
 * Shows the list screen titled 汽配知识. The rows come from the JSON text that StringUtil.getJson
 * returns for ymps2.json. initEventAndData first builds the list through setRecyleview and shows a
 * loading dialog. After 500 ms it parses the JSON into LunboResponBean items and hands them to
 * centerAdapter. Tapping a row opens ZhishiDetailsActivity with the tapped bean. Pull-to-refresh
 * and load-more only show the dialog for 600 ms and then end their animations, so the list never
 * changes after the first fill.
 */
package cn.garvaro.capp.ui.main.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.ui.main.adapter.QipzhisAdapter;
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

public class MyHuoyuanListActivity extends SimpleActivity {

    @BindView(R.id.view_main)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in setRecyleview and read by the delayed loader in initEventAndData, so
     * setRecyleview must have run before that runnable fires.
     */
    private QipzhisAdapter centerAdapter;

    @Override
    protected void initEventAndData() {
        tvTitle.setText("汽配知识");
        // Must come before the delayed post, because the runnable dereferences centerAdapter.
        setRecyleview();
        LoadingDialogUtils.show(mContext);
        // A Handler built without a Looper binds to the current thread's Looper, here the main
        // thread. That lets the runnable dismiss the dialog and touch the adapter directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                String json = StringUtil.getJson(mContext, "ymps2.json");
                Gson mGson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // LunboResponBean objects rather than untyped maps.
                java.lang.reflect.Type mType = new TypeToken<List<LunboResponBean>>() {
                }.getType();
                List<LunboResponBean> list = mGson.fromJson(json, mType);
                // Replaces any rows the adapter held with the parsed list.
                centerAdapter.setNewData(list);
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
                        // Ends loading and puts the layout into its no-more-data state. No rows
                        // are appended.
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }, 600);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Refresh does not reread the JSON. The dialog and the 600 ms delay are the whole
                // effect, and the list keeps its current rows.
                LoadingDialogUtils.show(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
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


        centerAdapter = new QipzhisAdapter(R.layout.adapter_qip_zhis);
        recyclerView.setNestedScrollingEnabled(false);
        centerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because this adapter is only filled with LunboResponBean lists.
                LunboResponBean bean = (LunboResponBean) adapter.getItem(position);
                StartActivityUtil myStartActivity = new StartActivityUtil(mContext, ZhishiDetailsActivity.class);
                // ZhishiDetailsActivity reads the bean back with getSerializableExtra under this
                // exact key, so the two strings must stay equal.
                myStartActivity.putExtra("mdata_details22", bean);
                myStartActivity.startActivity(true);
            }
        });
        recyclerView.setAdapter(centerAdapter);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true) //解决状态栏和布局重叠问题，任选其一，默认为false
                .statusBarDarkFont(true) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();
    }

    @Override
    protected int getLayout() {
        // This layout supplies the view_main and refreshLayout ids that
        // MyHuoyuanListActivity_ViewBinding looks up. MyQipeiHuizhanListActivity uses the same
        // layout.
        return R.layout.activity_my_huoyuan_list;
    }

}
