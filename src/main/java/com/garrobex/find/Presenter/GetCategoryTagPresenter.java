/*
 * Loads the tagged category list for the current user and gives the result to the ICategoryTagView
 * through onGetCat. Its CategoryOffset is the class from the category.tag package, not the one
 * used by GetCategoryPresenter. The loading bar is shown before the asynchronous call and hidden
 * in both callbacks before the view is told.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ICategoryTagView;
import com.garrobex.find.models.category.tag.CategoryOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the Category tag list
 */
public class GetCategoryTagPresenter extends BasePresenter<ICategoryTagView> {

    /**
     * getting category with Tag
     * @param activity
     */
    public void getCatTagList(final Activity activity) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Only stored user id, token and trimmed language are sent; unset preferences go out as
        // empty strings.
        Call<CategoryOffset> call = MyApplication.getInstance().getApiService().getCatTagCall(
                Prefs.getString("userid",""),
                Prefs.getString("token",""),
                Prefs.getString("lang","").trim());
        call.enqueue(new Callback<CategoryOffset>() {
            @Override
            public void onResponse(Call<CategoryOffset> call, Response<CategoryOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // Retrofit routes non-success HTTP replies here too, so the view may receive null.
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
                // The view gets null instead of the throwable.
                getView().onError(null);
            }
        });
    }
}
