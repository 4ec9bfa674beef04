/*
 * Pages through customer photos, one page per entry, with each image loaded by Glide and the gray
 * logo shown while loading and on error. The pager gets the page count from getCount. It calls
 * instantiateItem to inflate a page and add it to the container, and that method returns the page
 * view itself as the page's key. The same object is later passed to destroyItem to take the page
 * out of the container.
 */
package com.garrobex.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.garrobex.find.R;
import com.garrobex.find.models.serviceDetails.CustomerPhoto;

import java.util.List;

public class CustomViewPagerImageAdapterPC extends PagerAdapter {

    Activity mContext;
    LayoutInflater mLayoutInflater;
    private static LayoutInflater inflater;
    public static String name, jobID;
    private List<CustomerPhoto> _imagePaths;


    public CustomViewPagerImageAdapterPC(Activity context, List<CustomerPhoto> imagePaths) {
        this.mContext = context;
        this._imagePaths = imagePaths;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The photo list must not be null; its size is the number of pages.
        return this._imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so an identity check is enough; the cast requires the
        // page layout's root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.row_gallery_image, container, false);

        final ImageView imgFlag = (ImageView) itemView.findViewById(R.id.img_product);

        Glide.with(mContext).load(_imagePaths.get(position).getCustomerImage()).placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray).into(imgFlag);
        // The page must be added to the container here, since the pager only receives the returned
        // key.
        container.addView(itemView);


        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
}
