/*
 * Shows photos full screen in a swipeable pager, starting at the page index passed in the intent
 * extras. The pager's data is the static AllCustomerPhotosActivity.mGridData, so that list must be
 * filled before this screen opens. As the user swipes, the selected index is kept in position.
 */
package com.garrobex.find.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.adapter.CustomViewPagerImageAdapterPC;
import com.garrobex.find.databinding.ActivityGalleryShowBinding;

public class GalleryShowActivity extends BaseActivity {
    ActivityGalleryShowBinding binding;
    CustomViewPagerImageAdapterPC adapter;
    public static String success_response;
    private ViewPager view_pager_img;
    private View v;
    private int position=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_show);
        binding.setActivity(this);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
           // The "position" extra must be a numeric string; a missing key or a non-number makes
           // parseInt throw, while with no extras at all the pager starts at page 0.
           position=Integer.parseInt(bundle.getString("position"));
        }
        view_pager_img = (ViewPager) findViewById(R.id.view_pager_img);
        adapter = new CustomViewPagerImageAdapterPC(this, AllCustomerPhotosActivity.mGridData);
        view_pager_img.setAdapter(adapter);
        view_pager_img.setCurrentItem(position);
        view_pager_img.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                view_pager_img.setCurrentItem(position);
                // The class name is needed here because the parameter named position hides the
                // field.
                GalleryShowActivity.this.position=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
