// Stand-in for Material's TabLayout: one plain dot per pager page; selecting a tab moves the pager.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private Tab selectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** A tab per page of the pager's adapter. */
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        // autoRefresh is ignored and no page listener is added, so adapter changes and swipes
        // don't update the tabs, unlike the real TabLayout.
        this.viewPager = viewPager;
        tabs.clear();
        strip.removeAllViews();
        selectedTab = null;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        int size = Math.round(10 * getResources().getDisplayMetrics().density);
        for (int position = 0; position < count; position++) {
            // Each tab is an untitled dot; the real class takes tab text from the adapter's page
            // titles.
            Tab tab = new Tab(position);
            tabs.add(tab);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            strip.addView(tab.view, params);
        }
        if (count > 0) {
            tabs.get(viewPager.getCurrentItem()).select();
        }
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /** A tab: select() marks it and moves the pager to its page. */
    public final class Tab {

        private final int position;
        private final View view;

        private Tab(int position) {
            this.position = position;
            // A dot: dark when selected, light otherwise.
            StateListDrawable dot = new StateListDrawable();
            dot.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(Color.DKGRAY));
            dot.addState(new int[0], new ColorDrawable(Color.LTGRAY));
            view = new View(getContext());
            view.setBackground(dot);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public void select() {
            if (selectedTab != null) {
                selectedTab.view.setSelected(false);
            }
            selectedTab = this;
            view.setSelected(true);
            if (viewPager != null && viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position);
            }
        }
    }
}
