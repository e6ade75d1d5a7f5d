/*
 * Reads values from the context's current theme. Every lookup goes through resolveAttribute2,
 * which returns null for an unset attribute, and each caller turns that null into its own outcome:
 * a supplied default, a fallback dimension resource, or an IllegalArgumentException naming the
 * attribute and the component that needs it.
 */
package app.text;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ThemeAttributes {
    @Nullable
    public static TypedValue resolveAttribute2(@NonNull Context context, @AttrRes int attribute) {
        TypedValue out = new TypedValue();
        // Passing true resolves references, so an attribute pointing at another resource yields
        // that resource's final value.
        return context.getTheme().resolveAttribute(attribute, out, true) ? out : null;
    }

    public static boolean getBooleanAttribute(
            @NonNull Context context, @AttrRes int attribute, boolean defaultValue) {
        TypedValue tv = resolveAttribute2(context, attribute);
        // A value of any other type, such as a plain integer, gives the default rather than being
        // coerced; any non-zero data counts as true.
        if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) {
            return tv.data != 0;
        }
        return defaultValue;
    }

    @Px
    public static int getMinTouchTargetSize(@NonNull Context context) {
        TypedValue value = resolveAttribute2(context, R.attr.minTouchTargetSize);
        float dimension;
        if (value != null && value.type == TypedValue.TYPE_DIMENSION) {
            // The dimension is converted to pixels with the current display metrics, for example
            // 48dp at density 2.0 gives 96.0.
            dimension = value.getDimension(context.getResources().getDisplayMetrics());
        } else {
            dimension = context.getResources().getDimension(R.dimen.mtrl_min_touch_target_size);
        }
        // The cast truncates toward zero, so 47.9 pixels becomes 47.
        return (int) dimension;
    }

    @NonNull
    public static TypedValue requireAttribute(
            @NonNull Context context, @AttrRes int attribute, @NonNull String attributeReferencer) {
        TypedValue tv = resolveAttribute2(context, attribute);
        if (tv == null) {
            // getResourceName throws Resources.NotFoundException for an id it cannot name, which
            // would replace the intended message.
            String attributeName = context.getResources().getResourceName(attribute);
            String message =
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme."
                                    + " You can either set the attribute in your theme or update "
                                    + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            attributeReferencer, attributeName);
            throw new IllegalArgumentException(message);
        }
        return tv;
    }
}
