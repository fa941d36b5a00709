/*
 * Builds its screen only from the livewallpaper_settings XML resource, so the rows, their order
 * and their classes all come from that file.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * TabSettings's only tab: the background, clock style and position rows.
 */
public class LiveWallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.livewallpaper_settings);
	}
}
