/*
 * Screen for placing the clock. It shows a QAnalogClock view that draws the same background, dial
 * and hands as the wallpaper, four arrow buttons that move the shared GLImage centre in 10-px
 * steps, and a banner ad. Because the position is kept in static GLImage fields, the wallpaper
 * engine uses the new centre on its next frame. The view redraws itself every 200 ms through a
 * runnable that reposts itself, which onDestroy cancels. onDraw reads the GLImage bitmaps, so
 * GLImage.load must already have run in this process.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Calendar;

public class PositionActivity extends Activity {
	private int mWidth; // 图片宽度
	private int mHeigh; // 图片高度
	private int centerX = 0; // 欲绘图片的中心点X坐标
	private int centerY = 0; // 绘图片的中心点Y坐标

	private int availableWidth = 0;
	private int availableHeight = 0;
	private int post = -1;
    private QAnalogClock clock;
    private AdView adView;
    
    private void addAdmob() {
    	// Create an ad
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// 查找 RelativeLayout 的advertLayout
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.advertLayout);

		// 将广告视图加入到布局
		layout.addView(adView);

		// Initiate a generic request and load it to the ad view.
		adView.loadAd(new AdRequest());
    }
    
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
      

        DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
       
        // The clock gets the screen size in pixels; its constructor sets a starting centre and
        // starts the refresh loop before the view is added to the layout.
        clock = new QAnalogClock( PositionActivity.this, "GMT+8:00", dm.widthPixels, dm.heightPixels);
       
       
        // The layout has to be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.position_act_admob);
        final RelativeLayout Rlayout = (RelativeLayout)findViewById(R.id.RelativeLayoutMain);
        Rlayout.addView(clock);
        ImageButton leftbutton = (ImageButton)findViewById(R.id.ImageButtonLeft);
        ImageButton upbutton =(ImageButton)findViewById(R.id.ImageButtonUp);
        ImageButton downbutton =(ImageButton)findViewById(R.id.ImageButtonDown);
        ImageButton rightbutton = (ImageButton)findViewById(R.id.ImageButtonRight);
        leftbutton.setImageResource(R.drawable.imgleft);
        // An alpha of 0 makes each button's background transparent, so only the arrow icon shows.
        leftbutton.getBackground().setAlpha(0);
        upbutton.setImageResource(R.drawable.imgup);
        upbutton.getBackground().setAlpha(0);
        downbutton.setImageResource(R.drawable.imgdown);
        downbutton.getBackground().setAlpha(0);
        rightbutton.setImageResource(R.drawable.imgright);
        rightbutton.getBackground().setAlpha(0);
        // Each press moves the centre 10 px; the clock's next 200-ms redraw picks up the change.
        leftbutton.setOnClickListener(new View.OnClickListener() 
        {      
          public void onClick(View v) 
          {   
        	  GLImage.moveLeft(); 
          }
      });
        upbutton.setOnClickListener(new View.OnClickListener() 
        {      
          public void onClick(View v) 
          {   
        	  GLImage.moveUp(); 
          }
      });
        downbutton.setOnClickListener(new View.OnClickListener() 
        {      
          public void onClick(View v) 
          {   
        	  GLImage.moveDown(); 
          }
      });
        rightbutton.setOnClickListener(new View.OnClickListener() 
        {      
          public void onClick(View v) 
          {   
        	  GLImage.moveRight(); 
          }
      });
        
        addAdmob();
       
     }

    @Override
    protected void onDestroy() {
        adView.destroy();
        // Without this, the self-reposting tick would keep invalidating the view after the
        // activity is gone.
        clock.tickHandler.removeCallbacks(clock.tickRunnable);
        super.onDestroy();
    }
    // 创建一个我们自己的专用类，继承View 
    class QAnalogClock extends View {
        /**
         * These hold the size of the hand currently being drawn and are reused for the hour,
         * minute and second hands in turn.
         */
        int mTempHeigh;
        int mTempWidth;
    // 产生一个指定的时钟Handler
        Handler tickHandler;
    // 实现一个 Runnable 方法tickRunnable，用来绘图的转换
        private Runnable tickRunnable = new Runnable() {
            // Invalidates the view and queues itself again 200 ms later, giving five redraws per
            // second until the callbacks are removed.
            public void run() {

                // 使 view 无效，从而刷新出新的 view
                postInvalidate();
                // 再此产生一个 handler ，延时 200ms 执行
                tickHandler.postDelayed(tickRunnable, 200);
            }
        };
        private String sTimeZoneString;
        Paint mPaint;
        //view 的构造方法
        public QAnalogClock(Context context, String sTime_Zone, int width, int height) {
            super(context);
            // Writes into the enclosing activity's fields, so the view and the activity share the
            // size and centre. 480x800 gives (240, 266), but onDraw replaces the centre with
            // GLImage.mX and mY on every frame.
            PositionActivity.this.availableWidth = width;
            PositionActivity.this.availableHeight = height;
            // 存放初始化的时区
            sTimeZoneString = sTime_Zone;
            
            PositionActivity.this.centerX = PositionActivity.this.availableWidth / 2;
            PositionActivity.this.centerY = PositionActivity.this.availableHeight / 3;
           
           
            mPaint= new Paint();
            mPaint.setColor(Color.RED);
            
            // run creates tickHandler, so it must run here, before onDestroy can reach tickHandler
            // or tickRunnable can repost itself.
            run();
        }
        // 启动定时刷新
        public void run() {
        // 初始化handler句柄
            tickHandler = new Handler();
        // 给handler句柄指定tickRunnable方法
            tickHandler.post(tickRunnable);
        }
        
        
        protected void onDraw(Canvas canvas) {

            super.onDraw(canvas);
            Matrix matrix= canvas.getMatrix();
            // 画布上得出一个坐标系
            matrix.setTranslate( centerX, centerY);
          
            
            // 由Calendar类得到当前时钟的时，分，秒
            Calendar cal = Calendar.getInstance();
            
            int hour0 = cal.get(Calendar.HOUR); // 时
            int minute = cal.get(Calendar.MINUTE); // 分
            int second = cal.get(Calendar.SECOND); // 秒

        
            float hour =30*hour0 + 30* (minute /60f) ;
            float minu = 6 * minute;
            float sect = 6 * second;
                    
            // The centre is reread from GLImage on every frame, so button presses show without the
            // view keeping its own copy.
            centerX=GLImage.mX;
            centerY=GLImage.mY;
            //图片宽度、高度
            mWidth = GLImage.mDialBitmap.getWidth(); 
            mHeigh = GLImage.mDialBitmap.getHeight();
          //画背景图
			GLImage.mBmdBackground.setBounds(0,0,availableWidth,availableHeight);
			GLImage.mBmdBackground.draw( canvas);
          //画表盘
			int saveCount = canvas.getSaveCount();
			canvas.save();
			// Scales only when the dial is larger than the view: a 600-px dial on a 480-px width
			// gives 0.8, applied around the centre.
			if ((availableWidth <mWidth)||(availableHeight <mHeigh)){
				float scaleX = (float)availableWidth/(float)mWidth;
				float scaleY = (float)availableHeight/(float)mHeigh;
				float scale = Math.min(scaleX,scaleY);
				canvas.save();
				canvas.scale(scale,scale, centerX,centerY);
				}
			// Matches the wallpaper: the dial sits 5 px right and down from the point the hands
			// rotate around.
			GLImage.mBmdDial.setBounds(centerX-mWidth/2+5, centerY-mHeigh/2+5, centerX + (mWidth/2)+5,centerY + (mHeigh/2)+5);
			GLImage.mBmdDial.draw( canvas);
			
          // 画出时针
          mTempWidth = GLImage.mHourBitmap.getWidth();
			mTempHeigh = GLImage.mHourBitmap.getHeight();

          canvas.save();
          canvas.rotate(hour, centerX,centerY);
        //画时针
          GLImage.mBmdHour.setBounds(centerX-mTempWidth/2,centerY-mTempHeigh/2,centerX + (mTempWidth/2) , centerY + (mTempHeigh/2));
  			GLImage.mBmdHour.draw( canvas);
          canvas.restore();
       // 画出分针
          mTempWidth = GLImage.mMinuteBitmap.getWidth();
			mTempHeigh = GLImage.mMinuteBitmap.getHeight();
			canvas.save();
          canvas.rotate(minu, centerX,centerY);
        //画分针
          GLImage.mBmdMinute.setBounds(centerX-mTempWidth/2, centerY-mTempHeigh/2,centerX + (mTempWidth/2) , centerY + (mTempHeigh/2));
	  		GLImage.mBmdMinute.draw( canvas);
	  		canvas.restore();
       // 画出秒针
          mTempWidth = GLImage.mSecondBitmap.getWidth();
			mTempHeigh = GLImage.mSecondBitmap.getHeight();

          // No save here; the restoreToCount below removes this rotation.
          canvas.rotate(sect, centerX,centerY);
          //画秒针
          GLImage.mBmdSecond.setBounds(centerX-mTempWidth/2,centerY-mTempHeigh/2,centerX + (mTempWidth/2) , centerY + (mTempHeigh/2));
	  		GLImage.mBmdSecond.draw( canvas);
	  		canvas.restoreToCount(saveCount);
        }
    }
}
