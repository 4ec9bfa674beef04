/*
 * Callback taking a CommonOffset, the same reply type that ICommonView receives.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.CommonOffset;

public interface IClaimView extends IBaseView {
    void onClaim(CommonOffset offset);
}
