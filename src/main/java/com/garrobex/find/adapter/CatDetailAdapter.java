/*
 * Shows categories as rows with a name, an image and a randomly tinted background, and opens the
 * sub-category screen for a tapped row, passing its id and name. The list is held by reference and
 * never changed here, and getItemCount treats a null list as empty.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.garrobex.find.R;
import com.garrobex.find.activity.SubCatActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.CategoryFragment;
import com.garrobex.find.models.category.tag.CategoriesList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CatDetailAdapter extends RecyclerView.Adapter<CatDetailAdapter.SingleItemRowHolder> {


    PopupWindow mpopup;
    private List<CategoriesList> itemsList;
    private Context mContext;
    CategoryFragment categoryFragment;

    public CatDetailAdapter(Context context, List<CategoriesList> itemsList,CategoryFragment categoryFragment) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.categoryFragment = categoryFragment;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cat_item_row, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {

        final CategoriesList singleItem = itemsList.get(position);
        // The palette is rebuilt on every bind and a random entry picks the row tint, so a row can
        // change colour each time it is rebound, such as after scrolling back to it.
        List list = new ArrayList();
        list.add("#ffe2db");
        list.add("#ffe9ce");
        list.add("#dbe3eb");
        list.add("#f6dbb7");
        list.add("#d1f4c7");
        list.add("#e1e1e1");
        list.add("#ffebd1");
        list.add("#ffbbb8");
        list.add("#d7e5fb");
        list.add("#ddffd2");
        list.add("#ffccb5");
        list.add("#e6d2dc");
        list.add("#b5d9ff");
        list.add("#ece6dd");
        list.add("#f1ffdb");
        list.add("#ffd2e9");
        list.add("#e6f3ff");
        list.add("#e0d6cd");
        Random rand = new Random();
        // nextInt(17) yields an index from 0 to 16.
        int n = rand.nextInt(17 - 0) + 0;

        holder.rlDetails.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((String) list.get(n))));

        // trim() is called directly, so a null category name throws here.
        holder.ctvTitle.setText(singleItem.getCategoryName().trim());

        holder.rlDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, SubCatActivity.class);
                // The bound position is captured and read again at tap time, so the extras come
                // from the entry at that index when tapped.
                i.putExtra("CAT_ID",itemsList.get(position).getCategoryId());
                i.putExtra("CAT_NAME",itemsList.get(position).getCategoryName());
                // Needed for startActivity when mContext is not an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(i);
            }
        });


        // Picasso shows the launcher icon while the image loads and when the load fails.
        Picasso.get().load(singleItem.getCategoryImage()).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(holder.ivCatItem);
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Caches the row's image, title and clickable layout so that binding does not look them up
     * again.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected RoundedImageView ivCatItem;
        protected CustomTextView ctvTitle;
        protected RelativeLayout rlDetails;

        public SingleItemRowHolder(View view) {
            super(view);

            this.ivCatItem = (RoundedImageView) view.findViewById(R.id.ivCatItem);
            this.ctvTitle = (CustomTextView) view.findViewById(R.id.ctvTitle);
            this.rlDetails = view.findViewById(R.id.rlDetails);

        }

    }

}
