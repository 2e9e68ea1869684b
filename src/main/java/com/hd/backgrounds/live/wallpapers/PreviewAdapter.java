/*
 * Pages a list of Single_Pojo_Model wallpapers in a ViewPager. It inflates one preview_slider page
 * per position and loads the wallpaper into it with Picasso, which hides the page's progress bar
 * on success or shows a toast on error. The constructor also reads four integer positions for the
 * category from default shared preferences into static fields. The keys are cat_name plus
 * _isfirst, _issecond, _isthird or _isfourth, with defaults 2, 3, 7 and 8.
 */
package com.hd.backgrounds.live.wallpapers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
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

import java.util.ArrayList;

public class PreviewAdapter extends PagerAdapter {

    /**
     * Static, so each new adapter overwrites the values seen by every reader; they always hold
     * what the most recent constructor read.
     */
    public static int first_pos;
    public static int second_pos;
    public static int third_pos;
    public static int fourth_pos;


    public Context context;

    public ArrayList<Single_Pojo_Model> list_categories;


    public SharedPreferences.Editor editor2;



    public SharedPreferences app_Preferences1;
    public String cat_name;
    public PreviewAdapter(Context context, ArrayList<Single_Pojo_Model> list_categories,String cat_name) {
        this.context = context;


        this.list_categories = list_categories;
        this.cat_name = cat_name;


        app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(context);
        // Example: with cat_name "Squid", this reads Squid_isfirst and gets 2 when nothing has
        // been stored under that key.
        first_pos=app_Preferences1.getInt(cat_name+"_isfirst",2);
        second_pos=app_Preferences1.getInt(cat_name+"_issecond",3);
        third_pos=app_Preferences1.getInt(cat_name+"_isthird",7);
        fourth_pos=app_Preferences1.getInt(cat_name+"_isfourth",8);


    }

    @Override
    public int getCount() {
        return list_categories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is identified by its root view, because instantiateItem returns that view as the
        // page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent; addView below attaches it to the pager at index 0.
        View view = inflater.inflate(R.layout.preview_slider, null);

        ImageView gallery_image_full = view.findViewById(R.id.wallpaper);



        final ProgressBar pBar = view.findViewById(R.id.progress);


        // A null path loads nothing and calls neither callback. An empty or whitespace-only path throws
        // IllegalArgumentException, and the page is not created.
        Picasso.with(context).load(list_categories.get(position).getWallpaper())
                .into(gallery_image_full, new Callback() {//call back
                    @Override
                    public void onSuccess() {
                        pBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(context, "Failed to load wallpaper", Toast.LENGTH_SHORT).show();


                    }
                });





        ((ViewPager) container).addView(view, 0);

        return view;
    }


    /**
     * Removes the same root view that instantiateItem added and returned for this position.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);

    }

}
