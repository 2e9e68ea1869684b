/*
 * Feeds downloaded image files into a RecyclerView as thumbnails, inserting one native ad cell at
 * adapter position 2 while Downloaded_Activity.check_download_ad is true. getItemCount adds one
 * extra row for that ad when the list holds at least two files, and binding maps adapter positions
 * back to list indices by skipping the ad slot. The ad cell builds and loads a new native ad each
 * time it is bound. If that ad fails, its view is hidden, the static flag is cleared and the
 * activity's static adapter is refreshed so the ad row disappears. Tapping a thumbnail opens
 * Downloaded_Preview_Activity with the file's path and list index.
 */
package com.hd.backgrounds.live.wallpapers;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;

public class Downloaded_Adapter_NativeADS extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<File> listnew;
    /**
     * Shared by every row: each bind and each click overwrites it with the list index for the
     * adapter position being handled.
     */
    public int position_new;

    public Downloaded_Adapter_NativeADS(Context context, ArrayList<File> listnew) {
        this.context = context;
        this.listnew = listnew;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ProgressBar progress;

        public ViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.frames_imageView);
            this.progress = view.findViewById(R.id.progress);
        }
    }

    /**
     * Registers the layout's asset views with the UnifiedNativeAdView, so populateNativeAdView can
     * reach them through getHeadlineView, getBodyView and the other getters.
     */
    public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;
        public TextView ad_attribution;

        public UnifiedNativeAdViewHolder(View view) {
            super(view);

            adView = view.findViewById(R.id.ad_view);
            ad_attribution = view.findViewById(R.id.ad_attribution);
            ad_attribution.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
            adView.setMediaView(adView.findViewById(R.id.ad_media));

            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
        }

        public UnifiedNativeAdView getAdView() {
            return adView;
        }

        public View getAdView_banner() {
            return adView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 (ad) is only ever returned for position 2 while the flag is set. With the flag
        // cleared, position 2 is an ordinary image.
        if (position == 2 && Downloaded_Activity.check_download_ad)
            return 1;

        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflate = LayoutInflater.from(parent.getContext());

        if (viewType == 1) {
            View unifiedNativeLayoutView = inflate.inflate(
                    R.layout.ad_unified, parent, false);
            return new UnifiedNativeAdViewHolder(unifiedNativeLayoutView);
        }

        View view = inflate.inflate(R.layout.downloaded_frames_listitem, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        // Positions before the ad map directly to indices, and later ones shift back by one. For
        // example, with the ad shown, adapter position 3 reads list index 2.
        if (Downloaded_Activity.check_download_ad) {

            if (position <= 1)
                position_new = position;

            if (position >= 2)
                position_new = position - 1;
        } else
            position_new = position;

        if (viewType == 1) /* Native Dynamic Ads*/ {

            // Each bind of the ad row creates a new loader and sends a new request. Nothing is
            // cached between binds.
            String adUnitId = context.getResources().getString(R.string.admob_native_main);

            // Build the native ad loader for this ad unit.
            u.l(context, "context cannot be null");
            ql2 client = dm2.j.b;
            gb adapterCreator = new gb();
            d_2 adLoader = null;
            // Both listeners below are attached to this builder before the loader is built from it
            // by M3.
            om2 builder = new yl2(client, context, adUnitId, adapterCreator).b(context, false);

            j.a_2 nativeAdLoadedListener = new j.a_2() {
                @Override
                public void onUnifiedNativeAdLoaded(j unifiedNativeAd) {

                    populateNativeAdView(unifiedNativeAd, ((UnifiedNativeAdViewHolder) holder).getAdView());

                }
            };

            try {
                builder.w1(new h5(nativeAdLoadedListener));
            } catch (RemoteException e) {
                e0.Z3("Failed to add google native ad listener", e);
            }

            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {

                    // On failure the whole ad view is collapsed, the flag is cleared and the list
                    // is rebound. After that, getItemCount drops the extra row and positions map
                    // one to one to indices.
                    populateNativeAd_INVISIBLE(((UnifiedNativeAdViewHolder) holder).getAdView());
                    Downloaded_Activity.check_download_ad = false;
                    Downloaded_Activity.adapter.notifyDataSetChanged();

                }
            };

            try {
                builder.f2(new xk2(adListener));
            } catch (RemoteException e) {
                e0.Z3("Failed to set AdListener.", e);
            }

            try {
                adLoader = new d_2(context, builder.M3());
            } catch (RemoteException e) {
                e0.T3("Failed to build AdLoader.", e);
            }

            // The request is sent only after both listeners are attached.
            adLoader.a(new AdRequest.Builder().build());

        } else {

            ViewHolder viewHolder = (ViewHolder) holder;

            RequestManager requestManager = Glide.with(context);
            // Reads the index that was computed from position just above.
            File image = listnew.get(position_new);

            RequestBuilder requestBuilder = requestManager.asDrawable();
            // Sets the model directly on the builder fields and marks it as set. override makes
            // Glide decode at 400×200 pixels rather than at the view's size.
            requestBuilder.model = image;
            requestBuilder.isModelSet = true;
            requestBuilder.override(400, 200).into(viewHolder.imageView);

            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Downloaded_Activity.check_download_ad)
                    {
                        // Recomputed here because other binds may have overwritten the shared
                        // position_new since this row was bound.
                        if (position <= 1)
                            position_new = position;

                        if (position >= 2)
                            position_new = position - 1;
                    } else
                        position_new = position;

                    Intent intent = new Intent(context, Downloaded_Preview_Activity.class);
                    intent.putExtra("frame_URL", listnew.get(position_new).getPath());
                    intent.putExtra("position", position_new);
                    context.startActivity(intent);

                }
            });
        }
    }

    /**
     * Formats a duration as mm:ss, or as hh:mm:ss when hours are nonzero. For example, 3723000 ms
     * gives "01:02:03" and 83000 ms gives "01:23". Hours wrap at 24, so 90000000 ms (25 h) gives
     * "01:00:00".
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

    /**
     * Puts the ad's three text values into the headline, body and call-to-action views. A null
     * icon value makes the icon INVISIBLE, so it keeps its space. setNativeAd then ties the ad to
     * this view.
     */
    private void populateNativeAdView(j nativeAd,
                                      UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((Button) adView.getCallToActionView()).setText(nativeAd.b());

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
     * Uses GONE rather than INVISIBLE on every asset and on the view itself, so the failed ad cell
     * takes no space in the grid.
     */
    private void populateNativeAd_INVISIBLE(View adView) {

        adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_headline).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_body).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_call_to_action).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_icon).setVisibility(View.GONE);
        adView.findViewById(R.id.load_icon_lay).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_attribution).setVisibility(View.GONE);

        adView.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {

        // The ad row is added only when there are at least two files and the flag is set. For
        // example, 2 files give 3 rows (the ad at 2), 5 files give 6, and 1 file gives 1.
        if (listnew.size() >= 2) {
            if (Downloaded_Activity.check_download_ad)
                return listnew.size() + 1;
            else
                return listnew.size();
        } else
            return listnew.size();

    }
}
