/*
 * An instance of b serves as whichever one-method callback its caller needs, and the int mode
 * fixed at construction picks the branch in invoke and in a(Object), while the other overrides run
 * the same body in every mode. The extra constructors discard their other arguments and only fix a
 * mode, so choosing a constructor amounts to choosing a branch. The static helpers keep no state
 * and either append to a caller's StringBuilder, open a Compose group or forward a lookup.
 */
package androidx.compose.animation;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.arch.core.util.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

import c5.q_2;

import com.applovin.impl.a3_2;
import com.applovin.impl.j5_2;
import com.applovin.impl.sdk.m_2;
import com.applovin.impl.sdk.p_2;
import com.facebook.internal.a0_2;
import com.facebook.internal.j_2;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.ironsource.adqualitysdk.sdk.i.u3d9;
import com.tradplus.ads.common.util.CustomLogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import re.n_2;
import re.r_2;

import yads.d03;
import yads.d24;
import yads.fi1;
import yads.ig1;
import yads.ml1;
import yads.r11;
import yads.rw1;
import yads.vb1;
import yads.w41;
import yads.wp0;
import yads.z95;

import zd.o_2;

public final class b implements o_2.a_2, Function, m_2.d, j_2.a_2, com.google.firebase.components.d, z95, d03, q_2.a_2, oi.b, re.j_2.a_2.a_3, r_2 {

    // Selects which callback body the shared interface methods run.
    public final int b_4;
    public b(int mode) {
        b_4 = mode;
    }
    public static com.mbridge.msdk.foundation.same.image.b b() {
        return com.mbridge.msdk.foundation.same.image.b.a(com.mbridge.msdk.foundation.controller.c.n().d());
    }
    /**
     * Opens a replaceable group under key before reading the local density, so the caller must
     * close that group later or the composition's groups are left unbalanced.
     */
    public static Object d(Composer composer, int key) {
        composer.startReplaceableGroup(key);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }
    public static String e(String first, String second, String third) {
        return u3d9.ﾒ(first, second, new StringBuilder(), third);
    }
    /**
     * The builder is mutated and keeps the text, and the logged message is its full contents, so a
     * builder already holding "id=" plus "42" logs "id=42".
     */
    public static void f(StringBuilder stringBuilder, String text, p_2 logger, String tag) {
        stringBuilder.append(text);
        logger.a(tag, stringBuilder.toString());
    }
    /**
     * Appends first, then second, so a builder holding "a" with "b" and "c" logs "abc".
     */
    public static void g(StringBuilder stringBuilder, String first, String second, CustomLogUtils customLogUtils, CustomLogUtils.TradPlusLog tradPlusLog) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        customLogUtils.log(tradPlusLog, stringBuilder.toString());
    }
    public static void h(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
    }
    @Override
    public String a(ContentResolver contentResolver, String name) {
        return Settings.Global.getString(contentResolver, name);
    }
    @Override
    public Object apply(Object object) {
        return a3_2.y((j5_2)object);
    }
    @Override
    public void c(boolean enabled) {
        // A false flag does nothing, and a true one acts only while the class check returns false;
        // the task is handed to the executor returned by z1.q_2.d(), so this call does not wait
        // for the work.
        if (enabled) {
            a2.b instance = a2.b.a;
            if (!p2.a_2.b(a2.b.class)) {
                try {
                    try {
                        z1.q_2.d().execute(new a2.a_2(0));
                        return;
                    }
                    catch (Exception exception) {
                        a0_2 utility = a0_2.a;
                        a0_2.E(a2.b.b, exception);
                        return;
                    }
                }
                catch (Throwable throwable) {
                    p2.a_2.a(a2.b.class, throwable);
                }
            }
        }
    }
    @Override
    public Object create(com.google.firebase.components.b container) {
        return FirebaseMessagingRegistrar.a(container);
    }
    @Override
    public n_2[] createExtractors() {
        return new n_2[]{new we.b()};
    }
    @Override
    public Object get_2() {
        return "ColorSource don't found. Can't create context gradient";
    }
    // Loads the FLAC extractor constructor only when the native library is available.
    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable; the null
        // receiver works because isAvailable is static, and a missing class throws
        // ClassNotFoundException instead of returning null.
        if (Boolean.TRUE.equals(Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            // asSubclass throws ClassCastException if the loaded class is not an n_2, and the
            // constructor looked up takes a single int.
            return Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor").asSubclass(n_2.class).getConstructor(int.class);
        }
        return null;
    }
    @Override
    public void invoke(Object object) {
        // Modes 2, 3 and 19 only check the argument: the cast throws on a wrong type and getClass
        // on null. Mode 15 forwards to rw1.a, and every other mode, such as 20, expects a p3.b.
        switch(this.b_4) {
            case 2: {
                ((ce.b)object).getClass();
                break;
            }
            case 3: {
                ((ce.b)object).getClass();
                break;
            }
            case 15: {
                rw1.a((d24)object);
                break;
            }
            case 19: {
                ((p3.b)object).getClass();
                break;
            }
            default: {
                ((p3.b)object).getClass();
            }
        }
    }
    /**
     * Only mode 3 is kept, which invoke routes to the ce.b branch.
     */
    public b(ce.b.a_2 source, boolean flag) {
        b_4 = 3;
    }
    @Override
    public boolean a(Object object) {
        // The cast comes before the switch, so every mode needs a Long; modes not listed,
        // including 15, fall through to wp0.b, while mode 11 with 5L calls fi1.a(5).
        Long value = (Long)object;
        switch(this.b_4) {
            case 11: {
                return fi1.a(value.longValue());
            }
            case 12: {
                return ig1.a(value.longValue());
            }
            case 13: {
                return ml1.b(value.longValue());
            }
            case 14: {
                return r11.c(value);
            }
            case 16: {
                return vb1.b(value.longValue());
            }
            case 17: {
                return w41.a(value.longValue());
            }
        }
        return wp0.b(value.longValue());
    }
    public b(Object source, int index, int mode) {
        b_4 = mode;
    }
    /**
     * Mode 20 matches no case, so invoke takes the p3.b default and a(Object) ends in wp0.b.
     */
    public b(p3.b.a_2 source, n4.o_2 first, n4.r_2 second) {
        b_4 = 20;
    }
}
