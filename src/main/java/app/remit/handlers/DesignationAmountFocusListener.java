/*
 * Validates the designation amount through the fragment's validateAmountInput whenever the field
 * loses focus. Both type branches behave the same, so the constructor's type value has no effect.
 */
package app.remit.handlers;

import android.view.View;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment;

public final class DesignationAmountFocusListener implements View.OnFocusChangeListener {
    public final RemitToDesignationAmountFragment fragment;
    public final int type;

    public DesignationAmountFocusListener(RemitToDesignationAmountFragment remitToDesignationAmountFragment, int type) {
        this.type = type;
        this.fragment = remitToDesignationAmountFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        RemitToDesignationAmountFragment remitToDesignationAmountFragment = this.fragment;
        switch (type) {
            case 0:
                // Focus gain is ignored, so the value is checked only once the user leaves the
                // field.
                if (hasFocus) {
                    return;
                }
                remitToDesignationAmountFragment.validateAmountInput();
                return;
            default:
                // Mirrors type 0 exactly: blur triggers validation, focus does not.
                if (hasFocus) {
                    return;
                }
                remitToDesignationAmountFragment.validateAmountInput();
                return;
        }
    }
}
