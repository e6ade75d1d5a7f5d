package com.android.client;

/**
 * The host's listener for the remote-config values the SDK applies (JSON object text).
 */
public interface IRemoteConfigSyncListener {
    void onRemoteConfigSynced(String config);
}
