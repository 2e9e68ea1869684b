/*
 * A ViewPager adapter that shows one slide per Pojo_Model, with Glide loading each thumbnail into
 * double_preview_slider. Each page's inflated view is also the key object that ViewPager tracks.
 */
package com.hd.backgrounds.live.wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class DoublePreviewAdapter extends PagerAdapter {



    public Context context;
    public ArrayList<Pojo_Model> list_categories;

    public DoublePreviewAdapter(Context context, ArrayList<Pojo_Model> list_categories) {
        this.context = context;
        this.list_categories = list_categories;
    }

    @Override
    public int getCount() {
        return list_categories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates without a parent, then adds the view to the pager at index 0 itself.
        View view = inflater.inflate(R.layout.double_preview_slider, null);
        ImageView wallpaper = view.findViewById(R.id.wallpaper);
        ProgressBar progress = view.findViewById(R.id.progress);

        Glide.with(context.getApplicationContext()).load(list_categories.get(position).getThumbnail()).into(wallpaper);

        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
