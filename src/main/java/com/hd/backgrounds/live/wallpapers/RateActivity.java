/*
 * Shows a rating prompt that counts its openings under the "posi" key of the default shared
 * preferences. The user can leave only through the close button or the rate button, because back
 * presses are ignored. A five-star rating writes 50 to "posi" and opens the app's store page. A
 * rating above zero up to 4.5 shows one toast and closes. Any other rating shows another toast and
 * keeps the prompt open.
 */
package com.hd.backgrounds.live.wallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;


public class RateActivity extends Activity {
	public ImageView rate_button, close_rate;
	public RatingBar ratingBar;
	public SharedPreferences app_Preferences1;
	public SharedPreferences.Editor editor;
	public int posi;
	@Override
	public void onBackPressed() { }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_rate);

		if (Build.VERSION.SDK_INT<Build.VERSION_CODES.O)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Reads "posi", which is 0 when the key is absent, and writes it back plus one, so the
		// third opening stores 3. commit() writes synchronously, and any exception is swallowed.
		try{
			app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			posi = app_Preferences1.getInt("posi",0);
			editor = app_Preferences1.edit();
			editor.putInt("posi", posi + 1);
			editor.commit();
		}catch (Exception e){

		}

		ratingBar = findViewById(R.id.ratingBar);
		rate_button = findViewById(R.id.rate_button);
		close_rate = findViewById(R.id.close_rate);
		close_rate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();

			}
		});

		rate_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Five stars open the store page; lower ratings only show a toast
				if (ratingBar.getRating() >= 5) {
					// Before leaving for the store, this clears AppOpenManager's static appopen_AD
					// flag and overwrites "posi" with 50, which replaces the open count.
					AppOpenManager.appopen_AD = false;
					editor = app_Preferences1.edit();
					editor.putInt("posi",50);
					editor.commit();
					try {
						Intent intent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
						startActivity(intent);
					} catch (ActivityNotFoundException anfe) {
						// Runs when no app handles the web link: the store app's own link.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
								"market://details?id=" + getPackageName()));
						startActivity(intent);
					}
				} else if (ratingBar.getRating() > 0 && ratingBar.getRating() <= 4.5) {

					// A rating above 0 and up to 4.5 only shows the toast_rate_selected message,
					// and the prompt then closes at the end of the handler.
					Toast.makeText(
							RateActivity.this,
							getResources()
									.getString(R.string.toast_rate_selected),
							Toast.LENGTH_SHORT).show();

				} else {
					// Reached for a rating of 0 or for any value between 4.5 and 5. The return
					// skips finish(), so the user can still pick a rating.
					Toast.makeText(
							RateActivity.this,
							getResources()
									.getString(R.string.toast_rate_select_rate),
							Toast.LENGTH_SHORT).show();
					return;
				}

				// Both branches that do not return end here, so the prompt closes after the store
				// opens or after the toast.
				finish();
			}
		});
	}

}
