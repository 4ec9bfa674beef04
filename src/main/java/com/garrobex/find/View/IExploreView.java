/*
 * Callback onExplpre taking a DiscoverPostDataOffset, added to IBaseView's loading and error
 * methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.discover.DiscoverPostDataOffset;

public interface IExploreView extends IBaseView {
    void onExplpre(DiscoverPostDataOffset offset);
}
