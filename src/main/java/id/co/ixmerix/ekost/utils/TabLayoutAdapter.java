package id.co.ixmerix.ekost.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter for the home tabs: page i shows fragmentList.get(i) under titleList.get(i).
 */
public class TabLayoutAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> titleList;

    public TabLayoutAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Both lists must be in the same order; they are kept as given, not copied.
     */
    public void addFragment(List<Fragment> fragmentList, List<String> titleList) {
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
