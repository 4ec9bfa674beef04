/*
 * Reads the user's notifications and marks them as read, both reporting to an INotificationView.
 * Each method shows the loading bar, enqueues a Retrofit call with the credentials held in Prefs,
 * then hides the bar and forwards the body to onNotification, or calls onError with null. Both
 * methods use the same callback, so the view refreshes its list the same way whether it asked for
 * the list or marked it read.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.INotificationView;
import com.garrobex.find.models.notification.NotificationOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which loads the notification list
 */
public class GetNotificationPresenter extends BasePresenter<INotificationView> {

    /**
     * Loads the notifications.
     */
    public void getNotificationList(final Activity activity) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Only the user id, token and language are sent, so the server picks which notifications
        // to return.
        Call<NotificationOffset> call = MyApplication.getInstance().getApiService().getNotificationCall(Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<NotificationOffset>() {
            @Override
            public void onResponse(Call<NotificationOffset> call, Response<NotificationOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // A null body arrives here when the HTTP status is not a success.
                getView().onNotification(response.body());
            }

            @Override
            public void onFailure(Call<NotificationOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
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
     * Marks all notifications as read; the reply carries the updated list.
     */
    public void getMarkAsRead(final Activity activity) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Same credentials as the list call; this request changes read state on the server.
        Call<NotificationOffset> call = MyApplication.getInstance().getApiService().getMarkAsReadCall(Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<NotificationOffset>() {
            @Override
            public void onResponse(Call<NotificationOffset> call, Response<NotificationOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // The reply is treated like a list reply: it goes to onNotification, so the view
                // redraws from it without a second request.
                getView().onNotification(response.body());
            }

            @Override
            public void onFailure(Call<NotificationOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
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
