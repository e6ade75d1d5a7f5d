package com.android.client;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * Sends SDK messages to a Unity engine host: UnityPlayer.UnitySendMessage(gameObject, method,
 * text) when the engine is present, else the message is only logged.
 */
public final class Unity {
    private static String gameObject = "AndroidSdkListener";

    private Unity() {}

    public static void setGameObject(String name) {
        gameObject = name;
    }

    /** Sends text to the engine's method of the SDK's game object. */
    public static void sendMessage(String method, String text) {
        try {
            Class<?> player = Class.forName("com.unity3d.player.UnityPlayer");
            Method send = player.getMethod("UnitySendMessage", String.class, String.class, String.class);
            send.invoke(null, gameObject, method, text);
        } catch (Throwable e) {
            Log.d("Unity", method + ": " + text);
        }
    }
}
