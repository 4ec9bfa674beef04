/*
 * Requests the add-interest data for one resId through the shared Retrofit API service and passes
 * the AddIntrestDataOffset to the IAddIntrestView. The call runs asynchronously. The loading bar
 * is turned on before queuing and turned off in both callbacks ahead of the result or error, so
 * the view never receives data while the bar is still up.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IAddIntrestView;
import com.garrobex.find.models.addIntrest.AddIntrestDataOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads Add Intrest
 */
public class GetAddIntrestPresenter extends BasePresenter<IAddIntrestView> {

    /**
     * getting add intrest
     * @param activity
     * @param resId
     */
    public void getAddIntrestList(final Activity activity, String resId ) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Stored user id, token and trimmed language are sent before resId; a missing preference
        // is sent as an empty string.
        Call<AddIntrestDataOffset> call = MyApplication.getInstance().getApiService().getAddIntrest(
                Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim(),resId);
        call.enqueue(new Callback<AddIntrestDataOffset>() {
            @Override
            public void onResponse(Call<AddIntrestDataOffset> call, Response<AddIntrestDataOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // onResponse also runs for non-success HTTP codes, in which case body() is null
                // and the view gets null.
                getView().onAddIntrest(response.body());
            }

            @Override
            public void onFailure(Call<AddIntrestDataOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // No error detail is forwarded; the throwable is only printed and the view is told
                // with a null argument.
                getView().onError(null);
            }
        });
    }
}
