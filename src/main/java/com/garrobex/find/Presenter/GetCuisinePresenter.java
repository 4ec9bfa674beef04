/*
 * Loads the cuisine list for the current user and hands the CuisineOffset to the ICuisinesView.
 * Only stored credentials and language are sent, asynchronously. The loading bar is shown before
 * the call and hidden in both callbacks before the view is notified.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ICuisinesView;
import com.garrobex.find.models.cuisines.CuisineOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the Cuisine list
 */
public class GetCuisinePresenter extends BasePresenter<ICuisinesView> {

    /**
     * getting cuisine
     * @param activity
     */
    public void getCuisineList(final Activity activity) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Preferences supply user id, token and trimmed language, each defaulting to an empty
        // string when absent.
        Call<CuisineOffset> call = MyApplication.getInstance().getApiService().getCuisineCall(Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim());
        call.enqueue(new Callback<CuisineOffset>() {
            @Override
            public void onResponse(Call<CuisineOffset> call, Response<CuisineOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // For non-success HTTP codes body() is null and the view receives that null.
                getView().onGetCuisine(response.body());
            }

            @Override
            public void onFailure(Call<CuisineOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The throwable is printed only; the view gets onError(null).
                getView().onError(null);
            }
        });
    }
}
