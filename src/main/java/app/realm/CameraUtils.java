/*
 * Static helpers that parse part of a string as an int, build strings from text and numbers, and
 * turn small integer codes into upper-case state or format names.
 */
package app.realm;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realm_value_t;

public final class CameraUtils {
    /**
     * Parses str from beginIndex up to, but not including, endIndex. For ("ab123", 2, 5) it parses
     * "123" to 123. A bad range or non-digit text throws.
     */
    public static int parseSubstringInt(String str, int beginIndex, int endIndex, String label) {
        String substring = str.substring(beginIndex, endIndex);
        Intrinsics.checkNotNullExpressionValue(substring, label);
        return Integer.parseInt(substring);
    }

    public static realm_value_t createRealmValue(NativePointer ptr, String label) {
        // Throws if ptr is null, using label as the name in the exception. Otherwise it returns a
        // newly constructed value.
        Intrinsics.checkNotNullParameter(ptr, label);
        realm_value_t value = new realm_value_t();
        return value;
    }

    public static String concatWithLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Codes 1 to 8 map to names. Any other code returns the four-letter text "null", not a null
     * reference.
     */
    public static String getDeviceStateName(int state) {
        if (state == 1) return "UNINITIALIZED";
        if (state == 2) return "INITIALIZED";
        if (state == 3) return "GET_SURFACE";
        if (state == 4) return "OPENING";
        if (state == 5) return "OPENED";
        if (state == 6) return "CLOSED";
        if (state == 7) return "RELEASING";
        if (state == 8) return "RELEASED";
        return "null";
    }

    /**
     * Codes 1 to 4 map to names, and any other code also returns the text "null".
     */
    public static String getImageFormatName(int format) {
        if (format == 1) return "PRIV";
        if (format == 2) return "YUV";
        if (format == 3) return "JPEG";
        if (format == 4) return "RAW";
        return "null";
    }
}
