/*
 * Loads the blog list for the current user and hands the BlogOffset to the IBlogView. The request
 * carries only stored credentials and language and runs asynchronously. The loading bar is raised
 * before queuing and lowered in both callbacks before the result or error is delivered.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IBlogView;
import com.garrobex.find.models.blog.BlogOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the Blog list
 */
public class GetBlogPresenter extends BasePresenter<IBlogView> {

    /**
     * getting blog
     * @param activity
     */
    public void getBlogList(final Activity activity) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // No per-call filter is sent: user id, token and trimmed language all come from
        // preferences and default to empty strings when unset.
        Call<BlogOffset> call = MyApplication.getInstance().getApiService().getBlogCall(
                Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim()
                );
        call.enqueue(new Callback<BlogOffset>() {
            @Override
            public void onResponse(Call<BlogOffset> call, Response<BlogOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // Retrofit reaches onResponse for every HTTP status, so the view must accept a
                // null body from non-success replies.
                getView().onGetBlog(response.body());
            }

            @Override
            public void onFailure(Call<BlogOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The throwable itself is not passed on; onError always gets null here.
                getView().onError(null);
            }
        });
    }
}
