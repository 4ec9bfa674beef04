/*
 * Feeds post images into a ViewPager. Each page inflates slider_view, shows the PostImage URL in
 * its header ImageView through Picasso, and adds itself to the container; destroyItem removes that
 * same view. The page view itself is the key, so isViewFromObject compares by identity. The static
 * imageView always points at the most recently created page's header.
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
import com.garrobex.find.models.post.PostImage;

import java.util.List;

public class PostViewPager extends PagerAdapter {

    List<PostImage> myPhotosData;
    private Context context;
    private LayoutInflater layoutInflater;

    public static ImageView imageView;


    public PostViewPager(Context context, List<PostImage> myPhotosData) {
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
    public Object instantiateItem(ViewGroup container, final int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a root, so slider_view's root layout params are not
        // applied; the pager supplies params when the view is added.
        View view = layoutInflater.inflate(R.layout.slider_view, null);

        imageView = (ImageView) view.findViewById(R.id.header);

        try{
            // A blank or whitespace-only path is swapped for the bundled grey logo, because
            // Picasso throws on an empty path; for example, "  " shows logo_gray.
            if(myPhotosData.get(position).getImage().trim().equals("")){
                Picasso.get().load(R.drawable.logo_gray).error(R.drawable.logo_gray).placeholder(R.drawable.logo_gray).into(imageView);
            }else{
                // For a real URL, the same grey logo serves as placeholder while loading and as
                // the image on failure.
                Picasso.get().load(myPhotosData.get(position).getImage()).error(R.drawable.logo_gray).placeholder(R.drawable.logo_gray).into(imageView);
            }
        }catch (Exception e){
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
     * Only updateList notifies; after add or addAll the caller must call notifyDataSetChanged
     * before ViewPager next reads the count.
     */
    public void updateList(List<PostImage> galleryArray) {
        this.myPhotosData = galleryArray;
        notifyDataSetChanged();
    }

    public void add(PostImage galleryList) {
        myPhotosData.add(galleryList);
    }

    public void addAll(List<PostImage> moveResults) {
        for (PostImage result : moveResults) {
            add(result);
        }
    }
}
