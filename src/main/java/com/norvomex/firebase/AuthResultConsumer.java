/*
 * Turns a Boolean result into a call to one of two static FBAuth handlers, chosen by the integer
 * kind fixed at construction. It passes along the stored auth, callback and account, so one class
 * serves both the sign-in path and the link path.
 */
package com.norvomex.firebase;

import androidx.core.util.Consumer;

import f7.h_2;

import auth.LoginCallback;

public final class AuthResultConsumer implements Consumer {
    public final int kind;
    public final FBAuth auth;
    public final LoginCallback callback;
    public final h_2 account;

    public AuthResultConsumer(FBAuth auth, LoginCallback callback, h_2 account, int kind) {
        this.kind = kind;
        this.auth = auth;
        this.callback = callback;
        this.account = account;
    }

    @Override
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        // Kind 0 goes to onSignInResult. Every other value, not only 1, falls through to
        // onLinkResult.
        switch (this.kind) {
            case 0:
                FBAuth.onSignInResult(this.auth, this.callback, this.account, result);
                return;
            default:
                FBAuth.onLinkResult(this.auth, this.callback, this.account, result);
                return;
        }
    }
}
