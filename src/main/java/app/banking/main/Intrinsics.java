package app.banking.main;

/**
 * The shrunk names of kotlin.jvm.internal.Intrinsics as the destination listener calls them:
 * f checks a parameter, e an expression value, l reports a lateinit property read before it was
 * set.
 */
public final class Intrinsics {
    private Intrinsics() {}

    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
