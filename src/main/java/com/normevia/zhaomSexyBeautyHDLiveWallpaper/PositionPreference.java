/*
 * A settings entry that, when tapped, first runs the normal Preference click handling and then
 * opens PositionActivity with a "category" string and an integer "id" as extras. Its view creation
 * and binding only delegate to Preference, so it looks like a plain preference row.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PositionPreference extends Preference {
	private TextView textView;
			
	public PositionPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
		
	public PositionPreference(Context context) {
		super(context);		
	}

	public PositionPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);		
	}
	
	@Override
    protected void onBindView(View view) {
        super.onBindView(view);
    }
	
	@Override
    protected void onClick() {
        super.onClick();
        Intent intent= new Intent();
        // setClass makes the intent explicit, so it resolves to PositionActivity in this package.
        intent.setClass(this.getContext(), PositionActivity.class);
        intent.putExtra("category", "cube");        //分类
        intent.putExtra("id", 100);						//分类中的条目ID
        this.getContext().startActivity(intent);
    }
		
	@Override
	protected View onCreateView(ViewGroup parent) {
		return super.onCreateView(parent);		
	}
	
}
