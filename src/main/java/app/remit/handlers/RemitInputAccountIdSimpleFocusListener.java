/*
 * Handles focus changes for the remit account-id input screen; both modes act the same. On focus
 * loss each calls the fragment's validateInputs, and on focus gain each does nothing. The mode
 * field only chooses which of the two identical branches runs.
 */
package app.remit.handlers;

import android.view.View;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RemitInputAccountIdSimpleFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final RemitInputAccountIdFragment fragment;

    public RemitInputAccountIdSimpleFocusListener(RemitInputAccountIdFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.mode;
        RemitInputAccountIdFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = RemitInputAccountIdFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    fragment.validateInputs();
                    return;
                }
                return;
            default:
                int i3 = RemitInputAccountIdFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same rule as mode 0: a field is validated when it is left, not when it is
                // entered.
                if (!hasFocus) {
                    fragment.validateInputs();
                    return;
                }
                return;
        }
    }
}
