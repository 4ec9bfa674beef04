/*
 * Callback taking a CommentsDataOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.comments.CommentsDataOffset;

public interface IComments extends IBaseView {
    void onComments(CommentsDataOffset offset);
}
