/*
 * Static helpers with no shared state: int codes mapped to numbers or state names, string joining
 * and formatting, MutableLiveData creation and update, a CoroutineScope builder, a main dispatcher
 * factory list and a four-entry map fill. k_2 uses e to format label text.
 */
package androidx.activity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class m_2 {
    /**
     * Maps codes 1 to 5 onto 0 to 4; any other code reaches throw null, which throws
     * NullPointerException.
     */
    public static long a(int i5) {
        if (i5 == 1) {
            return 0;
        }
        if (i5 == 2) {
            return 1;
        }
        if (i5 == 3) {
            return 2;
        }
        if (i5 == 4) {
            return 3;
        }
        if (i5 == 5) {
            return 4;
        }
        throw null;
    }

    /**
     * LiveData.setValue must run on the main thread, so callers of this helper must too.
     */
    public static androidx.lifecycle.MutableLiveData b(String str) {
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        liveData.setValue(str);
        return liveData;
    }

    /**
     * The scope's context is second plus a fresh Job with no parent; first is only null-checked
     * through getClass and does not join the scope.
     */
    public static CoroutineScope c(CoroutineContext first, CoroutineContext second) {
        Job job = JobKt.Job(null);
        first.getClass();
        return CoroutineScopeKt.CoroutineScope(second.plus(job));
    }

    public static String d(String str, String str2) {
        return str + str2;
    }

    public static String e(Object[] objArr, int i5, String str, String str2) {
        // Arrays.copyOf keeps the first i5 arguments, padding with null if i5 exceeds the array
        // length; str2 is the error message if format returned null.
        String format = String.format(str, Arrays.copyOf(objArr, i5));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        return format;
    }

    /**
     * Returns an iterator over a single AndroidDispatcherFactory; any Throwable while creating it
     * is rethrown as ServiceConfigurationError.
     */
    public static Iterator f() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Keys are written in argument order, so if two keys are equal the later value wins.
     */
    public static void g(int i5, HashMap hashMap, String str, int i10, String str2, int i11, String str3, int i12, String str4) {
        hashMap.put(str, i5);
        hashMap.put(str2, i10);
        hashMap.put(str3, i11);
        hashMap.put(str4, i12);
    }

    public static void h(Object[] objArr, int i5, String str, String str2, androidx.lifecycle.MutableLiveData liveData) {
        String format = String.format(str, Arrays.copyOf(objArr, i5));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        liveData.setValue(format);
    }

    public static String i(int i5) {
        if (i5 == 1) {
            return "PENDING_OPEN";
        }
        if (i5 == 2) {
            return "OPENING";
        }
        if (i5 == 3) {
            return "OPEN";
        }
        if (i5 == 4) {
            return "CLOSING";
        }
        if (i5 == 5) {
            return "CLOSED";
        }
        return "null";
    }
}
