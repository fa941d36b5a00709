/*
 * Shows the settings screen as a single tab whose content is the LiveWallpaperSettings activity,
 * and adds advertising around it. onCreate must set the main layout before addAdmob runs, because
 * the banner is attached to the advertLayout view inside that layout. onCreate also creates the
 * Airpush object that onKeyDown later uses, and onDestroy releases the banner made in onCreate.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.BPPpeDkF.kWILIJkf108146.Airpush;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class TabSettings extends TabActivity {
	Airpush airpush;
	private AdView adView;
	private void addAdmob(){
		this.adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID"); //发布id
		LinearLayout lLayout = (LinearLayout) findViewById(R.id.advertLayout);
		lLayout.addView(adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		} 

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // A repeat count of 0 limits the wall ad to the first Back event, not the repeats from a
	    // held key. The call to super still handles Back afterwards.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
	        airpush.startSmartWallAd();
	    }
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		TabHost tabHost = getTabHost();
		Intent intent1 = new Intent().setClass(this, LiveWallpaperSettings.class); // 传入参数			
		TabHost.TabSpec tabSpec1 = tabHost.newTabSpec("TabTitle")
		.setContent(intent1);		
		tabSpec1.setIndicator("TabTitle");
		tabHost.addTab(tabSpec1);			 

		tabHost.setCurrentTab(0);
		
		//paper广告
		addAdmob();
		
		//airpush广告
		airpush = new Airpush(getApplicationContext());
		airpush.startPushNotification(false);			//startPushNotification(false) - no icon on status bar, which is OK to be silent
		airpush.startIconAd();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

}
