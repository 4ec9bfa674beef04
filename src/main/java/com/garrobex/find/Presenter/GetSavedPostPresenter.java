/*
 * Fetches one page of the posts the user has saved and passes it to an IExploreView through
 * onExplpre, the same callback the discover feed uses. Because of this, one explore screen can
 * show both feeds. showLoader is final so both callbacks can hide the bar only when it was shown.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IExploreView;
import com.garrobex.find.models.discover.DiscoverPostDataOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads a page of the posts the user saved
 */
public class GetSavedPostPresenter extends BasePresenter<IExploreView> {

    /**
     * Loads one page (30 posts) for the interest; the loading bar is shown only when showLoader is true.
     */
    public void getSavedDiscoverPosts(final Activity activity, String page, String latitude, String longitude, String interestId, final boolean showLoader) {
        if (showLoader) {
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        }
        // The page size is fixed at "30". Unlike the discover call, there is no filter, user or
        // keyword argument, only the interest and the position.
        Call<DiscoverPostDataOffset> call = MyApplication.getInstance().getApiService().getSavedDiscoverPostsCall("30", page, latitude, longitude, interestId, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<DiscoverPostDataOffset>() {
            @Override
            public void onResponse(Call<DiscoverPostDataOffset> call, Response<DiscoverPostDataOffset> response) {
                if (showLoader) {
                    getView().enableLoadingBar(activity, false, null);
                }
                // A non-success status gives a null body here, which reaches the view unchanged.
                getView().onExplpre(response.body());
            }

            @Override
            public void onFailure(Call<DiscoverPostDataOffset> call, Throwable t) {
                if (showLoader) {
                    getView().enableLoadingBar(activity, false, null);
                }
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fires after a network or conversion failure, with no message text for the view.
                getView().onError(null);
            }
        });
    }
}
