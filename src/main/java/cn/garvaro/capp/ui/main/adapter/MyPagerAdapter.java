/*
 * Serves fragments and tab titles from two parallel lists to a ViewPager. The lists are stored by
 * reference at construction and read by position.
 */
package cn.garvaro.capp.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> list_Title;


    public MyPagerAdapter(FragmentManager fm,int behavior, List<Fragment> mFragments,List<String> list_Title) {
        super(fm,behavior);
        this.mFragments = mFragments;
        this.list_Title = list_Title;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so mFragments needs at least as many entries; a null
        // titles list gives zero pages.
        return list_Title==null?0:list_Title.size();
    }


    /**
     * 此方法用来显示tab上的名字
     * @param position
     * @return
     */
    @Override
    public CharSequence getPageTitle(int position) {

        return list_Title.get(position);
    }

}
