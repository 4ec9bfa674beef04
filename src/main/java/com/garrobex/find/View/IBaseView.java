package com.garrobex.find.View;

import android.content.Context;

/**
 * What every view a presenter drives offers: a loading bar, an error report and its context.
 */
public interface IBaseView {
    /**
     * The message may be null: the presenters shown here pass null on failure.
     */
    void onError(String message);

    void enableLoadingBar(Context context, boolean enable, String message);

    Context getContext();
}
