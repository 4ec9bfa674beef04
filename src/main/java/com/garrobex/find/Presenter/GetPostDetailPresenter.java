/*
 * Fetches either a user's profile or a single post, and both results are delivered to an
 * IPostDetail view through onPostDetail. getProfileDetail can run without the loading bar, for
 * example for a quiet refresh. getPostsDetail always shows and hides the bar. Both enqueue a
 * Retrofit call and, on failure, call onError with null after the bar is hidden.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IPostDetail;
import com.garrobex.find.models.post.PostDataOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads a post or a post user profile
 */
public class GetPostDetailPresenter extends BasePresenter<IPostDetail> {

    /**
     * Loads the profile of a user; the loading bar is shown only when showLoader is true.
     */
    public void getProfileDetail(final Activity activity, String filterUserId, final boolean showLoader) {
        if (showLoader) {
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        }
        // filterUserId goes last, after the caller's own credentials, so the server can tell who
        // is asking from whose profile is asked for.
        Call<PostDataOffset> call = MyApplication.getInstance().getApiService().getProfileDetailCall(Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim(), filterUserId);
        call.enqueue(new Callback<PostDataOffset>() {
            @Override
            public void onResponse(Call<PostDataOffset> call, Response<PostDataOffset> response) {
                if (showLoader) {
                    getView().enableLoadingBar(activity, false, null);
                }
                // A profile and a post arrive through the same callback and model type, so the
                // view has to know which request it made.
                getView().onPostDetail(response.body());
            }

            @Override
            public void onFailure(Call<PostDataOffset> call, Throwable t) {
                if (showLoader) {
                    getView().enableLoadingBar(activity, false, null);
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

    /**
     * Loads one post.
     */
    public void getPostsDetail(final Activity activity, String postId) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // postId is sent after the credentials and language, the same layout as the profile call.
        Call<PostDataOffset> call = MyApplication.getInstance().getApiService().getPostsDetailCall(Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim(), postId);
        call.enqueue(new Callback<PostDataOffset>() {
            @Override
            public void onResponse(Call<PostDataOffset> call, Response<PostDataOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                getView().onPostDetail(response.body());
            }

            @Override
            public void onFailure(Call<PostDataOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view gets onError with no message, the same as for the profile call.
                getView().onError(null);
            }
        });
    }
}
