/*
 * Turns a (position, sample rate) pair into a fade gain: the fade offset and duration, kept in
 * microseconds, are converted to sample counts at the pair's rate, and the position relative to
 * the fade start goes to the provider. Example: offset 1,000,000 us at 48000 Hz is 48000 samples,
 * so position 60000 is asked for as 12000.
 */
package androidx.media3.common.audio;

import android.util.Pair;

import androidx.media3.common.util.Util;

import com.google.common.base.Function;

public final class c implements Function {

    public final long b;

    public final DefaultGainProvider.FadeProvider c;

    public final long d;

    public c(long offsetUs, long durationUs, DefaultGainProvider.FadeProvider fadeProvider) {
        this.b = offsetUs;
        this.c = fadeProvider;
        this.d = durationUs;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        // Conversion happens on every call, so one instance serves pairs with any sample rate.
        int sampleRate = ((Integer) pair.second).intValue();
        return Float.valueOf(this.c.getGainFactorAt(((Long) pair.first).longValue() - Util.durationUsToSampleCount(this.b, sampleRate), Util.durationUsToSampleCount(this.d, sampleRate)));
    }
}
