/*
 * Reacts to focus changes on the branch-code input, choosing its behaviour by the type fixed at
 * construction. Type 0 validates synchronously when focus is lost. Any other type starts a
 * coroutine and leaves the reaction to BranchCodeErrorHandler, which gets the fragment and the
 * focus state once the job finishes.
 */
package app.remit.handlers;

import android.view.View;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class BranchCodeFocusCoroutineListener implements View.OnFocusChangeListener {
    public final RemitInputBranchCodeFragment fragment;
    public final int type;

    public BranchCodeFocusCoroutineListener(RemitInputBranchCodeFragment remitInputBranchCodeFragment, int type) {
        this.type = type;
        this.fragment = remitInputBranchCodeFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        RemitInputBranchCodeFragment remitInputBranchCodeFragment = this.fragment;
        switch (type) {
            case 0:
                // Gaining focus does nothing for type 0.
                if (!hasFocus) {
                    remitInputBranchCodeFragment.validateInputs();
                    break;
                }
                break;
            // A new scope on the IO dispatcher is built for each change, so every change has its
            // own job and its own captured hasFocus.
            default:
                // the focus change is handled once the launched job completes
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BranchCodeDelayCoroutine(null))
                        .invokeOnCompletion(new BranchCodeErrorHandler(remitInputBranchCodeFragment, hasFocus));
                return;
        }
    }
}
