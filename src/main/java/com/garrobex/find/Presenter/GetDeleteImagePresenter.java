/*
 * Deletes one image by resId through the shared Retrofit API service and passes the
 * DeleteImagesList reply to the IDeleteImage view. It accepts any Context rather than an Activity,
 * and that same context is used for the loading string and the loading bar. The bar is shown
 * before the asynchronous call and hidden in both callbacks before the view is notified.
 */
package com.garrobex.find.Presenter;

import android.content.Context;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IDeleteImage;
import com.garrobex.find.models.addImage.DeleteImagesList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which deletes an Image
 */
public class GetDeleteImagePresenter extends BasePresenter<IDeleteImage> {

    /**
     * deleting image
     * @param activity
     * @param resId
     */
    public void getDeleteImgesList(final Context activity, String resId ) {
        // The loading text is resolved from the given context's resources, so the caller must pass
        // a context that can supply them.
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Stored user id, token and trimmed language precede resId; unset preferences go out as
        // empty strings.
        Call<DeleteImagesList> call = MyApplication.getInstance().getApiService().getDeleteImage(
                Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim(),resId);
        call.enqueue(new Callback<DeleteImagesList>() {
            @Override
            public void onResponse(Call<DeleteImagesList> call, Response<DeleteImagesList> response) {
                getView().enableLoadingBar(activity, false, null);
                // onResponse runs for any HTTP status, so a failed delete with a non-success code
                // gives the view a null body.
                getView().onDeleteImages(response.body());
            }

            @Override
            public void onFailure(Call<DeleteImagesList> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Network or parsing failures are passed on only as onError(null).
                getView().onError(null);
            }
        });
    }
}
