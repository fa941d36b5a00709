/*
 * Robolectric tests that drive the wallpaper engine and its settings screens end to end and check
 * pixels of the frames drawn. Each test builds a LivePaper service and one ClockEngine whose
 * surface holder is replaced by a ScreenSurface, so drawFrame paints into a bitmap the test can
 * read. GLImage keeps the pictures and clock position in static fields that the engine and the
 * settings activities share, so setup clears them first. That sharing is also why a tap in
 * LocalImageActivity or an arrow in PositionActivity shows in the next frame of the same engine.
 * Robolectric records, but does not launch, activities started by a click, so the helpers check
 * the recorded Intent and build the activity from it.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TabHost;

import com.google.ads.AdView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest {
	private LivePaper paper;
	private LivePaper.ClockEngine engine;
	private ScreenSurface surface;

	@Before
	public void startWallpaper() {
		// GLImage's fields outlive a test; the first engine of a test starts from a fresh phone.
		GLImage.mBackgroundBitmap = null;
		GLImage.mX = GLImage.mY = -20000;
		// The engine must exist before the ScreenSurface, which takes its size from the engine and
		// installs itself in it; the position asserted by the first test is set somewhere in this
		// sequence.
		paper = Robolectric.setupService(LivePaper.class);
		engine = (LivePaper.ClockEngine) paper.onCreateEngine();
		surface = new ScreenSurface(engine, engine.screenWidth, engine.screenHeight);
	}

	/** The colour at the centre of a drawable: a background's, a dial's or a hand's bar. */
	private static int colourOf(int drawable) {
		Bitmap image = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
		// Integer halves pick the middle pixel: a 96 by 144 picture is sampled at (48, 72).
		return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
	}

	private Bitmap wallpaperFrame() {
		// Every call paints into the same ScreenSurface bitmap, so a frame returned earlier is
		// overwritten by the next call.
		engine.drawFrame();
		return surface.bitmap;
	}

	private static <T extends Activity> ActivityController<T> click(Activity from, AdapterView<?> list, int row, Class<T> opens, int id) {
		// A null view is enough here; the row is passed as both position and id.
		list.performItemClick(null, row, row);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(opens.getName(), intent.getComponent().getClassName());
		assertEquals("cube", intent.getStringExtra("category"));
		assertEquals(id, intent.getIntExtra("id", -1));
		// setup runs create, start and resume on the activity built from the recorded Intent, so
		// the test sees the same extras the real launch would carry.
		return Robolectric.buildActivity(opens, intent).setup();
	}

	/** A settings row, then the chooser's first row: the LocalImageActivity that they open. */
	private static LocalImageActivity openLocal(int row, int id, int list) {
		LiveWallpaperSettings settings = Robolectric.setupActivity(LiveWallpaperSettings.class);
		ChooseActivity chooser = click(settings, settings.getListView(), row, ChooseActivity.class, id).get();
		// The chooser's rows must equal the given string-array resource, which depends on the id
		// passed on.
		assertArrayEquals(array(list), rows(chooser.getListAdapter()));
		LocalImageActivity local = click(chooser, chooser.getListView(), 0, LocalImageActivity.class, id).get();
		// Tapping the chooser's first row opens the local picker and also finishes the chooser.
		assertTrue(chooser.isFinishing());
		return local;
	}

	private static String[] rows(ListAdapter adapter) {
		String[] rows = new String[adapter.getCount()];
		for (int i = 0; i < rows.length; i++) {
			// The cast assumes the adapter holds Strings; any other item type throws
			// ClassCastException.
			rows[i] = (String) adapter.getItem(i);
		}
		return rows;
	}

	private static String[] array(int id) {
		return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
	}

	@Test
	public void engineDrawsBackgroundAndClockAtDefaultCentre() {
		// The default clock centre is half the width and a third of the height: on a 480 by 800
		// screen that is (240, 266).
		assertEquals(engine.screenWidth / 2, GLImage.mX);
		assertEquals(engine.screenHeight / 3, GLImage.mY);
		Bitmap frame = wallpaperFrame();
		int background = colourOf(R.drawable.img0);
		assertEquals(background, frame.getPixel(0, 0));
		assertEquals(background, frame.getPixel(frame.getWidth() - 1, frame.getHeight() - 1));
		// The second hand, drawn last, covers the centre whatever the time; the dial's rim lies
		// beyond every hand.
		assertEquals(colourOf(R.drawable.android_clock_seconds0), frame.getPixel(GLImage.mX, GLImage.mY));
		// With a 100-pixel dial, rim is 43, so the probe sits at (mX + 5, mY + 48).
		int rim = GLImage.mDialBitmap.getHeight() / 2 - 7;
		assertEquals(colourOf(R.drawable.android_clock_dial0), frame.getPixel(GLImage.mX + 5, GLImage.mY + 5 + rim));
	}

	@Test
	public void visibleEngineTicksEveryDelayAndHiddenStops() {
		engine.onVisibilityChanged(true);
		// Becoming visible draws one frame at once, before any delay has passed.
		assertEquals(1, surface.frames);
		// With mDelayms of 1000, nothing more is drawn after 999 ms; the next millisecond brings
		// the second frame.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(engine.mDelayms - 1));
		assertEquals(1, surface.frames);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(2, surface.frames);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(engine.mDelayms));
		assertEquals(3, surface.frames);
		// A tick that comes after the surface has gone draws nothing.
		surface.gone = true;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(engine.mDelayms));
		// frames counts lockCanvas calls, so this tick is counted even though the null canvas
		// means nothing is drawn.
		assertEquals(4, surface.frames);
		engine.onVisibilityChanged(false);
		// Ten seconds would hold several ticks; the count stays at 4, so hiding removes the
		// pending tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(4, surface.frames);
	}

	@Test
	public void secondEngineKeepsMovedClock() {
		GLImage.moveLeft();
		paper.onCreateEngine();
		// The moved position outlives the first engine: moveLeft shifts mX by 10, and a new engine
		// leaves it there.
		assertEquals(engine.screenWidth / 2 - 10, GLImage.mX);
		assertEquals(engine.screenHeight / 3, GLImage.mY);
	}

	@Test
	public void settingsShowOneTabOfThreeRowsAndAnAd() {
		TabSettings tabs = Robolectric.setupActivity(TabSettings.class);
		TabHost host = tabs.getTabHost();
		// ShadowTabHost keeps the tabs in its own list and the content Intent unstarted.
		assertEquals(1, ReflectionHelpers.<List<?>>getField(shadowOf(host), "tabSpecs").size());
		Intent content = shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent();
		assertEquals(LiveWallpaperSettings.class.getName(), content.getComponent().getClassName());
		// The first child of the advert layout must be an AdView, as built by TabSettings.
		assertTrue(((ViewGroup) tabs.findViewById(R.id.advertLayout)).getChildAt(0) instanceof AdView);

		// The tab's Intent is built into an activity by hand because ShadowTabHost never starts
		// it.
		PreferenceScreen screen = Robolectric.buildActivity(LiveWallpaperSettings.class, content)
				.setup().get().getPreferenceScreen();
		assertEquals(3, screen.getPreferenceCount());
		assertTrue(screen.getPreference(0) instanceof BGImgPreference);
		assertTrue(screen.getPreference(1) instanceof StyleImgPreference);
		assertTrue(screen.getPreference(2) instanceof PositionPreference);
	}

	@Test
	public void tappedBackgroundIsDrawnInTheNextFrame() {
		// Settings row 0 opens the chooser with id 0, so the local screen lists backgrounds, and
		// gallery position 5 applies img5.
		LocalImageActivity local = openLocal(0, 0, R.array.list_choose);
		local.<AdapterView<?>>findViewById(R.id.gallery).performItemClick(null, 5, 5);
		assertTrue(local.isFinishing());
		assertEquals(colourOf(R.drawable.img5), wallpaperFrame().getPixel(0, 0));
	}

	@Test
	public void tappedStyleGivesDialAndHands() {
		// Settings row 1 passes id 2, which is non-zero, so the local screen shows STYLES, and
		// position 3 applies the fourth set of clock pictures.
		LocalImageActivity local = openLocal(1, 2, R.array.list_style_choose);
		local.<AdapterView<?>>findViewById(R.id.gallery).performItemClick(null, 3, 3);
		assertTrue(local.isFinishing());
		Resources res = local.getResources();
		// sameAs compares pixels, so this holds whether or not GLImage keeps the very bitmap
		// decoded here.
		assertTrue(GLImage.mDialBitmap.sameAs(BitmapFactory.decodeResource(res, R.drawable.android_clock_dial3)));
		assertTrue(GLImage.mHourBitmap.sameAs(BitmapFactory.decodeResource(res, R.drawable.android_clock_hour3)));
		assertTrue(GLImage.mMinuteBitmap.sameAs(BitmapFactory.decodeResource(res, R.drawable.android_clock_minute3)));
		assertTrue(GLImage.mSecondBitmap.sameAs(BitmapFactory.decodeResource(res, R.drawable.android_clock_seconds3)));
	}

	@Test
	public void arrowsMoveTheClockOfPreviewAndWallpaper() {
		LiveWallpaperSettings settings = Robolectric.setupActivity(LiveWallpaperSettings.class);
		// The position row opens PositionActivity directly with id 100, without the chooser.
		ActivityController<PositionActivity> opened = click(settings, settings.getListView(), 2, PositionActivity.class, 100);
		PositionActivity position = opened.get();
		PositionActivity.QAnalogClock preview = (PositionActivity.QAnalogClock) position.<ViewGroup>findViewById(R.id.RelativeLayoutMain).getChildAt(0);
		Bitmap previewFrame = Bitmap.createBitmap(engine.screenWidth, engine.screenHeight, Bitmap.Config.ARGB_8888);

		int[] arrows = { R.id.ImageButtonLeft, R.id.ImageButtonUp, R.id.ImageButtonDown, R.id.ImageButtonRight };
		int[][] ways = { { -1, 0 }, { 0, -1 }, { 0, 1 }, { 1, 0 } };
		int dial = colourOf(R.drawable.android_clock_dial0);
		// Before a move the probe is dial width / 2 + 7 from the centre, outside the dial; after a
		// 10-pixel step toward it, it is width / 2 - 3, inside. With a 100-pixel dial that is 57,
		// then 47.
		int reach = 10 + GLImage.mDialBitmap.getWidth() / 2 - 3;
		for (int i = 0; i < arrows.length; i++) {
			// The start is re-read each pass, so the moves add up; left, up, down and right bring
			// the clock back where it began.
			int x = GLImage.mX, y = GLImage.mY;
			// A point just inside the dial's rim once it has moved, just outside it before.
			int px = x + 5 + ways[i][0] * reach, py = y + 5 + ways[i][1] * reach;
			assertNotEquals(dial, wallpaperFrame().getPixel(px, py));
			position.findViewById(arrows[i]).performClick();
			assertEquals(x + 10 * ways[i][0], GLImage.mX);
			assertEquals(y + 10 * ways[i][1], GLImage.mY);
			assertEquals(dial, wallpaperFrame().getPixel(px, py));
			// The preview is drawn into a bitmap of screen size, so the same probe point is
			// checked in the preview and in the wallpaper.
			preview.draw(new Canvas(previewFrame));
			assertEquals(dial, previewFrame.getPixel(px, py));
		}
		// Leaving the screen ends the preview's redraws.
		opened.destroy();
		// tickRunnable is read by reflection because it is private to the preview.
		assertFalse(preview.tickHandler.hasCallbacks(ReflectionHelpers.getField(preview, "tickRunnable")));
	}

	@Test
	public void chooserOtherRowsCloseAndMissingIdListsStyles() {
		ChooseActivity chooser = Robolectric.buildActivity(ChooseActivity.class,
				new Intent().putExtra("id", 0)).setup().get();
		// Clicking NET_IMG starts no activity but still closes the chooser.
		chooser.getListView().performItemClick(null, ChooseActivity.NET_IMG, ChooseActivity.NET_IMG);
		assertNull(shadowOf(chooser).getNextStartedActivity());
		assertTrue(chooser.isFinishing());

		// With no id extra the chooser falls back to the style list, just as LocalImageActivity
		// shows STYLES for the default -1.
		ChooseActivity plain = Robolectric.setupActivity(ChooseActivity.class);
		assertArrayEquals(array(R.array.list_style_choose), rows(plain.getListAdapter()));
	}
}
