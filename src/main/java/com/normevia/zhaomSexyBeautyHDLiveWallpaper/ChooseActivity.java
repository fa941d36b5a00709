/*
 * List screen that reads "category" and "id" from the intent that started it, picks which string
 * array to show from the id, and adds a banner ad under the list. Picking row 0 forwards both
 * values to LocalImageActivity. Every row, whether handled or not, closes this screen afterwards.
 * setContentView has to run before addAdmob, because addAdmob looks up the advertLayout container
 * inside that layout.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * 背景选择
 * */
public class ChooseActivity extends ListActivity
{
	private int styleId;
    private String category;
    
	private AdView adView;
    /**
     * These are list row positions compared in onListItemClick; only position 0 has a case, so the
     * other rows just close the screen.
     */
    public static final int LOCAL_IMG=0;
    public static final int NET_IMG=1;
    public static final int CANCEL=2;
    
    private void addAdmob() {
    	// Create an ad
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// 查找 LinearLayout的advertLayout
		LinearLayout layout = (LinearLayout) findViewById(R.id.advertLayout);

		// 将广告视图加入到布局
		layout.addView(adView);

		// Initiate a generic request and load it to the ad view.
		adView.loadAd(new AdRequest());
    }
    private void setLayout() {
    	String[] items;
    	// Id 0 shows list_choose; every other value shows list_style_choose, including the -1 used
    	// when the extra is absent.
    	if(styleId == 0) {
    		items = getResources().getStringArray(R.array.list_choose);
    		}
    	else {
    		items = getResources().getStringArray(R.array.list_style_choose);
    	}
        setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, R.id.item_text, items));
    }
    
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
    
        this.category = intent.getStringExtra("category");
        // The default of -1 applies when the caller sent no "id" extra.
        this.styleId = intent.getIntExtra("id", -1);
        
        setContentView(R.layout.choose);
        setLayout();
        addAdmob();

    }

    @Override
    protected void onDestroy() {
        // adView is always set by addAdmob in onCreate, so it can be destroyed here, before the
        // activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    protected void onListItemClick(ListView listView, View view, int position, long id)
    {
        super.onListItemClick(listView, view, position, id);
        Intent intent = null;
        Log.e("paramInt","paramInt:" +position);
        switch (position)
        {
            case LOCAL_IMG:
            	
                intent = new Intent().setClass(this, LocalImageActivity.class);
                
                intent.putExtra("category", this.category);
                intent.putExtra("id", this.styleId);
                Log.e("paramInt","str1:" + this.category + "  i:"+ this.styleId);
                startActivity(intent);
                break;

        }
        // Runs after the switch for every position, so unhandled rows simply dismiss the list.
        finish();

    }
}
