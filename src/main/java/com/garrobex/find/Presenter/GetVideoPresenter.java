/*
 * Fetches one page of videos with the stored user id, token and trimmed language, and passes the
 * VideosOffset body to onGetVideo. If the call fails, it calls onError(null) instead. The loading
 * bar is shown for the whole request.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IVideoView;
import com.garrobex.find.models.videos.VideosOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetVideoPresenter extends BasePresenter<IVideoView> {
    public void getVideosList(final Activity act, String page) {
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        // Here page is the last argument, after the stored credentials.
        Call<VideosOffset> call = MyApplication.getInstance().getApiService().getVideos(Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim(), page);
        call.enqueue(new Callback<VideosOffset>() {
            @Override
            public void onResponse(Call<VideosOffset> call, Response<VideosOffset> response) {
                getView().enableLoadingBar(act, false, null);
                // If the HTTP status is not successful, body() is null and onGetVideo receives
                // null.
                getView().onGetVideo(response.body());
            }

            @Override
            public void onFailure(Call<VideosOffset> call, Throwable t) {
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
