package com.android.client;

/**
 * The host's listener for SDK notifications (customer-support messages, push data): an event name
 * and its data as text.
 */
public interface INotificationEvent {
    void onNotificationEvent(String event, String data);
}
