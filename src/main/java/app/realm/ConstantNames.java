/*
 * Static helpers that wrap a Boolean in an ObservableField and map integer codes to camera state,
 * capture state and JSON token names.
 */
package app.realm;

import androidx.databinding.ObservableField;

public final class ConstantNames {
    public static ObservableField<Boolean> toObservable(Boolean value) {
        // The field is created empty and then set, so a null argument gives a field that holds
        // null.
        ObservableField<Boolean> observableBoolean = new ObservableField<>();
        observableBoolean.set(value);
        return observableBoolean;
    }

    public static String getCameraStateName(int state) {
        if (state == 1) return "INITIALIZED";
        if (state == 2) return "PENDING_OPEN";
        if (state == 3) return "OPENING";
        if (state == 4) return "OPENED";
        if (state == 5) return "CLOSING";
        if (state == 6) return "REOPENING";
        if (state == 7) return "RELEASING";
        if (state == 8) return "RELEASED";
        // Unlike the other lookups, a code outside 1 to 8 throws NullPointerException here instead
        // of returning text.
        throw null;
    }

    /**
     * Codes 1 to 10 map to token names, and any other code returns the text "null".
     */
    public static String getJsonTokenName(int token) {
        if (token == 1) return "BEGIN_ARRAY";
        if (token == 2) return "END_ARRAY";
        if (token == 3) return "BEGIN_OBJECT";
        if (token == 4) return "END_OBJECT";
        if (token == 5) return "NAME";
        if (token == 6) return "STRING";
        if (token == 7) return "NUMBER";
        if (token == 8) return "BOOLEAN";
        if (token == 9) return "NULL";
        if (token == 10) return "END_DOCUMENT";
        return "null";
    }

    /**
     * This uses the same table as getCameraStateName, but unknown codes return the text "null".
     */
    public static String getCaptureStateName(int state) {
        if (state == 1) return "INITIALIZED";
        if (state == 2) return "PENDING_OPEN";
        if (state == 3) return "OPENING";
        if (state == 4) return "OPENED";
        if (state == 5) return "CLOSING";
        if (state == 6) return "REOPENING";
        if (state == 7) return "RELEASING";
        if (state == 8) return "RELEASED";
        return "null";
    }
}
