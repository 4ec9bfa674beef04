/*
 * Callback taking a BlogOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.blog.BlogOffset;

public interface IBlogView extends IBaseView {
    void onGetBlog(BlogOffset offset);
}
