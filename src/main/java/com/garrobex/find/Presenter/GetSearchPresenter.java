/*
 * Sends a keyword search for one city to the API service, with the stored user id, token and
 * trimmed language, and shows the view's loading bar until the asynchronous Retrofit call ends.
 * Any HTTP response, error statuses included, hands its body to onSearch. A network or conversion
 * failure reaches onError with a null message instead.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ISearchView;
import com.garrobex.find.models.search.SearchOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which searches shops, products and coupons
 */
public class GetSearchPresenter extends BasePresenter<ISearchView> {

    /**
     * Searches by keyword in a city.
     */
    public void getSearchList(final Activity activity, String keyword, String cityId) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Missing preferences fall back to empty strings, never null.
        Call<SearchOffset> call = MyApplication.getInstance().getApiService().getSearchCall(Prefs.getString("userid", ""), Prefs.getString("token", ""), keyword, cityId, Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<SearchOffset>() {
            @Override
            public void onResponse(Call<SearchOffset> call, Response<SearchOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // response.body() is null for a non-2xx status, so onSearch must accept null.
                getView().onSearch(response.body());
            }

            @Override
            public void onFailure(Call<SearchOffset> call, Throwable t) {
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
