package com.garrobex.find.CitySelect.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * <h1>ResultListAdapter</h1>
 * ResultListAdapter Used for show a list of texts (found places, cities), one per row
 */
public class ResultListAdapter extends ArrayAdapter<String> {

    public ResultListAdapter(Context context, List<String> items) {
        // The built-in one-line row layout; each row shows the string's own text.
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
