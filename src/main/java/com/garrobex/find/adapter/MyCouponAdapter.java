/*
 * Binds each MyCoupon to a my_coupon_row showing title, shop, validity, status, price and an image
 * loaded with Glide. "FREE" coupons show the free label, and the rest show the currency and the
 * rounded discounted price. Tapping a row opens OrderDetailActivity with the coupon's order
 * status, order id and type. add, addAll, remove and clear change the backing list in place and
 * notify the view for each item, and clear empties it by removing the first item over and over.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.R;
import com.garrobex.find.activity.OrderDetailActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.coupon.AllCouponFragment;
import com.garrobex.find.models.mycoupon.MyCoupon;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * The user's coupons for one list type; a row opens the order the coupon was bought or claimed
 * in.
 */
public class MyCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Changed in place by add and remove, so whoever passed it in sees the same edits.
     */
    private List<MyCoupon> couponResults;
    AllCouponFragment allCouponFragment;

    public MyCouponAdapter(Context context, List<MyCoupon> couponResults, AllCouponFragment allCouponFragment) {
        this.context = context;
        this.couponResults = couponResults;
        this.allCouponFragment = allCouponFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_coupon_row, parent, false);
        return new MyCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MyCoupon myCoupon = couponResults.get(position);
        final MyCouponViewHolder myCouponViewHolder = (MyCouponViewHolder) holder;
        // Any exception, such as a null field or an unparsable price, stops the rest of the
        // binding, and those views keep what the recycled row showed before.
        try {
            myCouponViewHolder.ctvTitle.setText(myCoupon.getItemName());
            myCouponViewHolder.ctvShop.setText(myCoupon.getShopname());
            // With getValidDays "30" the text is the valid label, " 30 " and the days label.
            myCouponViewHolder.ctvValidity.setText(context.getResources().getString(R.string.valid) + " " + myCoupon.getValidDays() + " " + context.getResources().getString(R.string.days));
            myCouponViewHolder.ctvStatus.setText(myCoupon.getOrderStatus());
            // Trimmed and case-blind, so " free" and "Free" also show the free label.
            if (myCoupon.getCouponType().trim().equalsIgnoreCase("FREE")) {
                myCouponViewHolder.ctvPrice.setText(context.getResources().getString(R.string.free));
            } else {
                // The price string must parse as a double; "12.5" is rounded by Utils.roundToHalf
                // and put after the currency sign.
                myCouponViewHolder.ctvPrice.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(myCoupon.getItemDiscountedPrice())));
            }
            // The same gray logo shows while the image loads and when it fails.
            Glide.with(context).load(myCoupon.getItemFeaturedImage())
                    .placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray).into(myCouponViewHolder.ivCoupon);

            myCouponViewHolder.rlDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    // The status is upper-cased and trimmed, and the id and type are trimmed,
                    // before OrderDetailActivity reads them.
                    intent.putExtra("ORDER_STATUS", couponResults.get(position).getOrderStatus().toUpperCase().trim());
                    intent.putExtra("ORDER_ID", couponResults.get(position).getOrderId().trim());
                    intent.putExtra("TYPE", couponResults.get(position).getType().trim());
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return couponResults == null ? 0 : couponResults.size();
    }

    public void add(MyCoupon r) {
        couponResults.add(r);
        // The new item is always the last one, so its index is size - 1.
        notifyItemInserted(couponResults.size() - 1);
    }

    public void addAll(List<MyCoupon> moveResults) {
        // Each coupon is inserted and notified on its own.
        for (MyCoupon result : moveResults) {
            add(result);
        }
    }

    public void remove(MyCoupon r) {
        int position = couponResults.indexOf(r);
        // indexOf compares with equals and gives -1 when the coupon is absent, and then nothing
        // changes.
        if (position > -1) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removes index 0 until the list is empty; three coupons mean three remove calls, each
        // notifying position 0.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public MyCoupon getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return couponResults.get(position);
    }

    protected class MyCouponViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView ivCoupon;
        private CustomTextView ctvTitle, ctvShop, ctvPrice, ctvValidity, ctvStatus;
        private RelativeLayout rlDetails;

        public MyCouponViewHolder(View view) {
            super(view);
            ivCoupon = view.findViewById(R.id.ivCoupon);
            ctvTitle = view.findViewById(R.id.ctvTitle);
            ctvShop = view.findViewById(R.id.ctvShop);
            ctvPrice = view.findViewById(R.id.ctvPrice);
            ctvValidity = view.findViewById(R.id.ctvValidity);
            ctvStatus = view.findViewById(R.id.ctvStatus);
            rlDetails = view.findViewById(R.id.rlDetails);
        }
    }
}
