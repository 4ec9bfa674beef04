/*
 * Fetches the interest list for the logged-in user and hands it to an IGetInterests view. The
 * loading bar is shown before the asynchronous Retrofit call starts. It is hidden again in both
 * the success and the failure callbacks, so it comes down however the call ends.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IGetInterests;
import com.garrobex.find.models.getintrests.IntrestDataOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the interest list
 */
public class GetInterestPresenter extends BasePresenter<IGetInterests> {

    /**
     * Loads the interests with the ones the user picked.
     */
    public void getInterestList(final Activity activity) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // The arguments go user id, language, token, unlike the token-before-language order used
        // by the other presenters here.
        Call<IntrestDataOffset> call = MyApplication.getInstance().getApiService().getInterests(Prefs.getString("userid", ""), Prefs.getString("lang", "").trim(), Prefs.getString("token", ""));
        call.enqueue(new Callback<IntrestDataOffset>() {
            @Override
            public void onResponse(Call<IntrestDataOffset> call, Response<IntrestDataOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // A non-success HTTP status yields a null body, which is forwarded unchanged.
                getView().onIGetInterests(response.body());
            }

            @Override
            public void onFailure(Call<IntrestDataOffset> call, Throwable t) {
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
