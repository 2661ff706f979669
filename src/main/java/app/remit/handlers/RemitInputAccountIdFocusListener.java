/*
 * Handles focus changes for the remit account-id input screen, by mode. Mode 0 calls the
 * fragment's validateInputs when focus is lost. Any other mode reacts to both focus gain and loss.
 * It launches a BranchCodeDelayCoroutine on the IO dispatcher and registers an
 * AccountIdErrorHandler to receive the fragment and the focus state when that job completes.
 */
package app.remit.handlers;

import android.view.View;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class RemitInputAccountIdFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final RemitInputAccountIdFragment fragment;

    public RemitInputAccountIdFocusListener(RemitInputAccountIdFragment fragment, int i) {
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
                // Only focus loss triggers validation; gaining focus returns at once.
                if (!hasFocus) {
                    fragment.validateInputs();
                    return;
                }
                return;
            default:
                // Unlike mode 0, this branch does not test hasFocus, so each focus change launches
                // a separate job in a newly created IO scope.
                int i3 = RemitInputAccountIdFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Starts the delay job and hands the focus state to the callback registered on it
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BranchCodeDelayCoroutine(null)).invokeOnCompletion(new AccountIdErrorHandler(fragment, hasFocus));
                return;
        }
    }
}
