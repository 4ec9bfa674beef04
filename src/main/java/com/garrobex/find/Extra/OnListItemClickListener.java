package com.garrobex.find.Extra;

import android.view.View;

/**
 * Reports a tap on a list row to whoever owns the list.
 */
public interface OnListItemClickListener {
    /**
     * Gets the tapped view and the position of its row in the list.
     */
    void onItemClick(View view, int position);
}
