/*
 * Live wallpaper that draws an analog clock over a background image. onCreateEngine loads the
 * shared images into GLImage and then builds a ClockEngine. AnimationEngine handles timing: each
 * lifecycle callback calls iteration, which cancels any pending tick and reposts one after
 * mDelayms only while the engine is visible, and then calls drawFrame. The posted runnable does
 * the same, giving a one-second redraw loop that stops while hidden. ClockEngine reads the dial
 * centre from GLImage on every frame, so moves made on the positioning screen show up on the next
 * tick.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.util.Calendar;

public class LivePaper extends WallpaperService{


	@Override
	public Engine onCreateEngine() {
		// This must come before the engine is built, so that draw finds the GLImage bitmaps
		// non-null; repeat calls do not decode again.
		GLImage.load(getResources());

		return new ClockEngine();
	}

	public abstract class AnimationEngine extends Engine {

		private Handler mHandler = new Handler();
		private boolean mVisible;
		/**
		 * 1000 ms gives one tick per second; ClockEngine also divides by this value in a field
		 * initializer, so it must stay nonzero.
		 */
		public int mDelayms = 1000;

		/**
		 * The tick reschedules itself before drawing, so the loop keeps going even when drawFrame
		 * returns early because no canvas was available.
		 */
		private Runnable mIteration = new Runnable() {
			public void run() {
				iteration();
				drawFrame();
			}
		};

		public AnimationEngine() {

		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Removing the pending tick keeps the runnable from drawing on a destroyed engine.
			mHandler.removeCallbacks(mIteration);
		}

		/**
		 * When hidden, iteration only cancels the pending tick, because mVisible is false; when
		 * shown, it reschedules and redraws at once.
		 */
		public void onVisibilityChanged(boolean visible) {
			mVisible = visible;
			iteration();
			if (visible) {
				drawFrame();
			}
		}

		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			iteration();
			drawFrame();
		}

		public void onOffsetsChanged(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) {
			iteration();
			drawFrame();
		}

		protected void iteration() {
			// Cancelling first leaves at most one tick queued, even when several callbacks fire
			// close together.
			mHandler.removeCallbacks(mIteration);
			if (mVisible) {
				 mHandler.postDelayed(mIteration,mDelayms);
			}
		}

		protected abstract void drawFrame();
	}

	class ClockEngine extends AnimationEngine implements
			android.content.SharedPreferences.OnSharedPreferenceChangeListener {

		int screenWidth;
		int screenHeight;

		private int mWidth; // 图片宽度
		private int mHeigh; // 图片高度
		private int centerX = 0; // 欲绘图片的中心点X坐标
		private int centerY = 0; // 绘图片的中心点Y坐标

		private int availableWidth = 0;
		private int availableHeight = 0;
		private int post = -1;

		int iterationCount = 0;
	
		/**时钟样式以及背景图 **/
		
		private String backgroundFlag;
		private String styleFlag;
		private int backgroundID;
		
		private String sTimeZoneString;


		SharedPreferences mPrefs;
		

		Object mSync = new Object();


		/**
		 * Reads the display size, registers for preference changes and calls the listener once
		 * with a null key to load the current values. It centres the dial at width/2 and height/3
		 * only if GLImage still holds the unset marker: 480x800 gives (240, 266).
		 */
		ClockEngine() {
			WindowManager wm = (WindowManager) LivePaper.this
					.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			screenWidth = display.getWidth();
			screenHeight = display.getHeight();
			
			 //设置属性文件
			 mPrefs = LivePaper.this.getSharedPreferences("livewallpaper_azhaomSexyBeautyHDLiveWallpaper", Context.MODE_PRIVATE);
			 mPrefs.registerOnSharedPreferenceChangeListener( this);
		     this.onSharedPreferenceChanged( mPrefs, null);

			availableWidth = screenWidth;
			availableHeight = screenHeight;
			
		if( GLImage.mX ==-20000){
			
			GLImage.mX = availableWidth / 2;
			GLImage.mY = availableHeight / 3;
		}
			
			mPaint= new Paint();
			mPaint.setColor(Color.RED);
			
		}
		/**初始化paint对象**/
		Paint paint= new Paint();
		
		Paint mPaint;
		
		//滚动坐标	
		int offsetX;
		int offsetY;
		
		int mAlp=0;
		boolean mAlpIncFlag=false;
		
		/**
		 * Returns a value moving back and forth between 0 and 255, one step per call: at 0 the
		 * flag turns on and 1 is returned; at 255 it turns off and 254 is returned.
		 */
		int getAlp(){
			if(mAlp==0){
				mAlpIncFlag=true;
			}else if(mAlp==255){
				mAlpIncFlag=false;
			}
			if(mAlpIncFlag){
				mAlp++;
			}else{
				mAlp--;
			}
			return mAlp;
		}
	
		int mX = 0;
		int mY = 0;
		boolean mIncFlag = false;
		int mStep = 4;
		int mTempWidth;
		int mTempHeigh;
		/**
		 * AnimationEngine's initializers run first, so mDelayms is already 1000 here and this
		 * gives 3000/1000 = 3.
		 */
		int mCWaitCount =  ( 3000 / mDelayms);
		int mNoMoveCount = mCWaitCount;
		int mSetColor = Color.WHITE;
		int mTmpIndex = 0;

	

		public void onSurfaceCreated(SurfaceHolder holder) {
			
			super.onSurfaceCreated(holder);
		}

		/**设置屏幕参数**/
		Bitmap[] snowContainer = new Bitmap[3];
		Bitmap bg_container = null;
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			// Outside preview the stored width is doubled (480 becomes 960); visibleWidth keeps
			// the real width. The super call then reschedules and redraws.
			this.height = height;
			if( isPreview()){
				this.width = width;
				}else{
				this.width = width * 2;
			}
			this.visibleWidth = width;
			super.onSurfaceChanged(holder, format, width, height);
		}

		int height;
		int width;
		int visibleWidth;

		/** surface 坐标偏移并画图 **/
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) {
			// Offsets are stored before super triggers the redraw that might use them.
			offsetX=xPixelOffset;
			offsetY=yPixelOffset;
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
					xPixelOffset, yPixelOffset);
		}

		/** clock的draw方法中实现 时钟效果设置 **/
		void draw(Canvas canvas) {

			Calendar cal = Calendar.getInstance();
			int hour0 = cal.get(Calendar.HOUR); // 时
			int minute = cal.get(Calendar.MINUTE); // 分
			int second = cal.get(Calendar.SECOND); // 秒
			// 30 degrees per hour plus the share of the current minute: 3:30 gives 90 + 15 = 105.
			// Minutes and seconds use 6 degrees each, so 45 s gives 270.
			float hour =30*hour0 + 30* (minute /60f) ;
			
			float minu = 6 * minute;
			float sect = 6 * second;

			
			// Recording the depth lets restoreToCount at the end undo every save, including the
			// extra one in the scaling branch and the second-hand rotation that is never restored
			// on its own.
			int saveCount = canvas.getSaveCount();
			// Reads the shared centre and dial size under mSync, before anything is drawn.
			synchronized( mSync ){
				//获取需要参数
				//中心点坐标
				this.centerX=GLImage.mX;
				this.centerY=GLImage.mY;
				//图片宽度、高度
				mWidth = GLImage.mDialBitmap.getWidth(); 
				mHeigh = GLImage.mDialBitmap.getHeight();
			
				//画背景图
				GLImage.mBmdBackground.setBounds(0,0,availableWidth,availableHeight);
				GLImage.mBmdBackground.draw( canvas);
				
				canvas.save();
				
				//改变表盘大小
				if ((availableWidth <mWidth)||(availableHeight <mHeigh)){
					float scaleX = (float)availableWidth/(float)mWidth;
					float scaleY = (float)availableHeight/(float)mHeigh;
					float scale = Math.min(scaleX,scaleY);
					canvas.save();
					canvas.scale(scale,scale, this.centerX,this.centerY);
					}
				//画表盘
				GLImage.mBmdDial.setBounds(this.centerX-mWidth/2+5, this.centerY-mHeigh/2+5, this.centerX + (mWidth/2)+5,this.centerY + (mHeigh/2)+5);
				GLImage.mBmdDial.draw( canvas);
				
				// 画时针
				mTempWidth = GLImage.mHourBitmap.getWidth();
				mTempHeigh = GLImage.mHourBitmap.getHeight();
				canvas.save();
				canvas.rotate(hour, this.centerX,this.centerY);
				GLImage.mBmdHour.setBounds(this.centerX-mTempWidth/2,this.centerY-mTempHeigh/2,this.centerX + (mTempWidth/2) , this.centerY + (mTempHeigh/2));
				GLImage.mBmdHour.draw( canvas);
				canvas.restore();
				
				// 画分针
				mTempWidth = GLImage.mMinuteBitmap.getWidth();
				mTempHeigh = GLImage.mMinuteBitmap.getHeight();
				canvas.save();
				canvas.rotate(minu, this.centerX,this.centerY);
				GLImage.mBmdMinute.setBounds(this.centerX-mTempWidth/2, this.centerY-mTempHeigh/2,this.centerX + (mTempWidth/2) , this.centerY + (mTempHeigh/2));
				GLImage.mBmdMinute.draw( canvas);
				canvas.restore();
				
				// 画秒针
				mTempWidth = GLImage.mSecondBitmap.getWidth();
				mTempHeigh = GLImage.mSecondBitmap.getHeight();
				// This rotation is left in place without its own save; the final restoreToCount
				// undoes it.
				canvas.rotate(sect, this.centerX,this.centerY);
				GLImage.mBmdSecond.setBounds(this.centerX-mTempWidth/2,this.centerY-mTempHeigh/2,this.centerX + (mTempWidth/2) , this.centerY + (mTempHeigh/2));
				GLImage.mBmdSecond.draw( canvas);
	
			}
			//按照最初的参数设置画布
			canvas.restoreToCount(saveCount);
		}
	
		
		public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested)
	      {
	        if(WallpaperManager.COMMAND_TAP.equals(action))
	        {
	          styleFlag.equals("0");
	        }
	        return super.onCommand(action, x, y, z, extras, resultRequested);
	      }
		/** 安排下一次刷新 **/
		protected void iteration() {
			super.iteration();
		}

		protected void drawFrame() {
			final SurfaceHolder holder = getSurfaceHolder();

			Canvas c = null;
			try {

				// lockCanvas can return null while the surface is not ready; the method then skips
				// the frame, and the finally block posts only a canvas that was actually locked.
				c = holder.lockCanvas();
				if (c == null) return;
				// The black fill clears the previous frame before the background is drawn over it.
				c.drawColor(Color.BLACK);

				this.draw(c);
			} finally {
				if (c != null)
					holder.unlockCanvasAndPost(c);
			}

		
		}

		
		
		private void destroyBmp() {
		
			
			
		}

		@Override
		public void onDestroy() {
			// Undoes the registration made in the constructor before the engine is destroyed.
			mPrefs.unregisterOnSharedPreferenceChangeListener(this);
			super.onDestroy();
		}

		public void onSurfaceDestroyed(SurfaceHolder holder) {

			destroyBmp();

			super.onSurfaceDestroyed(holder);
		}

		public void onSharedPreferenceChanged( SharedPreferences sharedPreferences, String key) {

			// The key is ignored, so any change rereads both values; "0" is used when a value is
			// absent.
			backgroundFlag = sharedPreferences.getString( "nbackground_choose", "0");
			styleFlag = sharedPreferences.getString( "style_choose", "0");
		}

	}

}
