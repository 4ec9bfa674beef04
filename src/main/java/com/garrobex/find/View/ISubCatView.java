package com.garrobex.find.View;

import com.garrobex.find.models.category.subcat.SubCategoryOffset;

/**
 * Callback taking a SubCategoryOffset, added to IBaseView's loading and error methods.
 */
public interface ISubCatView extends IBaseView {
    void onGetSubCat(SubCategoryOffset offset);
}
