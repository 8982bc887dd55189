/*
 * Runs the splash screen: a six-second AppOpenAdLoader countdown fills the progress bar, and then
 * onFinish either opens StartActivity or shows the app open ad held by MyApplication.adManager.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class SplashActivity extends Activity {

	public ProgressBar progressBar;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		progressBar = findViewById(R.id.progressBar);
		progressBar.setVisibility(View.VISIBLE);
		new AppOpenAdLoader().start();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	public final class AppOpenAdLoader extends CountDownTimer {
		public final SplashActivity outerActivity = SplashActivity.this;

		public AppOpenAdLoader() {
			// 6,000 ms in total with a tick about every 1,000 ms before onFinish.
			super(6000, 1000);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Seconds left, truncated: at 4,300 ms i is 4, so the bar sits at getMax() minus 4 and
			// advances one step per tick.
			int i = (int) (millisUntilFinished / 1000);
			progressBar.setProgress(progressBar.getMax() - i);
		}

		@Override
		public void onFinish() {
			Application application = getApplication();
			// Without MyApplication there is no ad manager, so the user goes straight on.
			if (!(application instanceof MyApplication)) {
				Log.e("Hello", "Failed to cast application to MyApplication.");
				Intent intent1 = new Intent(SplashActivity.this,StartActivity.class);
				SplashActivity.this.startActivity(intent1);
				SplashActivity.this.finish();
				return;
			}
			progressBar.setVisibility(ProgressBar.GONE);
			MyApplication myApplication = (MyApplication) application;
			SplashAdListener adCallback = new SplashAdListener();
			MyApplication.AppOpenAdManager adManager = myApplication.adManager;
			// If the ad is already showing, nothing happens and the splash stays up.
			if (adManager.isShowingAd) {
				Log.d("AppOpenAdManager", "The app open ad is already showing.");
			} else if (!adManager.isAdAvailable()) {
				// With no fresh ad, the user moves on at once and a load begins for a later
				// launch; loadAd returns early if one is already pending.
				Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
				Intent intent = new Intent(SplashActivity.this,StartActivity.class);
				SplashActivity.this.startActivity(intent);
				SplashActivity.this.finish();
				adManager.loadAd(SplashActivity.this);
			} else {
				Log.d("AppOpenAdManager", "Will show ad.");
				// The content callback is attached and isShowingAd is set before the show call, so
				// a repeat onFinish takes the first branch; this branch does not finish the splash
				// itself.
				adManager.appOpenAd.c(new AppOpenContentCallback(SplashActivity.this, adManager, adCallback));
				adManager.isShowingAd = true;
				adManager.appOpenAd.d(SplashActivity.this);
			}
		}

		public class SplashAdListener implements MyApplication.FullScreenAdCallback {
			public final AppOpenAdLoader outerLoader = AppOpenAdLoader.this;
		}
	}
}
