/*
 * Fetches one page of the user's orders, filtered by list type and keyword, and delivers it to an
 * IOrderView. The bar is shown for the asynchronous call and hidden in both callbacks before the
 * view is told the outcome.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IOrderView;
import com.garrobex.find.models.order.OrderOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the order list
 */
public class GetOrderPresenter extends BasePresenter<IOrderView> {

    /**
     * Loads one page of orders of a list type matching the keyword.
     */
    public void getOrderList1(final Activity activity, String limit, String page, String listType, String keyword) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Unlike the discover and saved-post loaders with their fixed "30", limit and page both
        // come from the caller here.
        Call<OrderOffset> call = MyApplication.getInstance().getApiService().getOrderListCall(limit, page, listType, keyword, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<OrderOffset>() {
            @Override
            public void onResponse(Call<OrderOffset> call, Response<OrderOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // Each page goes to onOrder on its own; the view has to join pages itself if it
                // needs more than one.
                getView().onOrder(response.body());
            }

            @Override
            public void onFailure(Call<OrderOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
}
