/*
 * Builds the home screen: a one-item news flipper, a two-column grid of four feature tiles and a
 * vertical list of recommended articles, all inside one refreshable scroll view. initEventAndData
 * sets these up in a fixed order. initRecommend must create homeRecommendAdapter before
 * initRefresh schedules the first fill of that adapter. Tiles and the flipper text open the login
 * screen when the stored token is empty, and a destination screen otherwise. Pull-to-refresh and
 * load-more fetch nothing: each one shows a loading dialog and closes it after a delay. Article
 * taps pass the tapped bean on to the details screen.
 */
package cn.garvaro.capp.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.base.BaseImmersionFragment;
import cn.garvaro.capp.model.bean.local.CustomModel;
import cn.garvaro.capp.model.bean.local.MyTool;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.ui.login.activity.LoginMainActivity;
import cn.garvaro.capp.ui.main.activity.MyHangyeDtListActivity;
import cn.garvaro.capp.ui.main.activity.MyHuocheListActivity;
import cn.garvaro.capp.ui.main.activity.MyHuoyuanListActivity;
import cn.garvaro.capp.ui.main.activity.MyQipeiHuizhanListActivity;
import cn.garvaro.capp.ui.main.activity.NewsDetailsActivity;
import cn.garvaro.capp.ui.main.adapter.HangyeDtAdapter;
import cn.garvaro.capp.ui.main.adapter.HomeAdapter;
import cn.garvaro.capp.ui.main.activity.MyRuleActivity;
import cn.garvaro.capp.utils.LoadingDialogUtils;
import cn.garvaro.capp.utils.StartActivityUtil;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.widget.GabrielleViewFlipper;
import cn.garvaro.capp.widget.XRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.androidx.OnDoubleClickListener;
import com.wihaohao.PageGridView;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends BaseImmersionFragment {
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R.id.recyclerView_recommend)
    XRecyclerView recyclerViewRecommend;
    /**
     * Filled once by the delayed callback in initRefresh, so it must be assigned in initRecommend
     * before that callback runs.
     */
    private HangyeDtAdapter homeRecommendAdapter;
    private List<CustomModel> mList;

    /**
     * The arguments Bundle is empty, so the fragment reads no launch parameters.
     */
    public static NewHomeFragment newInstance() {
        Bundle args = new Bundle();
        NewHomeFragment fragment = new NewHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEventAndData() {
        // Pads the toolbar for the immersive status bar, which is why initImmersionBar below adds
        // nothing.
        ImmersionBar.setTitleBar(this, mtoolbar);
        // The flipper gets this single inflated TextView as its only child.
        TextView tv = (TextView) View.inflate(context, R.layout.item_viewflipper, null);
        tv.setText("欢迎使用" + getString(R.string.app_name) + "App,我们会努力提高用户的使用体验！");
        tv.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // An empty or missing token counts as logged out, so the user is sent to login
                // instead of the rules screen.
                if (TextUtils.isEmpty(MyApp.getAppComponent().preferencesHelper().getToken())) {
                    new StartActivityUtil(activity, LoginMainActivity.class).startActivity(true);
                } else {
                    new StartActivityUtil(activity, MyRuleActivity.class).startActivity(true);
                }
            }
        });
        vfNews.addView(tv);
        // Order matters: initRecommend assigns homeRecommendAdapter, and the delayed load posted
        // by initRefresh dereferences it 500 ms later.
        initRecommend();
        initPageview();
        initRefresh();
    }

    /**
     * Wires refresh and load-more to timed dialogs only, then fills the recommend list once from
     * bundled JSON.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                // The Handler is created on the calling UI thread, so the Runnable later runs
                // there and may touch views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        // Tells the layout there is nothing more to load, so load-more ends
                        // immediately after the 600 ms dialog.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 600);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        // Ends the pull animation only; the recommend list keeps the data from the
                        // first load.
                        refreshLayout.finishRefresh();
                    }
                }, 600);
            }
        });
        LoadingDialogUtils.show(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                Gson gson = new Gson();
                // Reads the text named qcwx1.json through StringUtil.getJson, passes it through
                // getBase64String, and parses the result as a JSON array of LunboResponBean. The
                // TypeToken keeps the List element type for Gson.
                List<LunboResponBean> list = gson.fromJson(StringUtil.getBase64String(StringUtil.getJson(activity, "qcwx1.json")), new TypeToken<List<LunboResponBean>>() {}.getType());
                // Replaces any earlier contents of the recommend adapter with the parsed list.
                homeRecommendAdapter.setNewData(list);
            }
        }, 500);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    public void initImmersionBar() {

    }

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.vp_grid_view)
    PageGridView vpGridView;
    @BindView(R.id.vf_news)
    GabrielleViewFlipper vfNews;
    @BindView(R.id.mtoolbar)
    Toolbar mtoolbar;

    private void initPageview() {
        // Two columns, so the four tiles added below lay out as a 2 by 2 grid.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        HomeAdapter mAdapter = new HomeAdapter(R.layout.too_item);

        // Scrolling is handed to the enclosing NestedScrollView, so the grid scrolls with the rest
        // of the page rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    if (TextUtils.isEmpty(MyApp.getAppComponent().preferencesHelper().getToken())) {
                        new StartActivityUtil(activity, LoginMainActivity.class).startActivity(true);
                    } else {
                        // Position is the tile's index in the list built below: 0 is the
                        // industry-news title, 1 is the exhibitions title, 2 is the
                        // parts-knowledge title and 3 is the vehicles title. Reordering that list
                        // changes which screen each tile opens.
                        if (position == 2) {
                            //货物
                            new StartActivityUtil(activity, MyHuoyuanListActivity.class).startActivity(true);
                        } else if (position == 1) {
                            //汽配展会
                            new StartActivityUtil(activity, MyQipeiHuizhanListActivity.class).startActivity(true);
                        } else if (position == 3) {
                            //物流
                            new StartActivityUtil(activity, MyHuocheListActivity.class).startActivity(true);
                        } else if (position == 0) {
                            //行业资讯
                            new StartActivityUtil(activity, MyHangyeDtListActivity.class).startActivity(true);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        // This insertion order defines the positions that the click handler above checks.
        List<MyTool> list = new ArrayList<>();
        MyTool myTool = new MyTool();
        myTool.setTitle("汽配行业资讯");
        myTool.setIcon(R.drawable.ic_language_black_24dp);
        list.add(myTool);

        myTool = new MyTool();
        myTool.setTitle("汽配会展");
        myTool.setIcon(R.drawable.ic_account_balance_black_24dp);
        list.add(myTool);

        myTool = new MyTool();
        myTool.setTitle("汽车配件知识");
        myTool.setIcon(R.drawable.ic_send_black_24dp);
        list.add(myTool);

        myTool = new MyTool();
        myTool.setTitle("供应车辆");
        myTool.setIcon(R.drawable.ic_drive_eta_black_24dp);
        list.add(myTool);

        mAdapter.setNewData(list);
    }


    /**
     * Sets up the vertical article list with an empty adapter. Items arrive later from
     * initRefresh.
     */
    private void initRecommend() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewRecommend.setLayoutManager(layoutManager);
        // Starts with null data; setNewData in initRefresh supplies the items.
        homeRecommendAdapter = new HangyeDtAdapter(null);

        recyclerViewRecommend.setNestedScrollingEnabled(false);
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The cast holds because the only data this adapter receives is the
                // List<LunboResponBean> set in initRefresh.
                LunboResponBean lunboResponBean = (LunboResponBean) adapter.getItem(position);
                // The details screen reads the bean under the key mdata_details22, so both sides
                // must use the same key.
                new StartActivityUtil(activity, NewsDetailsActivity.class).putExtra("mdata_details22", lunboResponBean).startActivity(true);
            }
        });
        recyclerViewRecommend.setAdapter(homeRecommendAdapter);
    }

}
