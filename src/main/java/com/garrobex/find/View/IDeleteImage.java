/*
 * Callback taking a DeleteImagesList, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.addImage.DeleteImagesList;

public interface IDeleteImage extends IBaseView {
    void onDeleteImages(DeleteImagesList list);
}
