/*
 * Sends a status and a transaction id to the API service's AliPayPlaceRefundCall and hands the
 * AlipayOffset reply to the IAlipayView. The request is asynchronous. The loading bar is shown
 * before it and hidden in each callback before the view is notified.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IAlipayView;
import com.garrobex.find.models.AlipayOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which handles Alipay
 */
public class GetAlipayPresenter extends BasePresenter<IAlipayView> {

    /**
     * getting alipay
     * @param activity
     * @param status
     * @param transactionId
     */
    public void getAlipay(final Activity activity, String status, String transactionId ) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Only the two caller values are sent; unlike the neighbouring presenters, no stored user
        // id, token or language goes with this request.
        Call<AlipayOffset> call = MyApplication.getInstance().getApiService().AliPayPlaceRefundCall(status ,
                transactionId);
        call.enqueue(new Callback<AlipayOffset>() {
            @Override
            public void onResponse(Call<AlipayOffset> call, Response<AlipayOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // A non-success HTTP status still lands here, with a null body passed to the view.
                getView().onGetAlipay(response.body());
            }

            @Override
            public void onFailure(Call<AlipayOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Network or parsing failures end here; the view receives null rather than the
                // throwable.
                getView().onError(null);
            }
        });
    }
}
