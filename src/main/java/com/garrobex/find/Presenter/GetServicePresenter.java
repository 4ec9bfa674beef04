/*
 * Fetches service listings, the wishlist, the cart and a cart quantity change from the API, and
 * hands each ServiceOffset result to the attached IServiceView. All five methods follow the same
 * path. They may show the loading bar, then build a Retrofit call from the caller's arguments plus
 * the user id, token and trimmed language stored in Prefs. They enqueue the call, and on
 * completion they hide the bar and call onService with the response body, or onError(null) on
 * failure. Results from all five arrive through the same onService callback, so a caller running
 * several at once must track itself which reply it is waiting for.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IServiceView;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.models.service.ServiceOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetServicePresenter extends BasePresenter<IServiceView> {
    /**
     * Requests services filtered by category, sub-category, type and sort. The stored user id is
     * inserted between per_page and limit when forwarded, so any change to the parameter order
     * here must still match getServiceCall's signature.
     */
    public void getServiceList(final Activity act, String cat_id, String scat_id, String type, String sort, String per_page, String limit, final boolean loading) {
        // The same final loading flag governs both showing and hiding, so a silent request
        // (loading false) never touches the bar, and a visible one always hides it again.
        if (loading) {
            getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        }
        Call<ServiceOffset> call = MyApplication.getInstance().getApiService().getServiceCall(cat_id, scat_id, type, sort, per_page, Prefs.getString("userid", ""), limit, Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<ServiceOffset>() {
            @Override
            public void onResponse(Call<ServiceOffset> call, Response<ServiceOffset> response) {
                if (loading) {
                    getView().enableLoadingBar(act, false, null);
                }
                // Retrofit's body() is null for a non-successful HTTP status, so a server error
                // reaches the view as onService(null) rather than onError.
                getView().onService(response.body());
            }

            @Override
            public void onFailure(Call<ServiceOffset> call, Throwable t) {
                if (loading) {
                    getView().enableLoadingBar(act, false, null);
                }
                // Only transport or conversion failures land here. The throwable is just logged
                // and the view gets onError with a null argument, so it has no cause to show.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Always shows the loading bar, unlike getServiceList. page, per_page, sort and type go to
     * getWishlistCall ahead of the stored credentials.
     */
    public void getWishlistList(final Activity act, String page, String per_page, String sort, String type) {
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        Call<ServiceOffset> call = MyApplication.getInstance().getApiService().getWishlistCall(page, per_page, sort, type, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<ServiceOffset>() {
            @Override
            public void onResponse(Call<ServiceOffset> call, Response<ServiceOffset> response) {
                getView().enableLoadingBar(act, false, null);
                getView().onService(response.body());
            }

            @Override
            public void onFailure(Call<ServiceOffset> call, Throwable t) {
                getView().enableLoadingBar(act, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }


    /**
     * loading is not declared final but is never reassigned, so the anonymous callback below may
     * still capture it as effectively final.
     */
    public void getServicesList(final Activity act, String s_id, String colloge, String type, String sort, String page, String origin, String destination, String user_id, String fav, boolean loading) {
        if (loading) {
            getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        }
        // The fixed "30" is always sent as the first argument. HomeFragment.CITY_ID is read now,
        // while the call is built, so a city change after this point does not alter the request in
        // flight. The caller's user_id and the stored "userid" are both sent.
        Call<ServiceOffset> call = MyApplication.getInstance().getApiService().getServicesListCall("30", sort, s_id, colloge, type, HomeFragment.CITY_ID,page, origin, destination, user_id, fav, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<ServiceOffset>() {
            @Override
            public void onResponse(Call<ServiceOffset> call, Response<ServiceOffset> response) {
                if (loading) {
                    getView().enableLoadingBar(act, false, null);
                }
                getView().onService(response.body());
            }

            @Override
            public void onFailure(Call<ServiceOffset> call, Throwable t) {
                if (loading) {
                    getView().enableLoadingBar(act, false, null);
                }
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Fetches one page of the cart, always with the loading bar, and reports it through the same
     * onService callback as the listings.
     */
    public void getCartList(final Activity act, String page, String per_page) {
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        Call<ServiceOffset> call = MyApplication.getInstance().getApiService().getCartCall(page, per_page, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<ServiceOffset>() {
            @Override
            public void onResponse(Call<ServiceOffset> call, Response<ServiceOffset> response) {
                getView().enableLoadingBar(act, false, null);
                getView().onService(response.body());
            }

            @Override
            public void onFailure(Call<ServiceOffset> call, Throwable t) {
                getView().enableLoadingBar(act, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Sends pid, vid and quantity with the stored credentials. The reply is parsed as a
     * ServiceOffset and delivered through onService, like a listing.
     */
    public void getCartQuantityList(final Activity act, String pid, String vid, String quantity) {
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        Call<ServiceOffset> call = MyApplication.getInstance().getApiService().getCartQuantityCall(pid, vid, quantity, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<ServiceOffset>() {
            @Override
            public void onResponse(Call<ServiceOffset> call, Response<ServiceOffset> response) {
                getView().enableLoadingBar(act, false, null);
                getView().onService(response.body());
            }

            @Override
            public void onFailure(Call<ServiceOffset> call, Throwable t) {
                getView().enableLoadingBar(act, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
}
