package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IServiceDetailsView;
import com.garrobex.find.models.serviceDetails.ServiceDetailsOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the details of one product or coupon, measured from the given position.
 */
public class GetServiceDetailsPresenter extends BasePresenter<IServiceDetailsView> {
    /**
     * Loads one item by id and type. The coordinates are passed on as the strings given. isLoader
     * decides whether this call shows and hides the loading bar.
     */
    public void getServiceDetails(final Activity activity, String item_id, String type, String latitude, String longitude, final boolean isLoader) {
        // A reload after a wishlist or cart change passes false, so the screen stays usable.
        if (isLoader)
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // User id, token and trimmed language come from Prefs at call time. Missing keys are sent
        // as empty strings.
        Call<ServiceDetailsOffset> call = MyApplication.getInstance().getApiService().getServiceDetailsCall(item_id, type, latitude, longitude,
                Prefs.getString("userid", ""),
                Prefs.getString("token", ""),
                Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<ServiceDetailsOffset>() {
            @Override
            public void onResponse(Call<ServiceDetailsOffset> call, Response<ServiceDetailsOffset> response) {
                // The bar is hidden only when this call showed it, so a silent reload never closes
                // it.
                if (isLoader)
                    getView().enableLoadingBar(activity, false, null);
                // A null body, such as from a non-2xx response, reaches onServiceDetails unchecked.
                getView().onServiceDetails(response.body());
            }

            @Override
            public void onFailure(Call<ServiceDetailsOffset> call, Throwable t) {
                if (isLoader)
                    getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After any bar is hidden, the failure reaches the view with a null message.
                getView().onError(null);
            }
        });
    }
}
