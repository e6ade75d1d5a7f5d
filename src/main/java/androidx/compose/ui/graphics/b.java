/*
 * Unrelated static helpers: color components, notification channels, receiver registration, color
 * spaces, vibration, text auto-sizing, font variations and symbolic links. Each non-empty method
 * forwards its arguments to a single platform or file-system call. No state is shared, so the
 * methods can be called in any order.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ColorSpace;
import android.os.VibrationEffect;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.oem.IPBroadcastReceiver;

import io.bidmachine.rendering.internal.x$a;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;

public final class b {

    // Component 2 is blue in RGB color models.
    public static float a(android.graphics.Color color) {
        return color.getComponent(2);
    }

    public static NotificationChannel b(int importance, String id, String name) {
        // The arguments are reordered: importance comes first here but last in the
        // NotificationChannel constructor.
        return new NotificationChannel(id, name, importance);
    }

    // Flag 2: receiver is exported.
    public static Intent c(Context context, x$a receiver, IntentFilter filter) {
        // Returns the first sticky intent that matches the filter, or null if there is none.
        return context.registerReceiver(receiver, filter, 2);
    }

    public static ColorSpace e() {
        return ColorSpace.get(ColorSpace.Named.BT2020);
    }

    public static VibrationEffect f(int amplitude, long timeout) {
        // The arguments are reordered: createOneShot takes the duration in milliseconds first,
        // then the amplitude.
        return VibrationEffect.createOneShot(timeout, amplitude);
    }

    public static void g() {
    }

    // Flag 2: receiver is exported.
    public static void h(Context context, IPBroadcastReceiver receiver, IntentFilter filter) {
        // Any sticky intent returned by the registration is discarded here.
        context.registerReceiver(receiver, filter, 2);
    }

    // Unit 1: sizes are in dip.
    public static void j(TextView view, int minSize, int maxSize, int stepSize) {
        view.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepSize, 1);
    }

    public static void k(TextView view, String settings) {
        view.setFontVariationSettings(settings);
    }

    public static void m(java.nio.file.Path link, java.nio.file.Path target, FileAttribute<?>[] attrs) throws IOException {
        // Creates link pointing at target and applies attrs atomically; it throws if a file
        // already exists at link.
        Files.createSymbolicLink(link, target, attrs);
    }
}
