/*
 * Shows the app-information layout, requests a banner ad for the screen's AdView, and loads a
 * full-screen interstitial ad. The interstitial's listener decides at load time whether to display
 * it.
 */
package ralridex.com.Education.Dictionary.English.Amharic.About;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import ralridex.com.Education.Dictionary.English.Amharic.R;

public class About_1_App_Info extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_1_app_info);

		// Loading ad in the background
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Declared final so the anonymous listener below can call back into this same
		// interstitial.
		final InterstitialAd mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
		AdRequest.Builder builder = new AdRequest.Builder();
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (mInterstitialAd.isLoaded()) {
					// random runs from 0 to 99, and only 76 to 99 pass the test, so the
					// interstitial shows on about 24 of 100 loads.
					int random = (int) (Math.random() * 100);
					if (random > 75) {
						mInterstitialAd.show();
					}
				}
			}

			public void onAdClosed() {
			}

		});
		mInterstitialAd.loadAd(builder.build());
	}
}
