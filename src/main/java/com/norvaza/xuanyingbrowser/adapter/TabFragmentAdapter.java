/*
 * Feeds a fixed list of fragments to a pager, in list order. It changes the base class's page
 * lifecycle: pages leaving range are hidden rather than removed, and each page is shown explicitly
 * when instantiated. As a result, fragments keep their views and state while off screen.
 */
package com.norvaza.xuanyingbrowser.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvaza.xuanyingbrowser.utils.Logs;

import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {
    FragmentManager fm;
    List<Fragment> fragments;
    public TabFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fm = fm;
        this.fragments = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @NonNull
    @Override
    public Fragment instantiateItem(@NonNull ViewGroup container, int position) {
        Logs.d("TabFragmentAdapter instantiateItem position=" + position);
        // The base class returns the fragment already added or adds it. A separate transaction
        // then shows it again in case an earlier destroyItem hid it.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    /**
     * The base class is not called here, so the fragment is never removed, only hidden.
     * commitAllowingStateLoss lets this commit go through even after the state has been saved.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Logs.d("TabFragmentAdapter destroyItem position=" + position);
        Fragment fragment = (Fragment) object;
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
