/*
 * Pages a list of fragments, one page per entry in list order. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed and the neighbouring
 * pages stop at started. The list is held by reference, so its size and order define the pages.
 */
package net.evderen.gugong.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import net.evderen.gugong.fragment.BaseFragment;

import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private final List<BaseFragment> fragments;

    public ImagePagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
