package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**创建一个图片类实现图片的静态加载**/
class GLImage {
	
    /** 需要的图片 **/
	public static Bitmap mBGBitmap1; // 背景图
	public static Bitmap mHoBitmap2; // 时针图
	public static Bitmap mMiBitmap3; // 分针图
	public static Bitmap mSeBitmap4; // 秒针图
	public static Bitmap mDiBitmap5; // 表盘图
	public static BitmapDrawable mBmdBackground;
	public static BitmapDrawable mBmdHour; // 时针
	public static BitmapDrawable mBmdMinute;// 分针
	public static BitmapDrawable mBmdSecond;// 秒针
	public static BitmapDrawable mBmdDial; // 表盘
	/**
	 * -20000 marks the clock centre as not yet set; the first ClockEngine replaces it with a
	 * screen-based position.
	 */
	public static int mX = -20000;
	public static int mY = -20000;
	/**
	 * Kept by load() so the setters can decode later; the setters need load() to have run first.
	 */
	public static Resources mResources = null;
	
	/** 加载时钟中需要的图片资源 **/
	public static void load(Resources m) {
        mResources = m;
        // Decodes only on the first call in the process; later calls only replace mResources, so
        // images set through the setters are kept.
        if (mBGBitmap1 == null) {
        	mBGBitmap1 = BitmapFactory.decodeResource(m, R.drawable.img0);
            mHoBitmap2 = BitmapFactory.decodeResource(m, R.drawable.android_clock_hour0);
            mMiBitmap3= BitmapFactory.decodeResource(m, R.drawable.android_clock_minute0);
            mSeBitmap4 = BitmapFactory.decodeResource(m, R.drawable.android_clock_seconds0);
            mDiBitmap5 = BitmapFactory.decodeResource(m, R.drawable.android_clock_dial0);
            mBmdBackground =  new BitmapDrawable(mBGBitmap1);
            mBmdHour = new BitmapDrawable(mHoBitmap2);
            mBmdMinute = new BitmapDrawable(mMiBitmap3);
            mBmdSecond = new BitmapDrawable(mSeBitmap4);
            mBmdDial = new BitmapDrawable(mDiBitmap5);
        }
	}
	
	/**
	 * Each setter replaces both the bitmap and its drawable, because drawing uses the drawable
	 * while sizes come from the bitmap.
	 */
	public static void setBG(int id) {
		mBGBitmap1 = BitmapFactory.decodeResource(mResources, id);
		mBmdBackground =  new BitmapDrawable(mBGBitmap1);
	}
	
	public static void setHour(int id) {
		mHoBitmap2 = BitmapFactory.decodeResource(mResources, id);
		mBmdHour = new BitmapDrawable(mHoBitmap2);
	}
	
	public static void setMinute(int id) {
		mMiBitmap3= BitmapFactory.decodeResource(mResources, id);
		mBmdMinute = new BitmapDrawable(mMiBitmap3);
	}
	
	public static void setSecond(int id) {
		mSeBitmap4 = BitmapFactory.decodeResource(mResources, id); 
		mBmdSecond = new BitmapDrawable(mSeBitmap4);
	}
	
	public static void setDial(int id) {
		mDiBitmap5 = BitmapFactory.decodeResource(mResources, id);
		 mBmdDial = new BitmapDrawable(mDiBitmap5);
	}
	
	/**
	 * Moves shift the shared clock centre by 10 pixels. Values are not limited to the screen, and
	 * both clock views read them every frame.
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
