/*
 * Loads trending listings and a single listing's detail, both returned as TrendingRestroDataOffset
 * and delivered to the same onTrendingRestra callback, or onError(null) on failure. Each request
 * includes HomeFragment.CITY_ID as it stands when the call is built, plus the stored user id,
 * token and trimmed language. The detail request can run without the loading bar, which is
 * controlled by its isWishlist flag.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ITrendingRestraView;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.models.trendingrestro.TrendingRestroDataOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetTrendingRestroPresenter extends BasePresenter<ITrendingRestraView> {

    public void getTrendingRestroList(final Activity act, String page, String latitude, String longitude, String cuisines, String rating, String sort, String type) {

        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        // The fixed "30" always goes first, and the caller's filters follow the city id. Empty
        // filter strings are forwarded as given.
        Call<TrendingRestroDataOffset> call = MyApplication.getInstance().getApiService().getTrendingRestroCall("30",page, latitude, longitude, HomeFragment.CITY_ID, cuisines, rating, sort, type, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<TrendingRestroDataOffset>() {
            @Override
            public void onResponse(Call<TrendingRestroDataOffset> call, Response<TrendingRestroDataOffset> response) {
                getView().enableLoadingBar(act, false, null);
                // List and detail replies share this callback, so the view cannot tell from the
                // call alone which request answered.
                getView().onTrendingRestra(response.body());
            }

            @Override
            public void onFailure(Call<TrendingRestroDataOffset> call, Throwable t) {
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

    /**
     * isWishlist works as an inverted loading flag. When it is true, the bar is neither shown nor
     * hidden, so the request runs without visible progress.
     */
    public void getTrendingRestroDetail(final Activity act, String s_id, String o_id, String page, String type, final boolean isWishlist) {
        if (!isWishlist) {
            getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        }
        Call<TrendingRestroDataOffset> call = MyApplication.getInstance().getApiService().getTrendingRestroDetailCall(s_id, o_id, HomeFragment.CITY_ID, page, type, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<TrendingRestroDataOffset>() {
            @Override
            public void onResponse(Call<TrendingRestroDataOffset> call, Response<TrendingRestroDataOffset> response) {
                // The same final flag is checked again, so the bar is hidden only if this request
                // showed it.
                if (!isWishlist) {
                    getView().enableLoadingBar(act, false, null);
                }
                getView().onTrendingRestra(response.body());
            }

            @Override
            public void onFailure(Call<TrendingRestroDataOffset> call, Throwable t) {
                if (!isWishlist) {
                    getView().enableLoadingBar(act, false, null);
                }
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
