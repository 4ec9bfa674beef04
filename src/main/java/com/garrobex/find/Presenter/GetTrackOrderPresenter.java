/*
 * Fetches tracking data for one order with the stored credentials and hands the TrackOrder body to
 * onTrackOrder, or calls onError(null) when the request fails. The loading bar brackets the whole
 * request.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ITrackOrderView;
import com.garrobex.find.models.trackorder.TrackOrder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetTrackOrderPresenter extends BasePresenter<ITrackOrderView> {
    public void getTrackOrderData(final Activity act, String order_id) {
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        // The stored user id is sent before order_id, followed by the stored token and the trimmed
        // language.
        Call<TrackOrder> call = MyApplication.getInstance().getApiService().getTrackOrderrCall(Prefs.getString("userid", ""), order_id, Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<TrackOrder>() {
            @Override
            public void onResponse(Call<TrackOrder> call, Response<TrackOrder> response) {
                getView().enableLoadingBar(act, false, null);
                // On a non-successful HTTP status, Retrofit leaves body() null, and that null is
                // passed on unchanged.
                getView().onTrackOrder(response.body());
            }

            @Override
            public void onFailure(Call<TrackOrder> call, Throwable t) {
                getView().enableLoadingBar(act, false, null);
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
