/*
 * Loads one page of sub-categories for a service, scoped to the city currently held in
 * HomeFragment.CITY_ID, and reports the SubCategoryOffset through onGetSubCat, or onError(null) on
 * failure.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ISubCatView;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.models.category.subcat.SubCategoryOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetSubCatPresenter extends BasePresenter<ISubCatView> {
    public void getSubCatList(final Activity act, String service_id, String page, String per_page) {
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        // CITY_ID is read when the call is built. Its value at this moment, not at response time,
        // decides which city's sub-categories come back.
        Call<SubCategoryOffset> call = MyApplication.getInstance().getApiService().getSubCatCall(service_id, page, per_page, HomeFragment.CITY_ID, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<SubCategoryOffset>() {
            @Override
            public void onResponse(Call<SubCategoryOffset> call, Response<SubCategoryOffset> response) {
                getView().enableLoadingBar(act, false, null);
                // body() is null for a non-successful HTTP status, so onGetSubCat may receive
                // null.
                getView().onGetSubCat(response.body());
            }

            @Override
            public void onFailure(Call<SubCategoryOffset> call, Throwable t) {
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
