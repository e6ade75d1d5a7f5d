/*
 * Decrypts response payloads and parses them into a flag-and-object pair, so RemoteConfig can test
 * success without catching exceptions.
 */
package com.norvomex.remote;

import android.util.Pair;

import com.norvomex.base.util.AppUtil;

import core.AppContext;

import org.json.JSONObject;

public class RemoteDataParser {
    private RemoteDataParser() {
    }

    public static String decrypt(String encryptedData) {
        return AppUtil.decryptString(AppContext.get(), encryptedData);
    }

    /**
     * Returns (false, null) for null or non-object input, for example "[1]".
     */
    public static Pair<Boolean, JSONObject> parseToPair(String jsonString) {
        try {
            if (jsonString == null) {
                return new Pair<>(false, null);
            }
            JSONObject json = new JSONObject(jsonString);
            return new Pair<>(true, json);
        } catch (Exception e) {
            return new Pair<>(false, null);
        }
    }
}
