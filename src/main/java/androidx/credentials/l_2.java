/*
 * Constructs a web-trigger registration request builder from trigger params and a destination Uri.
 * Also builds a begin-create-credential request from a type, a data bundle and calling-app info.
 */
package androidx.credentials;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.CallingAppInfo;

import java.util.ArrayList;

public final class l_2 {

    public static WebTriggerRegistrationRequest.Builder b(ArrayList triggerParams, Uri destination) {
        return new WebTriggerRegistrationRequest.Builder(triggerParams, destination);
    }

    public static BeginCreateCredentialRequest f(String type, Bundle data, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, data, callingAppInfo);
    }

    public static void i() {
    }
}
