/*
 * Asks the shared Retrofit API service for the images to add for one resId and hands the parsed
 * AddImagesList to the IAddImage view. The loading bar is shown before the call is queued. It is
 * hidden in both callbacks before the view gets a result or an error, which is why activity is
 * final.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IAddImage;
import com.garrobex.find.models.addImage.AddImagesList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the images to add
 */
public class GetAddImagesPresenter extends BasePresenter<IAddImage> {

    /**
     * adding image
     * @param activity
     * @param resId
     */
    public void getAddImgesList(final Activity activity,String resId ) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // User id, token and language come from stored preferences, each defaulting to an empty
        // string, with language trimmed; resId is sent last.
        Call<AddImagesList> call = MyApplication.getInstance().getApiService().getAddImage(
                Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim(),resId);
        call.enqueue(new Callback<AddImagesList>() {
            @Override
            public void onResponse(Call<AddImagesList> call, Response<AddImagesList> response) {
                getView().enableLoadingBar(activity, false, null);
                // Retrofit calls onResponse for any HTTP status, so a non-success reply reaches
                // the view as a null body.
                getView().onGetImages(response.body());
            }

            @Override
            public void onFailure(Call<AddImagesList> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
}
