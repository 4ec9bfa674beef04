/*
 * Sends a claim for one resId and type and passes the server's CommonOffset reply to the
 * IClaimView through onClaim. The request is asynchronous. The loading bar is raised before
 * queuing and lowered in both callbacks before the view is notified.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IClaimView;
import com.garrobex.find.models.CommonOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which sends a Claim
 */
public class GetClaimPresenter extends BasePresenter<IClaimView> {

    /**
     * Calling claim
     * @param activity
     * @param resId
     * @param type
     */
    public void getClaim(final Activity activity, String resId,String type ) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // resId and type are sent first, then the stored user id, token and trimmed language, each
        // an empty string when unset.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().getClaimCall(resId,type
                , Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim());
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // Because onResponse covers every HTTP status, a rejected claim with a non-success
                // code reaches the view as a null body.
                getView().onClaim(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The view is told of a transport or parsing failure only through onError(null).
                getView().onError(null);
            }
        });
    }
}
