/*
 * Callback taking a PostDataOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.post.PostDataOffset;

public interface IPostDetail extends IBaseView {
    void onPostDetail(PostDataOffset offset);
}
