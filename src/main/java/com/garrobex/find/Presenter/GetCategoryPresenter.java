/*
 * Loads categories for one resId and type and delivers the CategoryOffset to the ICategoryView
 * through onGetCat, despite the method name getNotificationList. The call is asynchronous. The
 * loading bar goes on before queuing and off in both callbacks before the result or error reaches
 * the view.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ICategoryView;
import com.garrobex.find.models.category.CategoryOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the Category list
 */
public class GetCategoryPresenter extends BasePresenter<ICategoryView> {

    /**
     * getting category
     * @param activity
     * @param resId
     * @param type
     */
    public void getNotificationList(final Activity activity,String resId , String type) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // resId and type lead the argument list, followed by the stored user id, token and trimmed
        // language, each defaulting to an empty string.
        Call<CategoryOffset> call = MyApplication.getInstance().getApiService().getCatCall(resId , type ,
                Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim());
        call.enqueue(new Callback<CategoryOffset>() {
            @Override
            public void onResponse(Call<CategoryOffset> call, Response<CategoryOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // A non-success HTTP status still arrives here, passing a null body to the view.
                getView().onGetCat(response.body());
            }

            @Override
            public void onFailure(Call<CategoryOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Failures reach the view as onError(null); the cause is only printed.
                getView().onError(null);
            }
        });
    }
}
