/*
 * Builds the wallpaper service and engine, routes the engine's drawing into a ScreenSurface, draws
 * one frame and saves it as a PNG. It then opens the settings tabs, builds the one tab's activity
 * from its content Intent and prints each preference row. The engine must exist before the
 * surface, and the surface before drawFrame, or the frame has nowhere to go.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does what the wallpaper picker does. It draws the first frame of the wallpaper into
 * target/wallpaper.png, then opens the settings and prints their rows.
 * Run it with: mvn -q test -Dtest=WallpaperPicker
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperPicker {

	@Test
	public void pick() throws Exception {
		LivePaper paper = Robolectric.setupService(LivePaper.class);
		LivePaper.ClockEngine engine = (LivePaper.ClockEngine) paper.onCreateEngine();
		ScreenSurface surface = new ScreenSurface(engine, engine.screenWidth, engine.screenHeight);
		engine.drawFrame();
		// FileOutputStream throws if the target directory does not exist, which Maven normally
		// creates before tests run.
		try (FileOutputStream out = new FileOutputStream("target/wallpaper.png")) {
			// PNG is lossless, so the quality argument of 100 is ignored.
			surface.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wallpaper frame " + engine.screenWidth + "x" + engine.screenHeight
				+ ", clock at " + GLImage.mX + "," + GLImage.mY + ": target/wallpaper.png");

		TabSettings tabs = Robolectric.setupActivity(TabSettings.class);
		// Robolectric keeps the tab's content Intent unstarted, so the activity is built from it
		// here.
		LiveWallpaperSettings settings = Robolectric.buildActivity(LiveWallpaperSettings.class,
				shadowOf(shadowOf(tabs.getTabHost()).getCurrentTabSpec()).getContentAsIntent())
				.setup().get();
		PreferenceScreen rows = settings.getPreferenceScreen();
		for (int i = 0; i < rows.getPreferenceCount(); i++) {
			Preference row = rows.getPreference(i);
			// String concatenation prints "null" for a row without a title or summary.
			System.out.println(row.getTitle() + ": " + row.getSummary());
		}
	}
}
