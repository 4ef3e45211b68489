/*
 * Pages over a list of fragments with a matching list of titles: position n gives the nth fragment
 * and the nth title, so titles needs at least as many entries as fragments. The page count follows
 * the fragment list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT brings only the visible page to
 * resumed; the other loaded pages stop at started.
 */
package com.pelletro.mylibrary.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pages with their tab titles, in the same order.
 */
public class MyPagerAdpater extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public MyPagerAdpater(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
