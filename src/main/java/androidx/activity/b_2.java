package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.util.Log;

import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realm_value_t;

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.LongTransports;
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter;

import kotlin.jvm.internal.Intrinsics;
import ui.UtilDialogFragment;

public final class b_2 {

    // ===== Bundle and Realm helpers =====
    public static Bundle a(String key, FidoQRCodeParameter parameter) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, parameter);
        return bundle;
    }

    public static realm_value_t b(io.realm.kotlin.internal.interop.JvmMemTrackingAllocator realm, Long token,
            String className, NativePointer objPointer, String fieldName) {
        // The value is read before Intrinsics.checkNotNullParameter runs; className takes no part.
        realm_value_t value = LongTransports.of(realm, token);
        Intrinsics.checkNotNullParameter(objPointer, fieldName);
        return value;
    }

    // ===== String helpers =====
    // (c, an argument-count check of Firebase Analytics' internal measurement code that the
    // shrinker merged here, is the library's own and has no caller in the app: it stays out.)

    public static String d(StringBuilder sb, int value, char separator) {
        // Appends to the caller's builder, so earlier contents stay in the result.
        sb.append(value);
        sb.append(separator);
        return sb.toString();
    }

    // ===== Dialog helpers =====
    public static void e(FragmentManager fm, String message, Class dialogClass,
            UtilDialogFragment dialog, FragmentManager fm2) {
        Intrinsics.checkNotNullExpressionValue(fm, message);
        // Shown on fm2, not fm; the tag is the class's simple name.
        dialog.show(fm2, dialogClass.getSimpleName());
    }

    // ===== Log helpers =====
    public static void f(String prefix, String message, String tag) {
        // Logged as a warning; the text is prefix then message.
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static String g(int level) {
        // Levels 1 to 9 map in order; anything else returns the text "null".
        switch (level) {
            case 1: return "RLM_LOG_LEVEL_ALL";
            case 2: return "RLM_LOG_LEVEL_TRACE";
            case 3: return "RLM_LOG_LEVEL_DEBUG";
            case 4: return "RLM_LOG_LEVEL_DETAIL";
            case 5: return "RLM_LOG_LEVEL_INFO";
            case 6: return "RLM_LOG_LEVEL_WARNING";
            case 7: return "RLM_LOG_LEVEL_ERROR";
            case 8: return "RLM_LOG_LEVEL_FATAL";
            case 9: return "RLM_LOG_LEVEL_OFF";
            default: return "null";
        }
    }
}
