/*
 * Handles focus loss on the paperless transfer-to screen, with two modes set at construction. Mode
 * 0 is gated on isAgreed, then validates input and refreshes the next button. Any other mode
 * checks the view model's number text for unsupported characters, sets isSubmitting and
 * getHasError from that check, and refreshes the next button. Gaining focus does nothing in either
 * mode.
 */
package app.remit.handlers;

import android.view.View;

import app.text.format.JapaneseTextUtil;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PaperlessTransferToFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final TPPPaperlessTransferToFragment fragment;

    public PaperlessTransferToFocusListener(TPPPaperlessTransferToFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.mode;
        TPPPaperlessTransferToFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = TPPPaperlessTransferToFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    // checkNotNull throws if isAgreed has no value; false skips both calls below.
                    Boolean value = (Boolean) fragment.getTransferViewModel().isAgreed().getValue();
                    Intrinsics.checkNotNull(value);
                    if (value.booleanValue()) {
                        fragment.validateInput();
                        fragment.updateNextButtonState();
                        return;
                    }
                    return;
                }
                return;
            default:
                int i3 = TPPPaperlessTransferToFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    // z stays true when the number text is null or empty.
                    boolean z = true;
                    String value2 = fragment.getTransferViewModel().getNumberText().getValue();
                    if (value2 != null && value2.length() != 0) {
                        z = false;
                    }
                    // A blank field sets both flags to false, so it is treated as neither
                    // erroneous nor ready.
                    if (z) {
                        fragment.getTransferViewModel().getHasError().setValue(Boolean.FALSE);
                        fragment.getTransferViewModel().isSubmitting().setValue(Boolean.FALSE);
                    } else {
                        String value3 = fragment.getTransferViewModel().getNumberText().getValue();
                        if (value3 != null) {
                            // isSubmitting takes the result of hasUnsupportedChars; the write is
                            // skipped if this second read returns null.
                            fragment.getTransferViewModel().isSubmitting().setValue(JapaneseTextUtil.INSTANCE.hasUnsupportedChars(value3));
                        }
                        androidx.lifecycle.MutableLiveData<Boolean> kanaReady = fragment.getTransferViewModel().getHasError();
                        Boolean value4 = (Boolean) fragment.getTransferViewModel().isSubmitting().getValue();
                        Intrinsics.checkNotNull(value4);
                        // getHasError is stored as the negation of isSubmitting. For example, text
                        // with unsupported characters gives isSubmitting true and getHasError
                        // false. isSubmitting must be non-null here or checkNotNull throws.
                        kanaReady.setValue(Boolean.valueOf(!value4.booleanValue()));
                    }
                    // Runs after the flags are written, in both the empty and the non-empty case.
                    fragment.updateNextButtonState();
                    return;
                }
                return;
        }
    }
}
