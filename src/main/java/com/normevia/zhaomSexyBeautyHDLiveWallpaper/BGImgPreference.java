/*
 * Settings entry that, when tapped, opens ChooseActivity with the extras "category" set to "cube"
 * and "id" set to 0; creating and binding its view are left to the base Preference.
 */
package com.normevia.zhaomSexyBeautyHDLiveWallpaper;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BGImgPreference extends Preference
{

    public BGImgPreference(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public BGImgPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BGImgPreference(Context context)
    {
        super(context);
    }

    private TextView textView;

    @Override
    protected void onBindView(View view)
    {
    	super.onBindView(view);
    }

    @Override
    protected void onClick()
    {
        super.onClick();

        Intent intent = new Intent();
        intent.setClass(getContext(), ChooseActivity.class);


        intent.putExtra("category", "cube");
        // An id of 0 makes ChooseActivity show the list_choose array; any other id, including a
        // missing one, selects list_style_choose instead.
        intent.putExtra("id", 0);

        getContext().startActivity(intent);

    }

    @Override
    protected View onCreateView(ViewGroup parent)
    {
        View view = super.onCreateView(parent);
       
        return view;
    }

}
