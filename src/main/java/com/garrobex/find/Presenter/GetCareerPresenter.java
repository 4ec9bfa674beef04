/*
 * Loads the career list for the current user and hands the CareerOffset to the ICareerView. Only
 * stored credentials and language are sent, asynchronously. The loading bar is shown before the
 * request and hidden in both callbacks ahead of the view notification, so the two stay paired.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ICareerView;
import com.garrobex.find.models.career.CareerOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the Career list
 */
public class GetCareerPresenter extends BasePresenter<ICareerView> {

    /**
     * getting career
     * @param activity
     */
    public void getCareerList(final Activity activity) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Preferences supply user id, token and trimmed language; any missing key is sent as an
        // empty string.
        Call<CareerOffset> call = MyApplication.getInstance().getApiService().getCareerCall(Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim());
        call.enqueue(new Callback<CareerOffset>() {
            @Override
            public void onResponse(Call<CareerOffset> call, Response<CareerOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // This also runs for non-success HTTP codes, where body() is null and that null
                // reaches the view.
                getView().onGetCareer(response.body());
            }

            @Override
            public void onFailure(Call<CareerOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // After printing the failure, the view is notified with null instead of the
                // throwable.
                getView().onError(null);
            }
        });
    }
}
