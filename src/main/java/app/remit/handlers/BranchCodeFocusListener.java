/*
 * Runs the branch-code fragment's validateInputs when the watched field loses focus. Both switch
 * branches are identical, so the type passed to the constructor does not change the result.
 */
package app.remit.handlers;

import android.view.View;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment;

public final class BranchCodeFocusListener implements View.OnFocusChangeListener {
    public final RemitInputBranchCodeFragment fragment;
    public final int type;

    public BranchCodeFocusListener(RemitInputBranchCodeFragment remitInputBranchCodeFragment, int type) {
        this.type = type;
        this.fragment = remitInputBranchCodeFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        RemitInputBranchCodeFragment remitInputBranchCodeFragment = this.fragment;
        switch (type) {
            case 0:
                // Focus gain returns early, so only focus loss reaches validation.
                if (hasFocus) {
                    return;
                }
                remitInputBranchCodeFragment.validateInputs();
                return;
            default:
                // Same rule as type 0: validate on blur only.
                if (hasFocus) {
                    return;
                }
                remitInputBranchCodeFragment.validateInputs();
                return;
        }
    }
}
