/*
 * Fetches the city list for the current user and passes the CityListOffset to the ICityView. The
 * request carries only stored credentials and language and runs asynchronously. The loading bar is
 * shown first and hidden in each callback before the view sees the outcome.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ICityView;
import com.garrobex.find.models.cities.CityListOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the City List
 */
public class GetCityPresenter extends BasePresenter<ICityView> {

    /**
     * Calling cities
     * @param activity
     */
    public void getCityList(final Activity activity) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // User id, token and trimmed language are read from preferences at call time, so changing
        // them later does not affect a queued request.
        Call<CityListOffset> call = MyApplication.getInstance().getApiService().getCityCall(Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim());
        call.enqueue(new Callback<CityListOffset>() {
            @Override
            public void onResponse(Call<CityListOffset> call, Response<CityListOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // A non-success HTTP reply also arrives here, with a null body handed to the view.
                getView().onGetCity(response.body());
            }

            @Override
            public void onFailure(Call<CityListOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // No failure detail reaches the view; onError receives null.
                getView().onError(null);
            }
        });
    }
}
