/*
 * Packages one deferred call as a Runnable so it can be posted and run later. Each constructor
 * fixes mode and fills the same six generic fields with its own argument types. run switches on
 * mode and casts the fields back. Mode 0 calls GamesManager.loginBindPlayGames, and any other mode
 * calls a83.a with the stored pieces, failure and flag.
 */
package com.norvomex.games;

import oa.GamesEventListener;

import java.io.IOException;

import org.json.JSONObject;

import qa.GameServices;

import yads.a83;
import yads.b83;
import yads.h73;
import yads.m03;

public final class ResultRunnable implements Runnable {

    public final int mode;

    public final Object target;
    public final Object payload;
    public final Object key;
    public final Object handler;
    public final Object failure;
    public final boolean enabled;

    /**
     * Sets mode 1, so run takes its default branch; the arguments are passed on to a83.a in the
     * same order they are given here.
     */
    public ResultRunnable(a83 target, b83 key, m03 payload, h73 callback, IOException e, boolean enabled) {
        this.mode = 1;
        this.target = target;
        this.key = key;
        this.payload = payload;
        this.handler = callback;
        this.failure = e;
        this.enabled = enabled;
    }

    public ResultRunnable(
            GamesManager manager,
            String key,
            JSONObject message,
            boolean state,
            GameServices services,
            GamesEventListener listener
    ) {
        // In mode 0 the handler slot carries the GameServices and the failure slot carries the
        // GamesEventListener, so the field names do not describe their contents on this path.
        this.mode = 0;
        this.target = manager;
        this.key = key;
        this.payload = message;
        this.enabled = state;
        this.handler = services;
        this.failure = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((GamesManager) target).loginBindPlayGames(
                        (String) key,
                        (JSONObject) payload,
                        enabled,
                        (GameServices) handler,
                        (GamesEventListener) failure
                );
                return;

            // Every mode other than 0 lands here, and only the first constructor sets such a mode,
            // so these casts match that constructor's argument types.
            default:
                a83 owner =
                        (a83) target;

                b83 requestKind =
                        (b83) key;

                m03 requestBody =
                        (m03) payload;

                h73 localCallback =
                        (h73) handler;

                IOException localFailure =
                        (IOException) failure;

                owner.a(
                        requestKind,
                        requestBody,
                        localCallback,
                        localFailure,
                        enabled
                );
        }
    }
}
