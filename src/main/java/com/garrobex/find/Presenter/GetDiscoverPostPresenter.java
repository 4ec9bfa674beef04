/*
 * Fetches one page of discover posts and hands the reply to an IExploreView. getDiscoverPosts
 * starts the request with Retrofit's enqueue and returns at once. The view hears back later
 * through onExplpre when a reply arrives, or through onError when the call fails. showLoader is
 * final so that both callbacks can read it and hide the bar only when this call showed it.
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
 * Presenter which loads a page of discover posts
 */
public class GetDiscoverPostPresenter extends BasePresenter<IExploreView> {

    /**
     * Loads one page (30 posts) for the filter, interest and keyword; the loading bar is shown only when showLoader is true.
     */
    public void getDiscoverPosts(final Activity activity, String page, String latitude, String longitude, String filterKey, String filterUserId, String interestId, String keyword, final boolean showLoader) {
        if (showLoader) {
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        }
        // The page size is fixed at "30", while the caller picks the page. User id, token and
        // trimmed language are read from Prefs on every call, and each falls back to an empty
        // string when unset.
        Call<DiscoverPostDataOffset> call = MyApplication.getInstance().getApiService().getDiscoverPostsCall("30", page, filterKey, latitude, longitude, filterUserId, interestId, keyword, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<DiscoverPostDataOffset>() {
            @Override
            public void onResponse(Call<DiscoverPostDataOffset> call, Response<DiscoverPostDataOffset> response) {
                if (showLoader) {
                    getView().enableLoadingBar(activity, false, null);
                }
                // The body is forwarded as is; for a non-success HTTP status Retrofit gives a null
                // body, so the view receives null then.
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
                // Reached on a network or conversion failure; the view gets no message text, only
                // the signal.
                getView().onError(null);
            }
        });
    }
}
