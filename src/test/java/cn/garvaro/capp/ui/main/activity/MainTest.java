/*
 * Checks the main screen's four tabs, its double-back exit and its loading dialogs. It also checks
 * the home tab's flipper, tiles and recommended list, with and without a stored login. assertTab
 * verifies both halves of a tab switch: which fragment is visible and which label is highlighted.
 * home fetches the home fragment whose views the other tests read.
 */
package cn.garvaro.capp.ui.main.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.garvaro.capp.AppTest;
import cn.garvaro.capp.R;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.ui.login.activity.LoginMainActivity;
import cn.garvaro.capp.ui.main.fragment.CenterFragment;
import cn.garvaro.capp.ui.main.fragment.ChushouFragment;
import cn.garvaro.capp.ui.main.fragment.NewHomeFragment;
import cn.garvaro.capp.ui.my.fragment.MyFragment;
import cn.garvaro.capp.widget.GabrielleViewFlipper;
import cn.garvaro.capp.widget.XRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class MainTest extends AppTest {

    /**
     * Every fragment except the shown one must be hidden, and only the label with the given id may
     * carry the tab_color_select color.
     */
    private static void assertTab(MainActivity main, Class<? extends Fragment> shown, int label) {
        int select = ContextCompat.getColor(main, R.color.tab_color_select);
        for (Class<? extends Fragment> tab : new Class[]{NewHomeFragment.class, CenterFragment.class, ChushouFragment.class, MyFragment.class}) {
            // The raw Class cast lets findFragment take a class drawn from the array of wildcard
            // types.
            Fragment fragment = (Fragment) main.findFragment((Class) tab);
            assertEquals(tab.getSimpleName(), tab != shown, fragment.isHidden());
        }
        for (int id : new int[]{R.id.tv_main_tab_home, R.id.tv_main_tab_news, R.id.tv_main_tab_mail, R.id.tv_main_tab_my}) {
            int color = ((android.widget.TextView) main.findViewById(id)).getCurrentTextColor();
            if (id == label) {
                assertEquals(select, color);
            } else {
                assertNotEquals(select, color);
            }
        }
    }

    @Test
    public void tabsSwitchAndHighlightTheChosenOne() {
        MainActivity main = start(MainActivity.class);
        assertTab(main, NewHomeFragment.class, R.id.tv_main_tab_home);
        click(main, R.id.ll_main_tab_news);
        assertTab(main, CenterFragment.class, R.id.tv_main_tab_news);
        // Tapping the tab that is already shown leaves the same fragment and label selected.
        click(main, R.id.ll_main_tab_news);
        assertTab(main, CenterFragment.class, R.id.tv_main_tab_news);
        click(main, R.id.ll_main_tab_mail);
        assertTab(main, ChushouFragment.class, R.id.tv_main_tab_mail);
        click(main, R.id.ll_main_tab_my);
        assertTab(main, MyFragment.class, R.id.tv_main_tab_my);
        click(main, R.id.ll_main_tab_home);
        assertTab(main, NewHomeFragment.class, R.id.tv_main_tab_home);
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        // No time passes between the two presses, so the second press finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void noLoadingDialogStaysOnceTheTabsHaveLoaded() {
        start(MainActivity.class);
        // After a second of looper time, at least one dialog must have been shown and every one of
        // them closed again.
        idle(1000);
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    private static NewHomeFragment home(MainActivity main) {
        return main.findFragment(NewHomeFragment.class);
    }

    @Test
    public void homeWelcomeLineAndTilesNeedLogin() {
        MainActivity main = start(MainActivity.class);
        View view = home(main).getView();
        ((GabrielleViewFlipper) view.findViewById(R.id.vf_news)).getChildAt(0).performClick();
        assertStarted(main, LoginMainActivity.class);
        XRecyclerView tiles = view.findViewById(R.id.recyclerView);
        assertEquals(4, tiles.getAdapter().getItemCount());
        clickRow(tiles, 3);
        assertStarted(main, LoginMainActivity.class);
    }

    @Test
    public void homeLoggedInOpensRuleAndEachTileItsList() {
        // Logging in here is storing a token, so the same taps now reach their screens.
        login("13800000000");
        MainActivity main = start(MainActivity.class);
        View view = home(main).getView();
        ((GabrielleViewFlipper) view.findViewById(R.id.vf_news)).getChildAt(0).performClick();
        assertStarted(main, MyRuleActivity.class);
        XRecyclerView tiles = view.findViewById(R.id.recyclerView);
        Class<?>[] lists = {MyHangyeDtListActivity.class, MyQipeiHuizhanListActivity.class,
                MyHuoyuanListActivity.class, MyHuocheListActivity.class};
        for (int i = 0; i < lists.length; i++) {
            // assertStarted takes each intent off the queue, so every round checks only the tile
            // tapped in it.
            clickRow(tiles, i);
            assertStarted(main, lists[i]);
        }
    }

    @Test
    public void homeRecommendedListFillsFromAssetAndOpensDetails() throws Exception {
        MainActivity main = start(MainActivity.class);
        XRecyclerView recommend = home(main).getView().findViewById(R.id.recyclerView_recommend);
        // Gives the recommended list half a second to fill from its asset before its rows are
        // counted.
        idle(500);
        List<LunboResponBean> rows = asset("qcwx1.json");
        assertEquals(rows.size(), recommend.getAdapter().getItemCount());
        int news = 0;
        // Finds the first row of item type 0, whose fields the details checks then use. An asset
        // with no such row would end in an index error.
        while (rows.get(news).getItemType() != 0) {
            news++;
        }
        clickRow(recommend, news);
        NewsDetailsActivity details = follow(main, NewsDetailsActivity.class);
        assertEquals(rows.get(news).getIntro(), text(details, R.id.tv_mytitle));
        assertEquals(rows.get(news).getSendtime(), text(details, R.id.tv_time));
        assertEquals(rows.get(news).getTypeZ(), text(details, R.id.tv_type));
        assertFalse(text(details, R.id.tv_content).isEmpty());
        assertRefreshAndLoadMoreEnd(home(main).getView().findViewById(R.id.refreshLayout));
    }
}
