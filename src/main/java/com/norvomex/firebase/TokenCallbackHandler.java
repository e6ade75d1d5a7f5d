/*
 * Holds three generic values and serves three callback roles, each casting the values differently.
 * As a zd.h_2 it calls y.h with the two parts of a y.a_2 plus a q_2 and a t. As a completion
 * listener it passes key, value and target as the LoginCallback to FBAuth.onSignInComplete. As a
 * success listener it hands target as the ArchiveCallback to FirestoreImpl.forwardEmptySuccess.
 */
package com.norvomex.firebase;

import archive.ArchiveCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import auth.LoginCallback;

import me.q_2;
import me.t;
import me.y;

import zd.h_2;

public final class TokenCallbackHandler implements OnCompleteListener, OnSuccessListener, h_2 {
    public final Object target;
    public final Object key;
    public final Object value;

    /**
     * The role decides which types the constructor must receive. A wrong type surfaces only as a
     * ClassCastException when the callback fires.
     */
    public TokenCallbackHandler(Object target, Object key, Object value) {
        this.target = target;
        this.key = key;
        this.value = value;
    }

    @Override // zd.h_2
    public void accept(Object obj) {
        ((y) obj).h(((y.a_2) this.target).a, ((y.a_2) this.target).b, (q_2) this.key, (t) this.value);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        FBAuth.onSignInComplete((String) this.key, (String) this.value, (LoginCallback) this.target, task);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        FirestoreImpl.forwardEmptySuccess((ArchiveCallback) this.target, (String) this.key, (String) this.value, (Void) obj);
    }
}
