/*
 * Fetches FAQ entries, either the whole list or those matching a keyword, and delivers each reply
 * to an IFaqView. Both methods follow the same order of steps. They show the loading bar with the
 * localized loading text and enqueue the Retrofit call. On a reply they hide the bar and pass the
 * body to onFaq; on a failure they hide the bar and call onError with null. Both paths end in the
 * same onFaq, so the callback alone does not tell the view whether it got the full list or a
 * search result.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IFaqView;
import com.garrobex.find.models.faq.FaqOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the FAQ list
 */
public class GetFaqPresenter extends BasePresenter<IFaqView> {

    /**
     * Loads all FAQs.
     */
    public void getFaqList(final Activity activity) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Credentials and language are read from Prefs at call time, so a change of login or
        // language applies from the next request.
        Call<FaqOffset> call = MyApplication.getInstance().getApiService().getFaqCall(Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<FaqOffset>() {
            @Override
            public void onResponse(Call<FaqOffset> call, Response<FaqOffset> response) {
                // The bar is hidden before the view is called, so it is already cleared even if
                // onFaq throws.
                getView().enableLoadingBar(activity, false, null);
                getView().onFaq(response.body());
            }

            @Override
            public void onFailure(Call<FaqOffset> call, Throwable t) {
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

    /**
     * Loads the FAQs matching a keyword.
     */
    public void getSearchFaqList(final Activity activity, String keyword) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Here the keyword sits between the token and the language; the argument order must match
        // the API service signature.
        Call<FaqOffset> call = MyApplication.getInstance().getApiService().getSearchFaqCall(Prefs.getString("userid", ""), Prefs.getString("token", ""), keyword, Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<FaqOffset>() {
            @Override
            public void onResponse(Call<FaqOffset> call, Response<FaqOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                getView().onFaq(response.body());
            }

            @Override
            public void onFailure(Call<FaqOffset> call, Throwable t) {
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
