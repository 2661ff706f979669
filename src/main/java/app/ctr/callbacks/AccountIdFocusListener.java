package app.ctr.callbacks;
import androidx.activity.b0_2;

import android.view.View;


import debounce.AppDispatchers;
import app.coroutine.CoroutineScopes;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment;

/**
 * Mode 0 validates on focus loss; other modes run a delay job, then the error handler with this
 * event's focus state.
 */
public final class AccountIdFocusListener implements View.OnFocusChangeListener {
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
                // hasFocus is captured at the event, not read again when the job completes.
                b0_2.A(CoroutineScopes.create(AppDispatchers.getDispatcher()), null, (scope, cont) -> AccountIdDelayJobKt.accountIdDelayJob(cont), 3).invokeOnCompletion(new AccountIdErrorHandler(fragment, hasFocus));
                break;
        }
    }
}
