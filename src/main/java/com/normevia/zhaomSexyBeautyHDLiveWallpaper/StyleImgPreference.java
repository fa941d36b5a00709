/*
 * A settings entry that, when tapped, first runs the normal Preference click handling and then
 * opens ChooseActivity with a "category" string and an integer "id" as extras. Its view creation
 * and binding only delegate to Preference.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class StyleImgPreference extends Preference {
	private TextView textView;
			
	public StyleImgPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
		
	public StyleImgPreference(Context context) {
		super(context);		
	}

	public StyleImgPreference(Context context, AttributeSet attrs, int defStyle) {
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
        intent.setClass(this.getContext(), ChooseActivity.class);
        intent.putExtra("category", "cube");        //分类
        // This entry and the position entry send the same category; they differ only in target
        // activity and id (2 here, 100 there).
        intent.putExtra("id", 2);						//分类中的条目ID
        this.getContext().startActivity(intent);
    }
		
	@Override
	protected View onCreateView(ViewGroup parent) {
		return super.onCreateView(parent);		
	}
	
}
