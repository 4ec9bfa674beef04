/*
 * Offers two asynchronous loads for one resId and type, customer images and customer reviews. Each
 * hits its own API service method but returns the same CustomerImagesOffset type. Both report
 * through the single onCustomerImages callback, so the callback alone does not show which request
 * produced the data. Each method shows the loading bar before queuing and hides it in both
 * callbacks before notifying the view.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ICustomerImagesView;
import com.garrobex.find.models.CustomerImagesOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the Customer image and review lists
 */
public class GetCustomerImagesPresenter extends BasePresenter<ICustomerImagesView> {

    /**
     * getting customer image
     * @param activity
     * @param resId
     * @param type
     */
    public void getCustomerImagesList(final Activity activity,String resId , String type) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // resId and type go first, then stored user id, token and trimmed language, each an empty
        // string when unset.
        Call<CustomerImagesOffset> call = MyApplication.getInstance().getApiService().getCustomerImagesCall( resId, type,
                Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim());
        call.enqueue(new Callback<CustomerImagesOffset>() {
            @Override
            public void onResponse(Call<CustomerImagesOffset> call, Response<CustomerImagesOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // Non-success HTTP replies also arrive here, giving the view a null body.
                getView().onCustomerImages(response.body());
            }

            @Override
            public void onFailure(Call<CustomerImagesOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Image-load failures reach the view as onError(null); only the stack trace keeps
                // the cause.
                getView().onError(null);
            }
        });
    }

    /**
     * getting customer review list
     * @param activity
     * @param resId
     * @param type
     */
    public void getCustomerReviewsList(final Activity activity,String resId , String type) {
        // Each method shows its own loading bar. If both run at once, the first reply to arrive
        // hides a bar the other request still relies on.
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Same argument layout as the images request; only the service method differs.
        Call<CustomerImagesOffset> call = MyApplication.getInstance().getApiService().getCustomerReviewsCall( resId, type,
                Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim());
        call.enqueue(new Callback<CustomerImagesOffset>() {
            @Override
            public void onResponse(Call<CustomerImagesOffset> call, Response<CustomerImagesOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // Reviews are delivered through onCustomerImages too, so the view must handle both
                // kinds of data in one place.
                getView().onCustomerImages(response.body());
            }

            @Override
            public void onFailure(Call<CustomerImagesOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // As with images, the failure cause is printed and the view receives null.
                getView().onError(null);
            }
        });
    }
}
