/*
 * Callback taking an AddImagesList, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.addImage.AddImagesList;

public interface IAddImage extends IBaseView {
    void onGetImages(AddImagesList list);
}
