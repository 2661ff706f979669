/*
 * Reacts to focus changes on the account-id input screen, with behaviour chosen by the mode fixed
 * at construction. Mode 0 asks the fragment to validate its inputs once focus leaves. Every other
 * mode launches a coroutine running accountIdDelayJob, and hands the focus flag to
 * AccountIdErrorHandler when that job ends.
 */
package app.ctr.callbacks;

import android.view.View;


import debounce.AppDispatchers;
import app.coroutine.CoroutineScopes;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountIdFocusListener implements View.OnFocusChangeListener {
    /**
     * A value of 0 selects validation on blur, and any other value takes the coroutine path.
     */
    public final int mode;
    public final CTRInputAccountIdFragment fragment;

    public AccountIdFocusListener(CTRInputAccountIdFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                int Long = CTRInputAccountIdFragment.LINK_SPAN_INDEX;
                if (!hasFocus) {
                    fragment.validateInputs();
                }
                break;
            default:
                int Int = CTRInputAccountIdFragment.LINK_SPAN_INDEX;
                // The job runs on a new scope built from AppDispatchers' dispatcher, so this call
                // returns at once; the completion handler fires after the job finishes, fails or
                // is cancelled.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> AccountIdDelayJobKt.accountIdDelayJob(cont)).invokeOnCompletion(new AccountIdErrorHandler(fragment, hasFocus));
                break;
        }
    }
}
