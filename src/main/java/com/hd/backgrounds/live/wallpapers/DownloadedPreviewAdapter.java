/*
 * Pages through a list of local image files, one per page, by inflating preview_slider for each
 * position and loading the file into it with Picasso. The page's progress bar is hidden once the
 * image loads. Each page object is its inflated View, so isViewFromObject is an identity check and
 * destroyItem removes that same view from the pager.
 */
package com.hd.backgrounds.live.wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class DownloadedPreviewAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<File> list_categories;

    public DownloadedPreviewAdapter(Context context, ArrayList<File> list_categories) {
        this.context = context;
        this.list_categories = list_categories;

    }


    @Override
    public int getCount() {
        // Reads the list's size on each call, so the list must not be null.
        return list_categories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.preview_slider, null);
        ImageView image = view.findViewById(R.id.wallpaper);
        final ProgressBar progress = view.findViewById(R.id.progress);

        // On success the spinner is hidden. On failure a toast appears and the spinner stays
        // visible.
        Picasso.with(context).load(list_categories.get(position)).into(image, new Callback() {
            @Override
            public void onSuccess() {
                progress.setVisibility(View.GONE);

            }

            @Override
            public void onError() {
                Toast.makeText(context, "Failed to load wallpaper", Toast.LENGTH_SHORT).show();
            }
        });
        ((ViewPager) container).addView(view, 0);
        // Returning the view itself is what lets isViewFromObject and destroyItem treat it as the
        // page key.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
