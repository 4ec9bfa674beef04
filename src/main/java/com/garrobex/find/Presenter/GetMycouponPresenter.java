/*
 * Fetches the user's coupons of one list type, near a given position, and passes them to an
 * IMyCouponView. The loading bar is shown, the Retrofit call is enqueued, and the bar is hidden
 * before either the data callback or onError runs.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IMyCouponView;
import com.garrobex.find.models.mycoupon.MyCouponsOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the user's coupons
 */
public class GetMycouponPresenter extends BasePresenter<IMyCouponView> {

    /**
     * Loads the coupons of one list type.
     */
    public void getCouponList(final Activity activity, String listType, String latitude, String longitude) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // listType, latitude and longitude are passed through as strings with no checks here, so
        // an empty or badly formed value goes to the server as is.
        Call<MyCouponsOffset> call = MyApplication.getInstance().getApiService().getMyCouponCall(listType, latitude, longitude, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<MyCouponsOffset>() {
            @Override
            public void onResponse(Call<MyCouponsOffset> call, Response<MyCouponsOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // The coupon data reaches the view through onGetCat; a non-success status gives
                // null here.
                getView().onGetCat(response.body());
            }

            @Override
            public void onFailure(Call<MyCouponsOffset> call, Throwable t) {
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
