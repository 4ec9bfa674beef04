/*
 * Lists the images picked for a new post, followed by one trailing "add" cell. getItemCount is the
 * list size plus one, and view types are layout resource ids: the last position gets
 * add_image_roww and all others get add_image_row. Tapping the add cell calls
 * AddPostActivity.selectImage. Tapping an image's cancel button removes it from the shared list
 * and rebinds the rows after it.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrobex.find.R;
import com.garrobex.find.activity.AddPostActivity;
import com.garrobex.find.models.AddImageModel;

import java.util.ArrayList;

public class AddPostImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<AddImageModel> addImageModelArrayList = new ArrayList<>();
    AddPostActivity addPostActivity;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    public AddPostImageAdapter(Context context, AddPostActivity addPostActivity, ArrayList<AddImageModel> arrayList) {
        this.context = context;
        this.addPostActivity = addPostActivity;
        // Replaces the default empty list with the caller's list by reference, so removals here
        // change the caller's list.
        this.addImageModelArrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1;
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is a layout id, as returned by getItemViewType, and it selects both the layout
        // and the holder class.
        if (viewType == R.layout.add_image_row) {
            v1 = inflater.inflate(R.layout.add_image_row, parent, false);
            viewHolder = new AddImageHOlder(v1);
        } else if (viewType == R.layout.item_progress) {
            v1 = inflater.inflate(R.layout.item_progress, parent, false);
            viewHolder = new LoadingVH(v1);
        } else if (viewType == R.layout.add_image_roww) {
            v1 = inflater.inflate(R.layout.add_image_roww, parent, false);
            viewHolder = new AddButtonHolder(v1);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder.getItemViewType() == R.layout.add_image_roww) {

            // Wraps the recycled itemView in a fresh holder and looks up the add button again
            // instead of casting the holder.
            AddButtonHolder ABH = new AddButtonHolder(holder.itemView);

            ABH.ivAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addPostActivity.selectImage();

                }
            });
        }

        // Example: with 2 images, positions 0 and 1 are images and position 2 equals the size, so
        // it is skipped as the add cell.
        if (position != addImageModelArrayList.size()) {
            final AddImageModel imageModel = addImageModelArrayList.get(position);
            Uri myUri = null;
            AddImageHOlder viewHolder = (AddImageHOlder) holder;
            if (addImageModelArrayList.size() > 0) {
                // The stored image string is parsed into a Uri for Glide.
                myUri = Uri.parse(imageModel.getImage());
                viewHolder.rlt_image.setVisibility(View.VISIBLE);
                Glide.with(context).load(myUri).into(viewHolder.image);

            }


            viewHolder.ibCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addImageModelArrayList.remove(position);
                    notifyItemRemoved(position);
                    // Example: removing index 1 of 3 leaves size 2 and rebinds from position 1 for
                    // 2 items. That covers the shifted image and the add cell, so their listeners
                    // get updated positions.
                    notifyItemRangeChanged(position, addImageModelArrayList.size());

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // The extra slot is the add cell. An empty list still shows one item, the add cell.
        return addImageModelArrayList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == addImageModelArrayList.size() ? R.layout.add_image_roww : R.layout.add_image_row;
    }

    /**
     * Holds the cancel button, container and thumbnail of one image row.
     */
    protected class AddImageHOlder extends RecyclerView.ViewHolder {
        ImageButton ibCancel;
        RelativeLayout rlt_image;
        RoundedImageView image;

        public AddImageHOlder(View itemView) {
            super(itemView);
            ibCancel = itemView.findViewById(R.id.ibCancel);
            image = itemView.findViewById(R.id.image);
            rlt_image = itemView.findViewById(R.id.rlt_image);
        }
    }

    /**
     * Holds the tappable add-image view of the trailing cell.
     */
    protected class AddButtonHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivAddImage;

        public AddButtonHolder(View itemView) {
            super(itemView);
            ivAddImage = itemView.findViewById(R.id.ivAddImage);

        }
    }

    /**
     * Holds the progress bar from the item_progress layout.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }
}
