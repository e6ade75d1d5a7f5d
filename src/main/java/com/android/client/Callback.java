package com.android.client;

/**
 * The host's callback for an asynchronous SDK call: one result or one failure message.
 */
public interface Callback {
    void onSuccess(String result);

    void onFailure(String errorMessage);
}
