/*
 * Callback taking a NotificationOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.notification.NotificationOffset;

public interface INotificationView extends IBaseView {
    void onNotification(NotificationOffset offset);
}
