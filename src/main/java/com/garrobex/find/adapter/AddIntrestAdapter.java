/*
 * Spinner adapter that shows each InterestDatum's name in an intrest_items_row layout, for both
 * the closed view and the drop-down list. Rows are recycled, and a ViewHolder stored in the row's
 * tag skips repeated view lookups. The context must be an Activity, because the constructor casts
 * it to get its inflater.
 */
package com.garrobex.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrobex.find.R;
import com.garrobex.find.activity.AddPostActivity;
import com.garrobex.find.models.getintrests.InterestDatum;

import java.util.ArrayList;

public class AddIntrestAdapter extends ArrayAdapter<InterestDatum> {

    LayoutInflater inflater;
    ArrayList<InterestDatum> objects;
    AddPostActivity addPostActivity;
    /**
     * Shared across calls and reassigned on each getCustomView, so it is only meaningful within
     * one call.
     */
    ViewHolder holder = null;


    public AddIntrestAdapter(Context context, int resourceId, ArrayList<InterestDatum> objects, AddPostActivity addPostActivity) {
        super(context, resourceId, objects);
        inflater = ((Activity) context).getLayoutInflater();
        this.objects = objects;
        this.addPostActivity = addPostActivity;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        // The drop-down and the closed spinner use the same row layout.
        return getCustomView(position, cnvtView, prnt);
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }

    public View getCustomView(final int position, View convertView, ViewGroup parent) {
        // Reads from the same list given to the superclass, so both see the same items.
        final InterestDatum item = objects.get(position);
        // A new row is inflated only when there is none to recycle. A recycled row brings its
        // holder back through the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.intrest_items_row, parent, false);
            holder.ctvTitle = convertView.findViewById(R.id.ctvTitle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ctvTitle.setText(item.getInterestName());


        return convertView;
    }

    /**
     * Caches the title view of one row.
     */
    static class ViewHolder {
        TextView ctvTitle;
        ImageView img;
    }
}
