/*
 * Triggers the value-ID remit fragment's input validation each time the observed view loses focus.
 * Both branches of the mode switch run the same check, so every mode behaves alike.
 */
package app.ctr.callbacks;

import android.view.View;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment;

public final class ValueIdFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final CTRValueIDBusinessRemitInputFragment fragment;

    public ValueIdFocusListener(CTRValueIDBusinessRemitInputFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                int Int = CTRValueIDBusinessRemitInputFragment.DEFAULT_CONSTANT;
                // Gaining focus is ignored, so the field is checked only once the user moves away
                // from it.
                if (!hasFocus) {
                    fragment.validateInput();
                }
                break;
            default:
                int Long = CTRValueIDBusinessRemitInputFragment.DEFAULT_CONSTANT;
                if (!hasFocus) {
                    fragment.validateInput();
                }
                break;
        }
    }
}
