/*
 * Adapter for the wallpaper grid: it shows wallpaper thumbnails and, for long enough lists,
 * native-ad slots mixed in among them. When DoubleWallpapersActivity.check_ad is true and the list
 * holds at least 11 items, adapter positions 1, 6 and 11 are ad slots. In that case getItemCount
 * adds three, and both the binding code and the tap code map adapter positions back to list
 * indexes. A failed native ad clears the shared flag and refreshes the adapter, so the grid falls
 * back to wallpapers only. A tap opens Double_Preview_Activity with the list index, and on some
 * taps it first shows a short loading dialog and an interstitial.
 */
package com.hd.backgrounds.live.wallpapers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.v.u;

import c.d.b.b.a.d_2;
import c.d.b.b.a.x.j;
import c.d.b.b.f.a.dm2;
import c.d.b.b.f.a.e0;
import c.d.b.b.f.a.gb;
import c.d.b.b.f.a.h5;
import c.d.b.b.f.a.om2;
import c.d.b.b.f.a.ql2;
import c.d.b.b.f.a.w2;
import c.d.b.b.f.a.x4;
import c.d.b.b.f.a.xk2;
import c.d.b.b.f.a.yl2;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public class Double_Adapter_NativeADS extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String cat_name;
    public Context context;
    public ArrayList<Pojo_Model> cat_list;
    /**
     * The list index for the position most recently bound or tapped. Because every bind overwrites
     * it, the tap handler recomputes it before using it.
     */
    public int position_new;
    public boolean ad_check = false;

    public Double_Adapter_NativeADS(Context context, ArrayList<Pojo_Model> cat_list, String cat_name) {
        this.context = context;
        this.cat_list = cat_list;
        this.cat_name = cat_name;
    }

    /**
     * Example: 3725000 ms is 3725 s, which gives "01:02:05"; 125000 ms gives "02:05". Hours wrap
     * at 24, so 25 hours prints as "01:00:00".
     */
    public static String convertMillieToHMmSs(long millie) {
        long seconds = (millie / 1000);
        long second = seconds % 60;
        long minute = (seconds / 60) % 60;
        long hour = (seconds / (60 * 60)) % 24;

        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is an ad slot and type 0 is a wallpaper. onCreateViewHolder switches on exactly
        // these two values. Ad slots exist only when getItemCount counts them.
        if (position == 1 || position == 6 || position == 11) {
            if (DoubleWallpapersActivity.check_ad == true && cat_list.size() >= 11)
                return 1;
            else
                return 0;

        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 11 wallpapers with ads enabled give 14 items, positions 0 to 13, and three of
        // them are ads.
        if (cat_list.size() >= 11) {
            if (DoubleWallpapersActivity.check_ad == true)
                return cat_list.size() + 3;
            else
                return cat_list.size();
        } else {
            return cat_list.size();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View adLayout;
        switch (viewType) {
            case 1:
                adLayout = inflater.inflate(R.layout.ad_unified, parent, false);
                return new UnifiedNativeAdViewHolder(adLayout);

            default:
                adLayout = inflater.inflate(R.layout.all_frames_listitem, parent, false);
                return new Double_Adapter_NativeADS.ViewHolder(adLayout);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        // Maps adapter positions to list indexes by subtracting the ad slots before them: 0 stays
        // 0, 2 to 5 become 1 to 4, 7 to 10 become 5 to 8, and 12 and above lose 3. For example,
        // position 13 becomes index 10, the last of 11 wallpapers.
        int viewType = getItemViewType(position);
        if (DoubleWallpapersActivity.check_ad == true && cat_list.size() >= 11) {
            if (position <= 0)
                position_new = position;

            if (position >= 1)
                position_new = position - 1;

            if (position >= 6)
                position_new = position - 2;

            if (position >= 11)
                position_new = position - 3;
        } else {
            position_new = position;
        }

        // Every bind of an ad position starts a new native-ad request. The result is placed into
        // this holder's ad view through populateNativeAdView.
        if (viewType == 1) {
            Context context = this.context;
            String adUnitId = context.getResources().getString(R.string.admob_native_main);
            u.l(context, "context cannot be null");
            ql2 adClient = dm2.j.b;
            om2 adLoaderBuilder = new yl2(adClient, context, adUnitId, new gb()).b(context, false);
            try {
                adLoaderBuilder.w1(new h5(new j.a_2() {
                    @Override
                    public void onUnifiedNativeAdLoaded(j unifiedNativeAd) {
                        UnifiedNativeAdView adView = ((UnifiedNativeAdViewHolder) holder).getAdView();
                        populateNativeAdView(unifiedNativeAd, adView);
                    }
                }));
            } catch (RemoteException e) {
                e0.Z3("Failed to add google native ad listener", e);
            }

            d_2 adLoader = null;

            try {
                // On failure the slot's views are hidden, ads are turned off for the grid, and a
                // refresh rebinds everything with getItemCount no longer counting the three slots.
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        UnifiedNativeAdView adView = ((UnifiedNativeAdViewHolder) holder).getAdView();
                        populateNativeAd_INVISIBLE(adView);
                        DoubleWallpapersActivity.check_ad = false;
                        DoubleWallpapersActivity.adapter.notifyDataSetChanged();
                    }
                };
                adLoaderBuilder.f2(new xk2(adListener));
            } catch (RemoteException e) {
                e0.Z3("Failed to set AdListener.", e);
            }

            try {
                adLoader = new d_2(context, adLoaderBuilder.M3());
            } catch (RemoteException e) {
                e0.T3("Failed to build AdLoader.", e);
            }

            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.a(adRequest);

        } else {
            final ViewHolder view_holder = (ViewHolder) holder;
            // Loads the thumbnail for the mapped index, not for the adapter position, so ad slots
            // do not shift the images.
            Glide.with(context.getApplicationContext())
                    .load(cat_list.get(position_new).getThumbnail())
                    .into(view_holder.imageView);

            view_holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The mapping is redone from the captured position, because position_new may
                    // have been overwritten by later binds since this holder was bound.
                    if (DoubleWallpapersActivity.check_ad == true && cat_list.size() >= 11) {

                        if (position <= 0)
                            position_new = position;

                        if (position >= 1)
                            position_new = position - 1;

                        if (position >= 6)
                            position_new = position - 2;

                        if (position >= 11)
                            position_new = position - 3;
                    } else {
                        position_new = position;
                    }

                    // The remainder is taken before the increment. Starting from -1, the first tap
                    // gives -1 % 3 = -1 in Java, so it opens the preview directly. The second tap
                    // gives 0 and shows the ad path, and after that every third tap (5th, 8th, and
                    // so on) does the same.
                    int ad_counter_rev = DoubleWallpapersActivity.ad_counter_new % 3;
                    DoubleWallpapersActivity.ad_counter_new++;

                    if (ad_counter_rev == 0) {

                        // Cancelable, so the user can dismiss it. The runnable below still runs
                        // after the delay.
                        final ProgressDialog progressBar = new ProgressDialog(context);
                        progressBar.setCancelable(true);
                        progressBar.setMessage("Ad Loading ...");
                        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressBar.show();
                        final Handler handler = new Handler();
                        // Captured in a final local so the preview opens at this tap's index even
                        // if binds change position_new during the delay.
                        final int position_tapped = position_new;

                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // The dialog is dismissed only if the activity is not finishing
                                // and the dialog is still showing. The preview is started at the
                                // tapped wallpaper and callADmobAd runs in either case.
                                if (!((Activity) context).isFinishing() && progressBar.isShowing()) {
                                    progressBar.dismiss();

                                }
                                Intent intent = new Intent(context, Double_Preview_Activity.class);
                                intent.putExtra("position", position_tapped);
                                context.startActivity(intent);
                                DoubleWallpapersActivity.callADmobAd();

                            }
                        };


                        // After one second the runnable starts the preview and then asks the
                        // activity to show whichever interstitial has loaded.
                        handler.postDelayed(runnable, 1000);

                    } else {

                        // Taps that are not ad taps open the preview at once, with no dialog.
                        Intent intent = new Intent(context, Double_Preview_Activity.class);
                        intent.putExtra("position", position_new);
                        context.startActivity(intent);

                    }
                }
            });
        }
    }

    /**
     * Hides each asset view and then the ad view itself, so a failed slot shows nothing until the
     * refresh removes it.
     */
    private void populateNativeAd_INVISIBLE(View adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setVisibility(View.GONE);
        adView.findViewById(R.id.ad_headline).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_body).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_call_to_action).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_icon).setVisibility(View.GONE);
        adView.findViewById(R.id.load_icon_lay).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_attribution).setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
    }

    /**
     * Puts the loaded ad's texts into the headline, body and call-to-action views registered by
     * the holder. It then attaches the ad and makes the view visible.
     */
    private void populateNativeAdView(j nativeAd,
                                      UnifiedNativeAdView adView) {

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((Button) adView.getCallToActionView()).setText(nativeAd.b());

        // When no icon is supplied, the icon view is made INVISIBLE rather than GONE, so it still
        // takes up its space in the layout.
        w2 icon = ((x4) nativeAd).c_4;

        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        adView.setVisibility(View.VISIBLE);
    }

    /**
     * Holder for a wallpaper cell. The progress field is looked up but never used by this adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.frames_imageView);
            progress = itemView.findViewById(R.id.progress);
        }
    }

    public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;
        public TextView ad_attribution;

        public UnifiedNativeAdView getAdView() {
            return adView;
        }

        public View getAdView_banner() {
            return this.adView;
        }

        /**
         * Registers the asset views with the ad view so that setNativeAd can tie them to the ad.
         * populateNativeAdView later reads them back through the ad view's getters.
         */
        public UnifiedNativeAdViewHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.ad_view);

            ad_attribution = view.findViewById(R.id.ad_attribution);
            ad_attribution.setVisibility(View.VISIBLE);

            adView.setVisibility(View.VISIBLE);

            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
        }
    }

}
