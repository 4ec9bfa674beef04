/*
 * Fetches the promocodes offered by one vendor and passes them to an IPromocodeView. The loading
 * bar is shown before the asynchronous Retrofit call and hidden in both callbacks before the view
 * is told the outcome.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IPromocodeView;
import com.garrobex.find.models.promocode.PromocodeOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the promocodes of a vendor
 */
public class GetPromocodePresenter extends BasePresenter<IPromocodeView> {

    /**
     * Loads the promocodes of one vendor.
     */
    public void getPromocodeList(final Activity activity, String vendorId) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // vendorId is forwarded unchecked; the user id, token and trimmed language from Prefs
        // follow it.
        Call<PromocodeOffset> call = MyApplication.getInstance().getApiService().getPromocodeCall(vendorId, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<PromocodeOffset>() {
            @Override
            public void onResponse(Call<PromocodeOffset> call, Response<PromocodeOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // The body, which is null for a non-success HTTP status, is forwarded unchanged.
                getView().onGetPromocode(response.body());
            }

            @Override
            public void onFailure(Call<PromocodeOffset> call, Throwable t) {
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
