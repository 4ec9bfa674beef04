/*
 * Callback named onGetCat, yet it takes a MyCouponsOffset rather than a category reply.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.mycoupon.MyCouponsOffset;

public interface IMyCouponView extends IBaseView {
    void onGetCat(MyCouponsOffset offset);
}
