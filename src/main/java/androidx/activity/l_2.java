package androidx.activity;

public final class l_2 {
    public static int a(long j, int i5, int i10) {
        return (Long.hashCode(j) + i5) * i10;
    }

    public static String c(String str, int i5) {
        return str + i5;
    }

    public static String d(String str, String str2) {
        return str + str2;
    }

    /**
     * Values 1 to 3 map to names. Any other value returns the literal text "null".
     */
    public static String e(int i5) {
        if (i5 == 1) {
            return "SUSPEND";
        }
        if (i5 == 2) {
            return "DROP_OLDEST";
        }
        if (i5 == 3) {
            return "DROP_LATEST";
        }
        return "null";
    }

    // (b, RecyclerView's own exception-label helper that the shrinker merged here, has no caller
    // in the app and lives in the library itself.)
}
