/*
 * Process-wide static store for the clock images and the dial centre, shared by the wallpaper
 * engine and the positioning screen. load keeps the Resources and decodes the default background,
 * dial and hand images only while the background is still null, so later calls just refresh
 * mResources. Each setter decodes one image through that stored Resources and wraps it in a new
 * drawable, so load must run before any setter. mX and mY begin at an off-screen marker that the
 * engine replaces with a screen-based centre; the move methods then shift it in 10-pixel steps.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**创建一个图片类实现图片的静态加载**/
class GLImage {
	
    /** 需要的图片 **/
	public static Bitmap mBackgroundBitmap; // 背景图
	public static Bitmap mHourBitmap; // 时针图
	public static Bitmap mMinuteBitmap; // 分针图
	public static Bitmap mSecondBitmap; // 秒针图
	public static Bitmap mDialBitmap; // 表盘图
	public static BitmapDrawable mBmdBackground;
	public static BitmapDrawable mBmdHour; // 时针
	public static BitmapDrawable mBmdMinute;// 分针
	public static BitmapDrawable mBmdSecond;// 秒针
	public static BitmapDrawable mBmdDial; // 表盘
	/**
	 * -20000 means "not yet placed"; ClockEngine checks mX against it and then sets both
	 * coordinates.
	 */
	public static int mX = -20000;
	public static int mY = -20000;
	public static Resources mResources = null;
	
	/** 加载时钟中需要的图片资源 **/
	public static void load(Resources m) {
        mResources = m;
        // A null background stands for "never loaded", so a repeat call skips decoding and leaves
        // any images swapped in by the setters.
        if (mBackgroundBitmap == null) {
        	mBackgroundBitmap = BitmapFactory.decodeResource(m, R.drawable.img0);
            mHourBitmap = BitmapFactory.decodeResource(m, R.drawable.android_clock_hour0);
            mMinuteBitmap= BitmapFactory.decodeResource(m, R.drawable.android_clock_minute0);
            mSecondBitmap = BitmapFactory.decodeResource(m, R.drawable.android_clock_seconds0);
            mDialBitmap = BitmapFactory.decodeResource(m, R.drawable.android_clock_dial0);
            mBmdBackground =  new BitmapDrawable(mBackgroundBitmap);
            mBmdHour = new BitmapDrawable(mHourBitmap);
            mBmdMinute = new BitmapDrawable(mMinuteBitmap);
            mBmdSecond = new BitmapDrawable(mSecondBitmap);
            mBmdDial = new BitmapDrawable(mDialBitmap);
        }
	}
	
	/**
	 * The bitmap and its drawable are replaced together, so the draw code's size reads (from the
	 * bitmap) always match what it draws (the drawable).
	 */
	public static void setBG(int id) {
		mBackgroundBitmap = BitmapFactory.decodeResource(mResources, id);
		mBmdBackground =  new BitmapDrawable(mBackgroundBitmap);
	}
	
	public static void setHour(int id) {
		mHourBitmap = BitmapFactory.decodeResource(mResources, id);
		mBmdHour = new BitmapDrawable(mHourBitmap);
	}
	
	public static void setMinute(int id) {
		mMinuteBitmap= BitmapFactory.decodeResource(mResources, id);
		mBmdMinute = new BitmapDrawable(mMinuteBitmap);
	}
	
	public static void setSecond(int id) {
		mSecondBitmap = BitmapFactory.decodeResource(mResources, id); 
		mBmdSecond = new BitmapDrawable(mSecondBitmap);
	}
	
	public static void setDial(int id) {
		mDialBitmap = BitmapFactory.decodeResource(mResources, id);
		 mBmdDial = new BitmapDrawable(mDialBitmap);
	}
	
	/**
	 * Steps are 10 px with no clamping: three moveLeft calls from 240 give 210, and the centre can
	 * leave the screen.
	 */
	public static void moveLeft() {
		mX-=10;
	}
	
	public static void moveUp() {
		mY -=10;
	}
	
	public static void moveDown() {
		mY +=10;
	}
	
	public static void moveRight() {
		mX +=10;
	}
	
}
