/*
 * Callback taking a ShopRatingDataOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.review.ShopRatingDataOffset;

public interface IShopRatingView extends IBaseView {
    void onShopRating(ShopRatingDataOffset offset);
}
