/*
 * Runs the tel/mail remit fragment's input validation whenever the watched view loses focus. Both
 * branches of the mode switch do exactly the same, so the mode does not change behaviour.
 */
package app.ctr.callbacks;

import android.view.View;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment;

public final class TelMailFocusLossListener implements View.OnFocusChangeListener {
    public final int mode;
    public final CTRTelMailRemitInputFragment fragment;

    public TelMailFocusLossListener(CTRTelMailRemitInputFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                int Short = CTRTelMailRemitInputFragment.ZERO;
                // Gaining focus does nothing, so errors appear only after the user leaves the
                // field.
                if (!hasFocus) {
                    fragment.validateInput();
                }
                break;
            default:
                int Int = CTRTelMailRemitInputFragment.ZERO;
                if (!hasFocus) {
                    fragment.validateInput();
                }
                break;
        }
    }
}
