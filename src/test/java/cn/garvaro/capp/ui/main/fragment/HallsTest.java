package cn.garvaro.capp.ui.main.fragment;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garvaro.capp.AppTest;
import cn.garvaro.capp.R;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.ui.main.activity.HuoyuanDetailsActivity;
import cn.garvaro.capp.ui.main.activity.HuoyunDetailsActivity;
import cn.garvaro.capp.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HallsTest extends AppTest {

    private static RecyclerView open(MainActivity main, int tab, Class fragment) {
        click(main, tab);
        idle(500);
        View view = ((androidx.fragment.app.Fragment) main.findFragment(fragment)).getView();
        assertRefreshAndLoadMoreEnd(view.findViewById(R.id.refreshLayout));
        return list(view.findViewById(R.id.recyclerView));
    }

    private static String row(RecyclerView list, int position) {
        return allText(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void buyHallShowsEveryRequestAndOpensItsDetails() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = open(main, R.id.ll_main_tab_news, CenterFragment.class);
        List<LunboResponBean> rows = asset("mhycc.json");
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < rows.size(); i++) {
            assertTrue(row(list, i).contains(rows.get(i).getDescriptions()));
            assertTrue(row(list, i).contains(rows.get(i).getCompanyName()));
        }

        LunboResponBean item = rows.get(1);
        clickRow(list, 1);
        HuoyunDetailsActivity details = follow(main, HuoyunDetailsActivity.class);
        assertEquals(item.getCompanyName(), text(details, R.id.tv_gsmc));
        assertEquals(item.getAddress(), text(details, R.id.tv_ccdz));
        assertEquals(item.getReceiveTime(), text(details, R.id.tv_xxdz));
        assertEquals(item.getStackArea(), text(details, R.id.tv_kfmj));
        assertEquals(item.getImage2(), text(details, R.id.tv_qgcj));

        TextView html = details.findViewById(R.id.fhba);
        assertTrue(html.getText().toString().contains("门店保养用"));
        ClickableSpan[] images = ((Spanned) html.getText()).getSpans(0, html.length(), ClickableSpan.class);
        assertEquals(2, images.length);
        images[1].onClick(html);
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        idle(1500);
        click(details, R.id.tv_lllx);
        Intent dial = nextStarted(details);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + item.getPhone(), dial.getDataString());
    }

    @Test
    public void sellHallShowsEveryOfferAndOpensItsDetails() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = open(main, R.id.ll_main_tab_mail, ChushouFragment.class);
        List<LunboResponBean> rows = asset("umps.json");
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < rows.size(); i++) {
            String text = row(list, i);
            assertTrue(text.contains(rows.get(i).getCompany()));
            assertTrue(text.contains("¥" + rows.get(i).getShippingCost()));
            assertTrue(text.contains(rows.get(i).getShipper()));
            assertTrue(text.contains(rows.get(i).getTprovince()));
            assertTrue(text.contains(rows.get(i).getToCity()));
        }

        LunboResponBean item = rows.get(2);
        clickRow(list, 2);
        HuoyuanDetailsActivity details = follow(main, HuoyuanDetailsActivity.class);
        assertEquals(item.getCompany(), text(details, R.id.tv_qishi));
        assertEquals(item.getTprovince(), text(details, R.id.tv_zhongdian));
        assertEquals("¥" + item.getShippingCost(), text(details, R.id.tv_shry));
        assertEquals(item.getShipper(), text(details, R.id.tv_hwyf));
        assertEquals(item.getPickupTime(), text(details, R.id.tv_fbsz));
        assertTrue(text(details, R.id.tv_content).contains("全钢子午线轮胎"));

        idle(1500);
        click(details, R.id.tv_lllx);
        assertEquals("tel:" + item.getPhone(), nextStarted(details).getDataString());
    }
}
