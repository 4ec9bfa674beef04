/*
 * Callback taking a FaqOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.faq.FaqOffset;

public interface IFaqView extends IBaseView {
    void onFaq(FaqOffset offset);
}
