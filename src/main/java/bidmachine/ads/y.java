/*
 * Wraps construction of a begin-get-credential option from an id, a type and a query bundle, and
 * sets the context on an audio track builder.
 */
package bidmachine.ads;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Bundle;
import android.service.credentials.BeginGetCredentialOption;

public final class y {

    public static BeginGetCredentialOption e(String id, String type, Bundle candidateQueryData) {
        return new BeginGetCredentialOption(id, type, candidateQueryData);
    }

    public static void h(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
