/*
 * Callback taking the CategoryOffset from the category.tag package, not category's own.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.category.tag.CategoryOffset;

public interface ICategoryTagView extends IBaseView {
    void onGetCat(CategoryOffset offset);
}
