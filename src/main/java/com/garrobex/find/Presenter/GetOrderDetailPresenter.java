/*
 * Fetches the details of one order and passes them to an IOrderDetailView. The loading bar covers
 * the whole asynchronous call and is hidden in both outcomes before the view gets the data or the
 * onError signal.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IOrderDetailView;
import com.garrobex.find.models.order.detail.OrderDetailOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the details of one order
 */
public class GetOrderDetailPresenter extends BasePresenter<IOrderDetailView> {

    /**
     * Loads one order; the position gives the shop distance.
     */
    public void getOrderDetailList(final Activity activity, String orderId, String latitude, String longitude) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // orderId and the position strings are forwarded unchecked ahead of the credentials from
        // Prefs; the order of arguments must match the API service method.
        Call<OrderDetailOffset> call = MyApplication.getInstance().getApiService().getOrderDetailCall(orderId, latitude, longitude, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<OrderDetailOffset>() {
            @Override
            public void onResponse(Call<OrderDetailOffset> call, Response<OrderDetailOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // A null body is forwarded when the server replies with a non-success status.
                getView().onOrderDetails(response.body());
            }

            @Override
            public void onFailure(Call<OrderDetailOffset> call, Throwable t) {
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
