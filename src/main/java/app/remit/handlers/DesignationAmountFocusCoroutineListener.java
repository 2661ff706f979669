package app.remit.handlers;

import android.view.View;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment;

/**
 * Unlike DesignationAmountFocusListener, type 0 here validates on every focus change, gaining as
 * well as losing.
 */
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
        // Other types pass the hasFocus value captured now to a handler that runs after the
        // launched job completes.
        switch (type) {
            case 0:
                remitToDesignationAmountFragment.validateAmountInput();
                return;
            default:
                // the focus change is handled once the launched job completes
                androidx.activity.b0_2.A(zb.a0_2.a(zb.l0_2.b), null, new DesignationAmountDelayContinuation(null), 3)
                        .invokeOnCompletion(new DesignationAmountErrorHandler(hasFocus, remitToDesignationAmountFragment));
                return;
        }
    }
}
