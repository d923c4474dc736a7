/*
 * Hosts four top-level fragments in one container and switches between them from a bottom tab bar,
 * recoloring the tabs so only the current one is highlighted. mFragments holds the fragments by
 * slot and prePosition records which slot is visible; onViewClicked reads both to show the new
 * fragment and hide the old one. initEventAndData must fill mFragments before any tab click,
 * because onViewClicked indexes it without checks. A back press pops the fragment stack, or, at
 * the root, needs a second press within two seconds to exit.
 */
package cn.garvaro.capp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.garvaro.capp.R;
import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.base.SimpleActivity;
import cn.garvaro.capp.ui.main.fragment.CenterFragment;
import cn.garvaro.capp.ui.main.fragment.ChushouFragment;
import cn.garvaro.capp.ui.main.fragment.NewHomeFragment;
import cn.garvaro.capp.ui.my.fragment.MyFragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主界面
 */
public class MainActivity extends SimpleActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.iv_main_tab_home)
    ImageView iv_main_tab_home;
    @BindView(R.id.iv_main_tab_mail)
    ImageView iv_main_tab_mail;
    @BindView(R.id.iv_main_tab_my)
    ImageView iv_main_tab_my;
    @BindView(R.id.tv_main_tab_home)
    TextView tv_main_tab_home;
    @BindView(R.id.tv_main_tab_mail)
    TextView tv_main_tab_mail;
    @BindView(R.id.tv_main_tab_my)
    TextView tv_main_tab_my;
    @BindView(R.id.iv_main_tab_news)
    ImageView ivMainTabNews;
    @BindView(R.id.tv_main_tab_news)
    TextView tvMainTabNews;
    /**
     * Slot of the visible fragment, 0 to 3. It names the fragment to hide on the next switch and
     * guards against reselecting the same tab.
     */
    private int prePosition = FIRST;
    /**
     * Indexed by FIRST through FOURTH. The tab ids map to slots as home 0, news 1, mail 2 and my 3,
     * which is not the order their names suggest.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];

    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        // A NewHomeFragment already in the FragmentManager, as after the activity is recreated,
        // means all four exist. The existing instances are looked up instead of new ones being
        // added to fl_container.
        SupportFragment firstFragment = findFragment(NewHomeFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = NewHomeFragment.newInstance();
            mFragments[SECOND] = CenterFragment.newInstance();
            mFragments[THIRD] = ChushouFragment.newInstance();
            mFragments[FOURTH] = MyFragment.newInstance();

            // Adds all four to fl_container in one call, with slot FIRST as the one shown.
            loadMultipleRootFragment(R.id.fl_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH]);
        } else {
            // 这里我们需要拿到mFragments的引用
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findFragment(CenterFragment.class);
            mFragments[THIRD] = findFragment(ChushouFragment.class);
            mFragments[FOURTH] = findFragment(MyFragment.class);
        }

        // prePosition is still 0 here, so both arguments are the home fragment.
        showHideFragment(mFragments[FIRST], mFragments[prePosition]);
        // 重置Tab状态
        reset();
        // Highlighting must follow reset; in the other order, reset would paint the home tab back
        // to normal.
        tv_main_tab_home.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_select));
        iv_main_tab_home.setColorFilter(ContextCompat.getColor(mContext, R.color.tab_color_select));
        prePosition = FIRST;
    }

    /**
     * Puts all four tabs in the unselected look: text in tab_color_normal and icons tinted
     * color_333. Every caller then highlights exactly one tab.
     */
    private void reset() {
        tv_main_tab_home.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_normal));
        iv_main_tab_home.setColorFilter(ContextCompat.getColor(mContext, R.color.color_333));

        tvMainTabNews.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_normal));
        ivMainTabNews.setColorFilter(ContextCompat.getColor(mContext, R.color.color_333));

        tv_main_tab_mail.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_normal));
        iv_main_tab_mail.setColorFilter(ContextCompat.getColor(mContext, R.color.color_333));

        tv_main_tab_my.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_normal));
        iv_main_tab_my.setColorFilter(ContextCompat.getColor(mContext, R.color.color_333));
    }

    /**
     * The ViewPager callbacks do nothing; tab changes come only from onViewClicked.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @OnClick({R.id.ll_main_tab_home, R.id.ll_main_tab_mail,
            R.id.ll_main_tab_my,
            R.id.ll_main_tab_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_main_tab_home:
                // Tapping the current tab returns early, so no fragment is shown and hidden
                // against itself and the colors stay as they are.
                if (prePosition == FIRST) {
                    return;
                }
                showHideFragment(mFragments[FIRST], mFragments[prePosition]);
                reset();
                tv_main_tab_home.setTextColor(getResources().getColor(R.color.tab_color_select));
                iv_main_tab_home.setColorFilter(ContextCompat.getColor(mContext, R.color.tab_color_select));
                prePosition = FIRST;
                break;
            case R.id.ll_main_tab_news:
                if (prePosition == SECOND) {
                    return;
                }
                showHideFragment(mFragments[SECOND], mFragments[prePosition]);
                reset();
                tvMainTabNews.setTextColor(getResources().getColor(R.color.tab_color_select));
                ivMainTabNews.setColorFilter(ContextCompat.getColor(mContext, R.color.tab_color_select));
                prePosition = SECOND;
                break;
            case R.id.ll_main_tab_mail:
                if (prePosition == THIRD) {
                    return;
                }
                // Example: on home (prePosition 0), tapping mail shows mFragments[2], hides
                // mFragments[0], and sets prePosition to 2.
                showHideFragment(mFragments[THIRD], mFragments[prePosition]);
                reset();
                tv_main_tab_mail.setTextColor(getResources().getColor(R.color.tab_color_select));
                iv_main_tab_mail.setColorFilter(ContextCompat.getColor(mContext, R.color.tab_color_select));
                prePosition = THIRD;
                break;
            case R.id.ll_main_tab_my:
                if (prePosition == FOURTH) {
                    return;
                }
                showHideFragment(mFragments[FOURTH], mFragments[prePosition]);
                reset();
                tv_main_tab_my.setTextColor(getResources().getColor(R.color.tab_color_select));
                iv_main_tab_my.setColorFilter(ContextCompat.getColor(mContext, R.color.tab_color_select));
                prePosition = FOURTH;
                break;
        }
    }

    /**
     * Adds nothing to the base setup, unlike the detail screens, which configure their own
     * transparent status bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * Time of the last exit hint in milliseconds. Starting at 0 makes the first root back press
     * always show the hint.
     */
    private long TOUCH_TIME = 0;

    @Override
    public void onBackPressedSupport() {
        // With more than one back-stack entry, back returns to the previous fragment instead of
        // counting toward exit.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            // Example: hint shown at 10000 ms. A press at 11500 (1500 elapsed) exits, while a
            // press at 12500 (2500 elapsed) shows the hint again and restarts the window. Exactly
            // 2000 ms still exits.
            if (System.currentTimeMillis() - TOUCH_TIME > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                TOUCH_TIME = System.currentTimeMillis();
            } else {
                MyApp.getInstance().exitApp();
            }
        }
    }

}
