/*
 * Feeds a RecyclerView with one category's wallpapers, inserts a native ad row at position 1 when
 * enough items exist, and locks up to four wallpapers behind a rewarded ad. The constructor builds
 * the unlock dialog and makes the first rewarded request. onBindViewHolder turns each adapter
 * position into a list index in position_new, which the tap listeners, the dialog buttons and
 * onUserEarnedReward all share. Locked indexes come from SharedPreferences keys built from
 * cat_name; they are reread in onCreateViewHolder and again after a reward, which overwrites the
 * matching key and refreshes WallpapersActivity.adapter. Unlocked taps open
 * Wallpapers_Preview_Activity, first showing a spinner and calling WallpapersActivity.callADmobAd
 * when WallpapersActivity.ad_counter_new is a multiple of 3.
 */
package com.hd.backgrounds.live.wallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import b.v.u;

import c.d.b.b.a.d_2;
import c.d.b.b.a.h0.a_2;
import c.d.b.b.a.x.j;
import c.d.b.b.f.a.dm2;
import c.d.b.b.f.a.e0;
import c.d.b.b.f.a.ej;
import c.d.b.b.f.a.gb;
import c.d.b.b.f.a.h5;
import c.d.b.b.f.a.om2;
import c.d.b.b.f.a.ql2;
import c.d.b.b.f.a.w2;
import c.d.b.b.f.a.x4;
import c.d.b.b.f.a.xk2;
import c.d.b.b.f.a.yl2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.ArrayList;

public class Cat_Adapter_NativeADS extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnUserEarnedRewardListener {


    public boolean ad_check = false;

    /**
     * List indexes that get the lock overlay. They are static, so every adapter instance shares
     * them, and the last reread for any cat_name wins.
     */
    public static int first_pos;
    public static int second_pos;
    public static int third_pos;
    public static int fourth_pos;

    public Context context;
    public Activity activity;
    public String cat_name;

    /**
     * Created once per adapter, but every bind sets new listeners on its two buttons, each
     * replacing the previous one.
     */
    public Dialog dialog_reward;
    public LinearLayout keep_going;
    public Button close_dia;

    public SharedPreferences app_Preferences1;
    public SharedPreferences.Editor editor2;
    /**
     * List index of the wallpaper most recently bound or tapped. Binds, taps and the unlock
     * listeners all write it, and onUserEarnedReward reads it to choose which key to unlock, so it
     * reflects the latest of these events.
     */
    public int position_new;

    public ArrayList<Single_Pojo_Model> cat_list;
    /**
     * Stays null until the first onRewardedInterstitialAdLoaded. The unlock taps and keep_going
     * check it before showing the dialog or calling b.
     */
    public a_2 rewardedInterstitialAd;


    public Cat_Adapter_NativeADS(Context context, ArrayList<Single_Pojo_Model> list, String cat_name, Activity activity_op) {
        this.context = context;
        this.cat_list = list;
        this.cat_name = cat_name;
        this.activity = activity_op;

        app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(context);

        dialog_reward = new Dialog(context);
        dialog_reward.setCancelable(false);
        // Android requires requestFeature to run before setContentView; in the other order the
        // window throws.
        dialog_reward.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog_reward.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_reward.setContentView(R.layout.premium_dialog);

        // keep_going starts the rewarded ad and close_dia gives up; both listeners are attached in
        // onBindViewHolder.
        keep_going = dialog_reward.findViewById(R.id.keep_going);
        close_dia = dialog_reward.findViewById(R.id.close_dialog);

        // Makes the request with the admob_Rew_Inters unit. On load it stores the instance and
        // puts fullScreenContentCallback into its c_4.c, the value later reloads copy across.
        a_2.a(context, context.getString(R.string.admob_Rew_Inters),
                new AdRequest.Builder().build(), new c.d.b.b.a.h0.b_2() {
                    @Override
                    public void onRewardedInterstitialAdLoaded(a_2 rewardedInterstitialAd) {
                        Cat_Adapter_NativeADS.this.rewardedInterstitialAd = rewardedInterstitialAd;

                        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {

                            }


                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Toast.makeText(context, "Failed to Load AD. Try again", Toast.LENGTH_SHORT).show();
                            }

                            // Loads the next ad after one is dismissed, so another tap can show
                            // one; the new ad keeps this callback.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                a_2.a(context, context.getString(R.string.admob_Rew_Inters),
                                        new AdRequest.Builder().build(), new c.d.b.b.a.h0.b_2() {
                                            @Override
                                            public void onRewardedInterstitialAdFailedToLoad(LoadAdError error) {
                                            }

                                            // Reads the stored instance's c_4.c before replacing
                                            // the field, so the new instance keeps the same
                                            // callback; swapping the two steps would copy from the
                                            // new instance itself.
                                            @Override
                                            public void onRewardedInterstitialAdLoaded(a_2 rewardedInterstitialAd) {
                                                ((ej) rewardedInterstitialAd).c_4.c = ((ej) Cat_Adapter_NativeADS.this.rewardedInterstitialAd).c_4.c;
                                                Cat_Adapter_NativeADS.this.rewardedInterstitialAd = rewardedInterstitialAd;
                                            }
                                        });
                            }

                        };

                        ((ej) rewardedInterstitialAd).c_4.c = fullScreenContentCallback;
                    }

                    // On failure the field keeps its previous value, which is null if nothing has
                    // loaded yet.
                    @Override
                    public void onRewardedInterstitialAdFailedToLoad(LoadAdError error) {
                    }
                });

    }


    /**
     * Row for one wallpaper: the thumbnail, plus the animation_bg overlay that marks a locked
     * index.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ProgressBar progress;

        public LottieAnimationView animation_view;
        public RelativeLayout animation_bg;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.frames_imageView);
            progress = itemView.findViewById(R.id.progress);

            animation_view = itemView.findViewById(R.id.animation_view);
            animation_bg = itemView.findViewById(R.id.animation_bg);
        }
    }


    /**
     * Formats milliseconds as clock text, dropping the hours field when it is zero. For example,
     * 3,723,000 ms is 3723 s, which gives "01:02:03", and 125,000 ms gives "02:05".
     */
    public static String convertMillieToHMmSs(long millie) {
        long seconds = (millie / 1000);
        long sec = seconds % 60;
        long min = (seconds / 60) % 60;
        // Hours wrap at 24, so exactly 90,000,000 ms (25 h) prints as "01:00:00".
        long hrs = (seconds / (60 * 60)) % 24;
        String time = null;
        if (hrs > 0) {
            time = String.format("%02d:%02d:%02d", hrs, min, sec);
        } else {
            time = String.format("%02d:%02d", min, sec);
        }
        return time;
    }


    /**
     * Adds one row for the native ad only when check_ad is set and there are at least 3
     * wallpapers. With 5 wallpapers that gives 6 rows; with 2 wallpapers it gives 2 rows and no
     * ad.
     */
    @Override
    public int getItemCount() {
        int itemCount;
        if (cat_list.size() >= 3) {
            if (WallpapersActivity.check_ad) {
                itemCount = cat_list.size() + 1;
            } else {
                itemCount = cat_list.size();
            }
        } else {
            itemCount = cat_list.size();
        }

        return itemCount;
    }


    /**
     * Only position 1 can be the ad row, and only while check_ad is set and getItemCount counts
     * it; everything else is a wallpaper.
     */
    @Override
    public int getItemViewType(int position) {
        int retval = 0;
        switch (position) {
            case 1:
                if (WallpapersActivity.check_ad && cat_list.size() >= 3) {
                    retval = 1;
                }
                break;
            default:
                retval = 0;
        }
        return retval;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;
        RecyclerView.ViewHolder viewHolder = null;

        // Defaults 2, 3, 7 and 8 are the locked indexes until a reward writes a different value
        // under that key.
        first_pos = app_Preferences1.getInt(cat_name + "_isfirst", 2);
        second_pos = app_Preferences1.getInt(cat_name + "_issecond", 3);
        third_pos = app_Preferences1.getInt(cat_name + "_isthird", 7);
        fourth_pos = app_Preferences1.getInt(cat_name + "_isfourth", 8);

        switch (viewType) {

            case 1:
                view = layoutInflater.inflate(R.layout.ad_unified, parent, false);
                viewHolder = new Cat_Adapter_NativeADS.UnifiedNativeAdViewHolder(view);
                break;

            default:
                view = layoutInflater.inflate(R.layout.all_frames_listitem, parent, false);
                viewHolder = new Cat_Adapter_NativeADS.ViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Inner, non-static holder that registers the asset views with adView once, so
     * populateNativeAdView can reach them through the adView getters.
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

    /**
     * The casts rely on ad_unified using a TextView for the headline and body and a Button for the
     * call to action.
     */
    private void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((Button) adView.getCallToActionView()).setText(nativeAd.b());


        // When c_4 is null, the icon is made INVISIBLE rather than GONE, so its space stays and
        // the text does not shift.
        w2 icon = ((x4) nativeAd).c_4;
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);

        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Runs after every asset view has been filled, so the ad is attached to a fully populated
        // view.
        adView.setNativeAd(nativeAd);

        adView.setVisibility(View.VISIBLE);

    }

    /**
     * Collapses the whole ad row, each child and the container, so a failed ad leaves no empty
     * gap.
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

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);

        // Moves every row after the ad one index back. With the ad shown, positions 0, 2 and 4 map
        // to list indexes 0, 1 and 3. Position 1 also maps to 0, but that row is the ad and does
        // not use it.
        if (WallpapersActivity.check_ad && cat_list.size() >= 3) {
            if (position <= 0) {
                position_new = position;
            }
            if (position >= 1) {
                position_new = position - 1;
            }
        } else {
            position_new = position;
        }

        switch (viewType) {
            case 1:

                Context mContext = this.context;
                // Each bind of the ad row builds a new loader and sends a new request, so each
                // rebind, for example after notifyDataSetChanged, asks for another ad.
                String ad_id = mContext.getResources().getString(R.string.admob_native_main);

                u.l(mContext, "context cannot be null");
                ql2 adClient = dm2.j.b;
                om2 loaderDelegate = new yl2(adClient, mContext, ad_id, new gb()).b(mContext, false);

                // The cast to UnifiedNativeAdViewHolder holds because this branch runs only for
                // view type 1, which onCreateViewHolder builds as that class.
                j.a_2 nativeAdListener = new j.a_2() {
                    @Override
                    public void onUnifiedNativeAdLoaded(j unifiedNativeAd) {
                        Cat_Adapter_NativeADS.UnifiedNativeAdViewHolder nativeAdViewHolder = (Cat_Adapter_NativeADS.UnifiedNativeAdViewHolder) holder;
                        UnifiedNativeAdView nativeAdView = nativeAdViewHolder.getAdView();
                        populateNativeAdView(unifiedNativeAd, nativeAdView);
                    }
                };
                try {
                    loaderDelegate.w1(new h5(nativeAdListener));
                } catch (RemoteException e) {
                    e0.Z3("Failed to add google native ad listener", e);
                }


                // On failure the row is hidden, check_ad is cleared and the list is refreshed.
                // After that, getItemCount drops the extra row and positions map to list indexes
                // one to one.
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Cat_Adapter_NativeADS.UnifiedNativeAdViewHolder nativeAdViewHolder = (Cat_Adapter_NativeADS.UnifiedNativeAdViewHolder) holder;
                        UnifiedNativeAdView nativeAdView = nativeAdViewHolder.getAdView();

                        populateNativeAd_INVISIBLE(nativeAdView);
                        WallpapersActivity.check_ad = false;
                        WallpapersActivity.adapter.notifyDataSetChanged();
                    }
                };


                try {
                    loaderDelegate.f2(new xk2(adListener));
                } catch (RemoteException e) {
                    e0.Z3("Failed to set AdListener.", e);
                }

                // adLoader stays null if M3 throws, and the next line uses it without a null
                // check.
                d_2 adLoader = null;
                try {
                    adLoader = new d_2(mContext, loaderDelegate.M3());
                } catch (RemoteException e) {
                    e0.T3("Failed to build AdLoader.", e);
                }
                adLoader.a(new AdRequest.Builder().build());
                break;
            default:
                final Cat_Adapter_NativeADS.ViewHolder viewHolder = (Cat_Adapter_NativeADS.ViewHolder) holder;
                // Stops RecyclerView from reusing this holder for another position, so each row
                // keeps the listeners and overlay state from its own bind.
                viewHolder.setIsRecyclable(false);

                Glide.with(context.getApplicationContext()).load(cat_list.get(position_new).getThumbnail()).into(viewHolder.imageView);

                // After a reward, the matching key holds a value such as 1111 instead of 2, so
                // index 2 no longer matches and its overlay is hidden.
                if (position_new == first_pos || position_new == second_pos || position_new == third_pos || position_new == fourth_pos) {
                    viewHolder.animation_bg.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.animation_bg.setVisibility(View.GONE);
                }

                viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Recomputes position_new from this row's own position, because later
                        // binds of other rows may have overwritten the shared field.
                        if (WallpapersActivity.check_ad && cat_list.size() >= 3) {
                            if (position <= 0) {
                                position_new = position;
                            }
                            if (position >= 1) {
                                position_new = position - 1;
                            }
                        } else {
                            position_new = position;
                        }

                        if (position_new == first_pos || position_new == second_pos || position_new == third_pos || position_new == fourth_pos) {
                            dialog_reward.show();

                        } else {
                            // The remainder is taken before the increment. A counter of 0 gives
                            // mod 0 and shows the spinner path, then counts 1 and 2 open the
                            // preview directly, and 3 shows the spinner again.
                            int mod = WallpapersActivity.ad_counter_new % 3;
                            WallpapersActivity.ad_counter_new++;
                            //----ADS COUNTER-----
                            if (mod == 0) {
                                final ProgressDialog progressBar = new ProgressDialog(context);
                                progressBar.setCancelable(true);
                                progressBar.setMessage("Ad Loading ...");
                                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                // Casts context to Activity, so the adapter must be built with an
                                // Activity as its context.
                                if (!((Activity) context).isFinishing()) {
                                    if (!progressBar.isShowing()) {
                                        progressBar.show();
                                    }
                                }

                                // After 1000 ms the spinner is closed and the preview opens at
                                // the tapped wallpaper, followed by the interstitial.
                                final int position_tapped = position_new;
                                new android.os.Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        try {
                                            if (!((Activity) context).isFinishing()) {
                                                if (progressBar.isShowing()) {
                                                    progressBar.dismiss();
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                        // Uses position_tapped, which was captured before the
                                        // delay, because position_new can change during that
                                        // second.
                                        Intent mainIntent = new Intent(context, Wallpapers_Preview_Activity.class);
                                        mainIntent.putExtra("frame_URL", cat_list.get(position_tapped).getWallpaper());
                                        mainIntent.putExtra("cat_name", cat_name);
                                        mainIntent.putExtra("position", position_tapped);
                                        context.startActivity(mainIntent);
                                        // Runs after the preview has started, so the preview is
                                        // already launched when the ad call happens.
                                        WallpapersActivity.callADmobAd();
                                    }
                                }, 1000);
                                //----ADS COUNTER-----
                            } else {


                                // Taps outside the 1-in-3 case open the preview at once, with no
                                // spinner and no ad.
                                Intent mainIntent = new Intent(context, Wallpapers_Preview_Activity.class);
                                mainIntent.putExtra("frame_URL", cat_list.get(position_new).getWallpaper());
                                mainIntent.putExtra("cat_name", cat_name);
                                mainIntent.putExtra("position", position_new);
                                context.startActivity(mainIntent);

                            }
                        }
                    }
                });

                // The animation view and its background act the same way: they set position_new
                // with the same mapping as the bind, then show the unlock dialog only if a
                // rewarded instance is loaded.
                viewHolder.animation_view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        position_new = WallpapersActivity.check_ad && cat_list.size() >= 3 && position >= 1 ? position - 1 : position;
                        if (rewardedInterstitialAd != null) {
                            dialog_reward.show();
                        } else {
                            Toast.makeText(context, "No Ads are available. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                viewHolder.animation_bg.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        position_new = WallpapersActivity.check_ad && cat_list.size() >= 3 && position >= 1 ? position - 1 : position;
                        if (rewardedInterstitialAd != null) {
                            dialog_reward.show();
                        } else {
                            Toast.makeText(context, "No Ads are available. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        }

        // Dismissing gives up the unlock: nothing is written to preferences and only a toast is
        // shown. Exceptions from dismiss are ignored.
        close_dia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    dialog_reward.dismiss();
                } catch (Exception e) {
                }
                Toast.makeText(context, "Failed to unlock wallpaper.", Toast.LENGTH_SHORT).show();
            }
        });

        // After the dialog closes, b is called with the Activity; the reward callback forwards to
        // onUserEarnedReward, which reads whichever position_new was set last.
        keep_going.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    dialog_reward.dismiss();
                } catch (Exception e) {
                }
                //------------------REWARD-ADS
                if (rewardedInterstitialAd != null) {
                    rewardedInterstitialAd.b(activity, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem item) {
                            // Handle the reward.
                            Cat_Adapter_NativeADS.this.onUserEarnedReward(item);
                        }
                    });
                } else {
                    Toast.makeText(context, "No Ads are available. Please try again.", Toast.LENGTH_SHORT).show();
                }
                //------------------REWARD-ADS
            }
        });

    }


    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Compares position_new with the fixed defaults 2, 3, 7 and 8, not with the current
        // first_pos to fourth_pos. For example, index 7 writes 3333 under _isthird, and after the
        // reread third_pos is 3333, so index 7 loses its overlay. commit writes synchronously, so
        // the reread below sees the new value.
        if (position_new == 2) {
            editor2 = app_Preferences1.edit();
            editor2.putInt(cat_name + "_isfirst", 1111);
            editor2.commit();
        } else if (position_new == 3) {
            editor2 = app_Preferences1.edit();
            editor2.putInt(cat_name + "_issecond", 2222);
            editor2.commit();
        } else if (position_new == 7) {
            editor2 = app_Preferences1.edit();
            editor2.putInt(cat_name + "_isthird", 3333);
            editor2.commit();
        } else if (position_new == 8) {
            editor2 = app_Preferences1.edit();
            editor2.putInt(cat_name + "_isfourth", 4444);
            editor2.commit();
        }

        first_pos = app_Preferences1.getInt(cat_name + "_isfirst", 2);
        second_pos = app_Preferences1.getInt(cat_name + "_issecond", 3);
        third_pos = app_Preferences1.getInt(cat_name + "_isthird", 7);
        fourth_pos = app_Preferences1.getInt(cat_name + "_isfourth", 8);

        // Refreshes the adapter held statically in WallpapersActivity, which may not be this
        // instance.
        WallpapersActivity.adapter.notifyDataSetChanged();

        //Reload Reward Video
        a_2.a(context, context.getString(R.string.admob_Rew_Inters),
                new AdRequest.Builder().build(), new c.d.b.b.a.h0.b_2() {
                    @Override
                    public void onRewardedInterstitialAdFailedToLoad(LoadAdError error) {
                    }

                    @Override
                    public void onRewardedInterstitialAdLoaded(a_2 rewardedInterstitialAd) {
                        ((ej) rewardedInterstitialAd).c_4.c = ((ej) Cat_Adapter_NativeADS.this.rewardedInterstitialAd).c_4.c;
                        Cat_Adapter_NativeADS.this.rewardedInterstitialAd = rewardedInterstitialAd;
                    }
                });
    }

}
