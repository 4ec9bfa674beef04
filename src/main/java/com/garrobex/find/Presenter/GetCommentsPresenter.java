/*
 * Loads comments for a resId, type and resType and hands the CommentsDataOffset to the IComments
 * view. isLoading decides whether the loading bar is touched at all. When true, the bar is shown
 * before queuing and hidden in each callback. When false, for example on a quiet refresh, neither
 * show nor hide runs, but the view still gets onComments or onError.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IComments;
import com.garrobex.find.models.comments.CommentsDataOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the Comment list
 */
public class GetCommentsPresenter extends BasePresenter<IComments> {

    /**
     * getting comments
     * @param activity
     * @param resId
     * @param type
     * @param resType
     * @param isLoading
     */
    public void getCommentsList(final Activity activity,String resId , String type,String resType,boolean isLoading )
    {
        // The same isLoading value gates both showing and hiding, so the bar is never hidden
        // without having been shown by this call.
        if(isLoading) {
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        }
        // Order on the wire is resId, type, resType, then stored user id, token and trimmed
        // language.
        Call<CommentsDataOffset> call = MyApplication.getInstance().getApiService().getCommentsCall( resId, type,resType,
                Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim());
        call.enqueue(new Callback<CommentsDataOffset>() {
            @Override
            public void onResponse(Call<CommentsDataOffset> call, Response<CommentsDataOffset> response) {
                if(isLoading) {
                    getView().enableLoadingBar(activity, false, null);
                }
                // A non-success HTTP status still lands here with a null body.
                getView().onComments(response.body());
            }

            @Override
            public void onFailure(Call<CommentsDataOffset> call, Throwable t) {
                if(isLoading) {
                    getView().enableLoadingBar(activity, false, null);
                }
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // onError is called with null whether or not the loading bar was used.
                getView().onError(null);
            }
        });
    }
}
