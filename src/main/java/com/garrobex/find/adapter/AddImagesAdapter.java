/*
 * Shows ImageModal thumbnails loaded with Glide, each with a remove icon. A tap on the icon asks
 * OrderDetailActivity to delete that image by id and then drops the row from the shared list. The
 * IDeleteImage callbacks have empty bodies, so the presenter created here never changes what is
 * shown.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrobex.find.Presenter.GetDeleteImagePresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IDeleteImage;
import com.garrobex.find.activity.OrderDetailActivity;
import com.garrobex.find.models.addImage.DeleteImagesList;
import com.garrobex.find.models.addImage.ImageModal;

import java.util.List;

public class AddImagesAdapter extends RecyclerView.Adapter<AddImagesAdapter.ViewHolder> implements IDeleteImage {

    private ClickListener clickListener;
    Context context;
    List<ImageModal> bitmapList;
    OrderDetailActivity orderDetailActivity;
    /**
     * A new presenter is built for each created view holder, and this field keeps only the latest
     * one.
     */
    GetDeleteImagePresenter imagePresenter;


    public AddImagesAdapter(OrderDetailActivity context, List<ImageModal> bitmapList, OrderDetailActivity orderDetailActivity) {
        this.context = context;
        // The list is kept by reference, so removals below also change the caller's list.
        this.bitmapList = bitmapList;
        this.orderDetailActivity = orderDetailActivity;
    }

    public AddImagesAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_images_items, parent, false);
        imagePresenter = new GetDeleteImagePresenter();
        imagePresenter.setView(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        final ImageModal bitmap = bitmapList.get(position);
        Log.d("onyes", bitmap.toString());

        holder.removeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The server delete is requested before the local list changes, using the position
                // captured when this row was bound.
                orderDetailActivity.deleteImage(bitmapList.get(position).getId(), position);
                Integer in = new Integer(bitmapList.get(position).getId());

                bitmapList.remove(in);
                // Removes the entry at the tapped position. notifyDataSetChanged then rebinds
                // every row so their listeners pick up the shifted positions.
                bitmapList.remove(position);
                notifyItemRemoved(position);
                notifyDataSetChanged();
            }
        });


        // Glide loads from the model's URL into the rounded thumbnail.
        Glide.with(context).load(bitmap.getImgUrl()).into(holder.roundedImageView);
    }

    @Override
    public int getItemCount() {
        return bitmapList.size();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onDeleteImages(DeleteImagesList deleteImagesList) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void enableLoadingBar(Context context, boolean showLoader, String ServiceType) {

    }


    /**
     * Callback type that receives an image URL.
     */
    public interface ClickListener {
        void click(String imageUrl);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView roundedImageView;
        ImageView removeIv;
        ProgressBar progressbar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            roundedImageView = itemView.findViewById(R.id.ivAddImageItem);
            removeIv = itemView.findViewById(R.id.removeIv);
            progressbar = itemView.findViewById(R.id.progressbar);
        }
    }

}
