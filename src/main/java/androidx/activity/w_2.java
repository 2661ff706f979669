/*
 * Adapts a Kotlin Function0 to the platform OnBackInvokedCallback, so each back invocation
 * delivered to this callback calls the stored function.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class w_2 implements OnBackInvokedCallback {
    public final Function0 a;

    public w_2(Function0 function0) {
        this.a = function0;
    }

    @Override
    public final void onBackInvoked() {
        Function0 function0 = this.a;
        Intrinsics.checkNotNullParameter(function0, "$onBackInvoked");
        function0.invoke();
    }
}
