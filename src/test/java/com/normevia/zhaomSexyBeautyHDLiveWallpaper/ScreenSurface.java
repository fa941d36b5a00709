/*
 * Lets a test read what a wallpaper engine draws by making itself the engine's surface holder. The
 * constructor must run after the engine exists, because it writes itself into the engine's
 * mSurfaceHolder field by reflection. Drawing goes straight into one reused bitmap, so posting a
 * canvas has nothing to do.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;

import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the surface that the system attaches to a wallpaper engine, which Robolectric
 * does not: each frame that the engine locks is drawn into one screen-sized bitmap.
 */
class ScreenSurface extends BaseSurfaceHolder {
	final Bitmap bitmap;
	/**
	 * Counts lockCanvas calls, including those that return no canvas.
	 */
	int frames;
	/** Set once the surface is gone: lockCanvas then gives no canvas, as a real one does. */
	boolean gone;

	ScreenSurface(WallpaperService.Engine engine, int width, int height) {
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		ReflectionHelpers.setField(engine, "mSurfaceHolder", this);
	}

	@Override
	public Canvas lockCanvas() {
		frames++;
		// A new Canvas over the same bitmap each time, so every frame overwrites the last.
		return gone ? null : new Canvas(bitmap);
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
	}

	public void onUpdateSurface() {
	}

	public void onRelayoutContainer() {
	}

	public boolean onAllowLockCanvas() {
		// Always permits locking, so the engine's draw calls reach lockCanvas.
		return true;
	}

	public boolean isCreating() {
		return false;
	}

	public void setKeepScreenOn(boolean screenOn) {
	}
}
