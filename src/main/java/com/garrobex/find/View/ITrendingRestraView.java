/*
 * Callback taking a TrendingRestroDataOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.trendingrestro.TrendingRestroDataOffset;

public interface ITrendingRestraView extends IBaseView {
    void onTrendingRestra(TrendingRestroDataOffset offset);
}
