/*
 * Callback taking the category package's CategoryOffset, not the tag package's one.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.category.CategoryOffset;

public interface ICategoryView extends IBaseView {
    void onGetCat(CategoryOffset offset);
}
