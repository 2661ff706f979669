/*
 * Handles focus changes on the branch-code input screen, branching on the mode given at
 * construction. In mode 0, losing focus triggers the fragment's field validation. In any other
 * mode, a coroutine runs BranchCodeDelayJob with the fragment, and CtrInputBranchCodeErrorHandler
 * receives the fragment and the focus flag once that job ends.
 */
package app.ctr.callbacks;

import android.view.View;


import debounce.AppDispatchers;
import app.coroutine.CoroutineScopes;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BranchCodeFocusListener implements View.OnFocusChangeListener {
    /**
     * Mode 0 means validate on blur, and any other value takes the coroutine branch.
     */
    public final int mode;
    public final CTRInputBranchCodeFragment fragment;

    public BranchCodeFocusListener(CTRInputBranchCodeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                int Int = CTRInputBranchCodeFragment.DEFAULT_VALUE;
                if (!hasFocus) {
                    fragment.validateFields();
                }
                break;
            default:
                int Short = CTRInputBranchCodeFragment.DEFAULT_VALUE;
                // launch returns the Job immediately, so the error handler runs later, after the
                // job finishes, fails or is cancelled, rather than inside this callback.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> BranchCodeDelayJobKt.BranchCodeDelayJob(fragment, cont)).invokeOnCompletion(new CtrInputBranchCodeErrorHandler(fragment, hasFocus));
                break;
        }
    }
}
