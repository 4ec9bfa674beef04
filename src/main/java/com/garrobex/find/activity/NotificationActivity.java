/*
 * Notification list screen. onCreate binds the presenter to this activity and, when online,
 * requests the list; the presenter replies through onNotification, which fills a RecyclerView.
 * isMarkAsRead is a public entry point that asks the presenter to mark notifications as read,
 * behind the same connectivity check.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetNotificationPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.INotificationView;
import com.garrobex.find.adapter.NotificationAdapter;
import com.garrobex.find.databinding.ActivityNotificationBinding;
import com.garrobex.find.models.notification.Notification;
import com.garrobex.find.models.notification.NotificationOffset;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity implements INotificationView
{

   ActivityNotificationBinding binding;
   GetNotificationPresenter getNotificationPresenter;
    /**
     * Replaced by a new instance on every successful reply that has items.
     */
    public NotificationAdapter adapter;

    /**
     * Passed to each new adapter as its starting list.
     */
    public List<Notification> notificationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        binding.setActivity(this);
        setScreenToolbar();

        getNotificationPresenter= new GetNotificationPresenter();
        getNotificationPresenter.setView(this);

        notificationList = new ArrayList<>();

        // Without a connection only the alert is shown, and the list stays empty.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getNotificationPresenter.getNotificationList(this);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }

    }



    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.title_notifications));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onNotification(NotificationOffset notificationOffset) {
        try {
            // Status 200 with items fills the list. Status 200 with no items, and any status other
            // than 200 or 401, shows the server message as a toast, while 401 opens the
            // session-expired alert.
            if (notificationOffset.getStatus() == 200) {

                if (notificationOffset.getNotifications().size() > 0) {
                    adapter = new NotificationAdapter(getApplicationContext(),notificationList,this);
                    adapter.clear();
                    adapter.addAll(notificationOffset.getNotifications());
                    // The last setHasFixedSize call sets false, so the RecyclerView may resize
                    // with its content.
                    binding.rcvNoti.setHasFixedSize(true);
                    binding. rcvNoti.setHasFixedSize(false);
                    binding. rcvNoti.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.rcvNoti.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                else {
                    showToast(notificationOffset.getMessage());
                }
            } else {
                if (notificationOffset.getStatus() == 401)
                {
                    sessionExpiredAlrt(this,this);
                }

                else {
                    showToast(notificationOffset.getMessage());
                }

            }
        } catch (Exception e) {
            // Exceptions while reading the reply or filling the list are only printed, and the
            // screen keeps its previous content.
            e.printStackTrace();
        }

    }

    public void isMarkAsRead()
    {
        // Same connectivity guard as the initial load: offline, only the failure alert is shown.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getNotificationPresenter.getMarkAsRead(this);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }

    }

    @Override
    public Context getContext() {
        return null;
    }
}
