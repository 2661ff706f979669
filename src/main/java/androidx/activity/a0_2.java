/*
 * Static helpers grouped by purpose: a linear scale-and-shift on floats, string concatenation into
 * new or caller-supplied builders, a coroutine context with a fresh job, batched map puts,
 * resetting a LiveData to an empty list, and two switches over the codes 1 to 4.
 */
package androidx.activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class a0_2 {

    // ===== Numeric math =====
    public static float b(float value, float scale, float multiplier, float offset) {
        // Subtracts before multiplying, e.g. value 5, scale 2, multiplier 3, offset 1 gives
        // (5-2)*3+1 = 10.
        return (value - scale) * multiplier + offset;
    }

    // ===== String building =====
    public static String c(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String d(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder, so the result also holds whatever sb already contained, and
     * sb stays changed afterwards.
     */
    public static String e(StringBuilder sb, String key, char sep, String value, char end) {
        sb.append(key);
        sb.append(sep);
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String f(StringBuilder sb, List list, char sep) {
        sb.append(list);
        sb.append(sep);
        return sb.toString();
    }

    /**
     * The first context is not used; the result is the second plus a new job.
     */
    public static CoroutineContext g(CoroutineContext first, CoroutineContext second) {
        // The new job has no parent; adding it replaces any job already present in second.
        return second.plus(JobKt.Job(null));
    }

    // ===== Map operations =====
    public static void h(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        // Puts run in order, so a repeated key keeps the value given last.
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    public static void i(androidx.lifecycle.MutableLiveData liveData) {
        liveData.setValue(new ArrayList<>());
    }

    // ===== Type mapping =====
    public static String j(int index) {
        switch (index) {
            case 1: return "RLM_COLLECTION_TYPE_NONE";
            case 2: return "RLM_COLLECTION_TYPE_LIST";
            case 3: return "RLM_COLLECTION_TYPE_SET";
            case 4: return "RLM_COLLECTION_TYPE_DICTIONARY";
            default: return "null";
        }
    }

    public static int a(int input) {
        switch (input) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 4;
            // Inputs 1 to 4 map to 0, 1, 2 and 4, skipping 3; any other input throws
            // NullPointerException.
            default: throw null;
        }
    }
}
