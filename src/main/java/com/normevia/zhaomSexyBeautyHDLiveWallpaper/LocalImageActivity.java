/*
 * Shows one of two fixed picture lists in a Gallery and enlarges the selected item in an
 * ImageSwitcher, then on a tap passes the chosen resource ids to GLImage's static setters and
 * finishes. The list is chosen once in onCreate from the intent's id extra and stored in images,
 * which the adapter and both listeners read, so every position they get indexes the same array.
 * Clock styles are kept as five parallel arrays: STYLES holds only the preview picture, and DIALS,
 * HOURS, MINUTES and SECONDS at the same index are what get applied.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

/**
 * Local pictures: backgrounds for id 0, clock styles for any other id, as in ChooseActivity.
 * A tap applies the item through GLImage and closes the screen.
 */
public class LocalImageActivity extends Activity implements AdapterView.OnItemSelectedListener,
		AdapterView.OnItemClickListener, ViewSwitcher.ViewFactory {
	/**
	 * Thirteen entries; a gallery position p applies BACKGROUNDS[p] directly, so position 5 sets
	 * img5.
	 */
	private static final int[] BACKGROUNDS = { R.drawable.img0, R.drawable.img1, R.drawable.img2,
			R.drawable.img3, R.drawable.img4, R.drawable.img5, R.drawable.img6, R.drawable.img7,
			R.drawable.img8, R.drawable.img9, R.drawable.img10, R.drawable.img11, R.drawable.img12 };
	/**
	 * Preview pictures only: their index picks from the four arrays below, which must keep the
	 * same length and order as this one.
	 */
	private static final int[] STYLES = { R.drawable.display0, R.drawable.display1,
			R.drawable.display2, R.drawable.display3, R.drawable.display4 };
	private static final int[] DIALS = { R.drawable.android_clock_dial0, R.drawable.android_clock_dial1,
			R.drawable.android_clock_dial2, R.drawable.android_clock_dial3, R.drawable.android_clock_dial4 };
	private static final int[] HOURS = { R.drawable.android_clock_hour0, R.drawable.android_clock_hour1,
			R.drawable.android_clock_hour2, R.drawable.android_clock_hour3, R.drawable.android_clock_hour4 };
	private static final int[] MINUTES = { R.drawable.android_clock_minute0,
			R.drawable.android_clock_minute1, R.drawable.android_clock_minute2,
			R.drawable.android_clock_minute3, R.drawable.android_clock_minute4 };
	private static final int[] SECONDS = { R.drawable.android_clock_seconds0,
			R.drawable.android_clock_seconds1, R.drawable.android_clock_seconds2,
			R.drawable.android_clock_seconds3, R.drawable.android_clock_seconds4 };

	private int styleId;
	private int[] images;
	private ImageSwitcher mSwitcher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra gives -1, so only an explicit 0 selects backgrounds, and any other
		// value, such as 2 from the style row, shows STYLES.
		styleId = getIntent().getIntExtra("id", -1);
		images = styleId == 0 ? BACKGROUNDS : STYLES;
		setContentView(R.layout.local_choose);
		// The switcher gets its factory before the gallery gets its adapter, because the gallery's
		// first selection calls setImageResource on the switcher, which needs views made by
		// makeView.
		mSwitcher = (ImageSwitcher) findViewById(R.id.image_switcher);
		mSwitcher.setFactory(this);
		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter());
		gallery.setOnItemSelectedListener(this);
		gallery.setOnItemClickListener(this);
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes images, the same array whose length the adapter reports, so it
		// cannot run past it.
		mSwitcher.setImageResource(images[position]);
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Tests styleId again rather than images; both follow the same 0-or-not rule set in
		// onCreate.
		if (styleId == 0) {
			GLImage.setBG(BACKGROUNDS[position]);
		} else {
			// One position drives all four parallel arrays: tapping position 3 sets dial3, hour3,
			// minute3 and seconds3 together.
			GLImage.setDial(DIALS[position]);
			GLImage.setHour(HOURS[position]);
			GLImage.setMinute(MINUTES[position]);
			GLImage.setSecond(SECONDS[position]);
		}
		// Runs only after the GLImage setters, so the choice is in place when this screen closes.
		finish();
	}

	/**
	 * Called by the ImageSwitcher to build the views it alternates between; each fills the
	 * switcher and scales the picture to fit whole.
	 */
	public View makeView() {
		ImageView view = new ImageView(this);
		view.setScaleType(ImageView.ScaleType.FIT_CENTER);
		view.setLayoutParams(new ImageSwitcher.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	private class ImageAdapter extends BaseAdapter {
		public int getCount() {
			return images.length;
		}

		public Object getItem(int position) {
			return images[position];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a new view on every call and ignores convertView; Gallery.LayoutParams takes
			// pixels, so each thumbnail is 96 by 144 pixels.
			ImageView view = new ImageView(LocalImageActivity.this);
			view.setImageResource(images[position]);
			view.setScaleType(ImageView.ScaleType.FIT_CENTER);
			view.setLayoutParams(new Gallery.LayoutParams(96, 144));
			return view;
		}
	}
}
