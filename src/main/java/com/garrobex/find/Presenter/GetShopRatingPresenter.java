/*
 * Loads one page of ratings for a shop and passes the ShopRatingDataOffset body to onShopRating,
 * or onError(null) if the call fails. The loading bar is shown before the request and hidden in
 * both callbacks.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IShopRatingView;
import com.garrobex.find.models.review.ShopRatingDataOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetShopRatingPresenter extends BasePresenter<IShopRatingView> {
    public void getShopRatingList(final Activity act, String shop_id, String page, String per_page) {
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        // Unlike most calls in these presenters, the stored user id, token and trimmed language
        // come first here, and shop_id, page and per_page follow them.
        Call<ShopRatingDataOffset> call = MyApplication.getInstance().getApiService().getShopRatingCall(Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim(), shop_id, page, per_page);
        call.enqueue(new Callback<ShopRatingDataOffset>() {
            @Override
            public void onResponse(Call<ShopRatingDataOffset> call, Response<ShopRatingDataOffset> response) {
                getView().enableLoadingBar(act, false, null);
                // A non-successful HTTP status gives a null body, so the view must handle
                // onShopRating(null).
                getView().onShopRating(response.body());
            }

            @Override
            public void onFailure(Call<ShopRatingDataOffset> call, Throwable t) {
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
