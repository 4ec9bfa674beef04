/*
 * Queries the delivery restaurant list with many caller-supplied filters plus stored credentials
 * and the city id held by HomeFragment, and hands the DeliveryRestroOffset to the
 * IDeliveryRestroView. isLoading controls whether the loading bar is shown and later hidden. When
 * false, neither step runs, while the view still gets onService or onError.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IDeliveryRestroView;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.models.deliveryRestro.DeliveryRestroOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the Delivery Restaurant list
 */
public class GetDeliveryRestroPresenter extends BasePresenter<IDeliveryRestroView> {

    /**
     * Calling delivery service
     * @param activity
     * @param otp
     * @param key
     * @param refer
     * @param deviceId
     * @param cat
     * @param rating
     * @param orderBy
     * @param deliveryType
     * @param resId
     * @param minimumOrder
     * @param tags
     * @param features
     * @param distance
     * @param isLoading
     */
    public void getDeliveryRestroList( final Activity activity,String otp,String key,String refer,String deviceId,String cat,String rating,String orderBy, String deliveryType,String resId,String minimumOrder,String tags,String features,String distance,boolean isLoading) {
        // The same isLoading flag guards the matching hide calls in both callbacks, keeping show
        // and hide paired.
        if(isLoading) {
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        }
        // Arguments are positional and their order differs from this method's own parameters: a
        // fixed "30", deviceId, otp, key, refer, then HomeFragment.CITY_ID, cat, rating, orderBy,
        // deliveryType, resId, stored user id, token and trimmed language, then minimumOrder,
        // tags, features, an empty string, and distance. CITY_ID is read at call time, so the city
        // current when this method runs is the one sent.
        Call<DeliveryRestroOffset> call = MyApplication.getInstance().getApiService().getDeliverRestroCall("30",deviceId,otp, key, refer,HomeFragment.CITY_ID,cat,
                rating,orderBy,deliveryType,resId,
                Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim(),
                minimumOrder, tags, features,"",distance);
        call.enqueue(new Callback<DeliveryRestroOffset>() {
            @Override
            public void onResponse(Call<DeliveryRestroOffset> call, Response<DeliveryRestroOffset> response) {
                if(isLoading) {
                    getView().enableLoadingBar(activity, false, null);
                }
                // Non-success HTTP replies also arrive here, passing a null body to onService.
                getView().onService(response.body());
            }

            @Override
            public void onFailure(Call<DeliveryRestroOffset> call, Throwable t) {
                if(isLoading) {
                    getView().enableLoadingBar(activity, false, null);
                }
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The view is notified with null whether or not the loading bar was used.
                getView().onError(null);
            }
        });
    }
}
