package androidx.activity;

import kotlin.jvm.functions.Function0;

// Calls reportFullyDrawn on the given activity when invoked
public final class f_2 implements Function0 {
    public final ComponentActivity a;

    public f_2(ComponentActivity activity) {
        this.a = activity;
    }

    @Override
    public Object invoke() {
        // Always returns null; the Function0 result carries no value.
        a.reportFullyDrawn();
        return null;
    }
}
