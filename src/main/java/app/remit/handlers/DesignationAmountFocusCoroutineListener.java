/*
 * Handles focus changes on the designation-amount input by type. Type 0 runs validateAmountInput
 * on every change. Other types launch a coroutine on the IO dispatcher, and when it completes,
 * DesignationAmountErrorHandler receives the focus state and the fragment.
 */
package app.remit.handlers;

import android.view.View;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class DesignationAmountFocusCoroutineListener implements View.OnFocusChangeListener {
    public final RemitToDesignationAmountFragment fragment;
    public final int type;

    public DesignationAmountFocusCoroutineListener(RemitToDesignationAmountFragment remitToDesignationAmountFragment, int type) {
        this.type = type;
        this.fragment = remitToDesignationAmountFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        RemitToDesignationAmountFragment remitToDesignationAmountFragment = this.fragment;
        switch (type) {
            case 0:
                // Unlike type 0 in DesignationAmountFocusListener, this validates on gaining focus
                // as well as on losing it.
                remitToDesignationAmountFragment.validateAmountInput();
                return;
            // The handler takes hasFocus first and the fragment second, the reverse of
            // BranchCodeErrorHandler's argument order.
            default:
                // the focus change is handled once the launched job completes
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DesignationAmountDelayContinuation(null))
                        .invokeOnCompletion(new DesignationAmountErrorHandler(hasFocus, remitToDesignationAmountFragment));
                return;
        }
    }
}
