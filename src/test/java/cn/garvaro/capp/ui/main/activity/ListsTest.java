/*
 * Opens each of the five list screens and checks that each shows one row per entry of its bundled
 * asset and ends its refresh and load-more. It then taps a row and checks the detail screen it
 * starts against that row's fields. asset reads the expected rows the same way the screens do, and
 * follow starts the expected detail screen from the captured intent.
 */
package cn.garvaro.capp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.garvaro.capp.AppTest;
import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MConstants;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.web.MyWebviewDetailsActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ListsTest extends AppTest {

    /** Opens the list screen, waits for its asset, checks it shows every row, taps one. */
    private static <T extends Activity> T open(Class<T> screen, String title, List<LunboResponBean> rows, int tap) {
        T activity = start(screen);
        assertEquals(title, text(activity, R.id.tv_title));
        // Half a second of looper time lets the screen load its asset into the adapter before the
        // rows are counted.
        idle(500);
        // Laid out at 1080 by 20000 pixels, so the rows at the tapped positions get view holders.
        RecyclerView list = list(activity.findViewById(R.id.view_main));
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        assertRefreshAndLoadMoreEnd(activity.findViewById(R.id.refreshLayout));
        clickRow(list, tap);
        return activity;
    }

    @Test
    public void industryNews() throws Exception {
        List<LunboResponBean> rows = asset("qcwx1.json");
        Activity list = open(MyHangyeDtListActivity.class, "行业资讯", rows, 1);
        NewsDetailsActivity details = follow(list, NewsDetailsActivity.class);
        assertEquals(rows.get(1).getIntro(), text(details, R.id.tv_mytitle));
    }

    @Test
    public void expos() throws Exception {
        List<LunboResponBean> rows = asset("qcwx2.json");
        LunboResponBean item = rows.get(2);
        Activity list = open(MyQipeiHuizhanListActivity.class, "汽配会展", rows, 2);
        NewQipeihuiDetailsActivity details = follow(list, NewQipeihuiDetailsActivity.class);
        assertEquals(item.getIntro(), text(details, R.id.tv_mytitle));
        // The expo detail screen shows the row's status field in its date view.
        assertEquals(item.getStatus(), text(details, R.id.tv_zhrq));
        assertEquals(item.getZccs(), text(details, R.id.tv_zccs));
        assertEquals(item.getZcdz(), text(details, R.id.tv_zcdz));
        assertEquals(item.getZgmc(), text(details, R.id.tv_zgmc));
        assertEquals(item.getZbdw(), text(details, R.id.tv_zbdw));
        assertTrue(text(details, R.id.tv_content).contains("现场签约"));
    }

    @Test
    public void partsKnowledge() throws Exception {
        // ymps2.json is the one asset read as plain JSON rather than Base64.
        List<LunboResponBean> rows = asset("ymps2.json");
        Activity list = open(MyHuoyuanListActivity.class, "汽配知识", rows, 0);
        ZhishiDetailsActivity details = follow(list, ZhishiDetailsActivity.class);
        assertEquals(rows.get(0).getCompany(), text(details, R.id.tv_title));
        assertEquals(rows.get(0).getTprovince(), text(details, R.id.tv_content));
    }

    @Test
    public void vehicles() throws Exception {
        List<LunboResponBean> rows = asset("mgycl.json");
        Activity list = open(MyHuocheListActivity.class, "供应车辆", rows, 1);
        Intent page = nextStarted(list);
        assertEquals(MyWebviewDetailsActivity.class.getName(), page.getComponent().getClassName());
        // The detail page address is the host joined directly to the row's relative htmlPathM,
        // with no separator added.
        assertEquals(MConstants.HOST + rows.get(1).getHtmlPathM(), page.getStringExtra("url"));
        // Opening and closing both paths proves the page and its photo are bundled assets, since a
        // missing one throws.
        app().getAssets().open(rows.get(1).getHtmlPathM()).close();
        app().getAssets().open(rows.get(1).getPhoto1()).close();
        MyWebviewDetailsActivity details = start(MyWebviewDetailsActivity.class, page);
        assertEquals("详情", text(details, R.id.tv_title));
    }

    @Test
    public void buyRequests() throws Exception {
        List<LunboResponBean> rows = asset("mhycc.json");
        Activity list = open(MyCunChupsListActivity.class, "求购大厅", rows, 0);
        HuoyunDetailsActivity details = follow(list, HuoyunDetailsActivity.class);
        assertEquals(rows.get(0).getCompanyName(), text(details, R.id.tv_gsmc));
    }
}
