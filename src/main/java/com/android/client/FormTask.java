/*
 * Defers one of three four-argument calls as a Runnable, holding the arguments as untyped fields
 * and casting them only in run. Kinds 0 and 1 pass three strings and an ArchiveCallback to
 * AndroidSdk.requestAsync or fetchAsync, and any other kind forwards to a static consent-form
 * callback.
 */
package com.android.client;

import archive.ArchiveCallback;

import com.google.android.ump.FormError;

public final class FormTask implements Runnable {
    public final Object first, second, third, fourth;
    public final int kind; // 0=AndroidSdk.requestAsync, 1=AndroidSdk.fetchAsync, otherwise CMP form callback

    public FormTask(Object f, Object s, Object t, Object fo, int k) {
        this.first = f; this.second = s; this.third = t; this.fourth = fo; this.kind = k;
    }

    @Override
    public void run() {
        // A kind that does not match the stored argument types fails only here, as a
        // ClassCastException, not when the task is built.
        switch (kind) {
            case 0:
                AndroidSdk.requestAsync((String)first, (String)second, (String)third, (ArchiveCallback)fourth);
                return;
            case 1:
                AndroidSdk.fetchAsync((String)first, (String)second, (String)third, (ArchiveCallback)fourth);
                return;
            default:
                com.applovin.impl.privacy.cmp.a_2 parent = (com.applovin.impl.privacy.cmp.a_2)first;
                FormError error = (FormError)second;
                // The argument order differs from the field order: third and fourth go first, then
                // first and second.
                com.applovin.impl.privacy.cmp.a_2.f((com.applovin.impl.m0)third, (com.applovin.impl.privacy.cmp.a_2.a_3)fourth, parent, error);
        }
    }
}
