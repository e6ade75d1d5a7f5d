/*
 * A Robolectric shadow for GoogleApiAvailability: isGooglePlayServicesAvailable always returns
 * SUCCESS, so code under test that checks for Play services takes its available path.
 */
package com.norvomex.games;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A device with Google Play services (Robolectric's has none). */
@Implements(GoogleApiAvailability.class)
public class PlayServicesAvailable {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
