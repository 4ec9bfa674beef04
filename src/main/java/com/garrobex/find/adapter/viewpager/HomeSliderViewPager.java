/*
 * Feeds banner images into a ViewPager. Each page inflates slider_view, loads the BannerDatum
 * image URL into its header ImageView with Picasso, and adds itself to the container; destroyItem
 * removes it again. instantiateItem returns the page view itself as the key, which is why
 * isViewFromObject compares by identity. The static imageView holds the header of whichever page
 * was created last, across all instances of this class.
 */
package com.garrobex.find.adapter.viewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.garrobex.find.R;
import com.garrobex.find.models.category.BannerDatum;

import java.util.List;

public class HomeSliderViewPager extends PagerAdapter {

    List<BannerDatum> myPhotosData;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Static, so every page creation and every adapter instance overwrites the same reference.
     */
    public static ImageView imageView;


    public HomeSliderViewPager(Context context, List<BannerDatum> myPhotosData) {
        this.context = context;
        this.myPhotosData = myPhotosData;
    }

    @Override
    public int getCount() {
        return myPhotosData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout params on slider_view's root element are not applied; the
        // pager assigns its own params when the view is added.
        View view = layoutInflater.inflate(R.layout.slider_view, null);

        imageView = (ImageView) view.findViewById(R.id.header);

        // Picasso rejects an empty path by throwing; that exception is caught and printed here,
        // and the page stays without an image.
        try {
            Picasso.get().load(myPhotosData.get(position).getBannerImage()).error(R.drawable.logo_gray1).placeholder(R.drawable.logo_gray1).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);

        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {
        ViewPager vp = (ViewPager) container;
        View view = (View) o;
        vp.removeView(view);
    }

    /**
     * add and addAll below change the list without notifying; the caller must then call
     * notifyDataSetChanged, because ViewPager compares getCount against its last known count.
     */
    public void updateList(List<BannerDatum> galleryArray) {
        this.myPhotosData = galleryArray;
        notifyDataSetChanged();
    }

    public void add(BannerDatum galleryList) {
        myPhotosData.add(galleryList);
    }

    public void addAll(List<BannerDatum> moveResults) {
        for (BannerDatum result : moveResults) {
            add(result);
        }
    }
}
