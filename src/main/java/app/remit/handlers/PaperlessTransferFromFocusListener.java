/*
 * Handles focus loss on the paperless transfer-from screen, with the mode fixed at construction.
 * Mode 0 reruns the fragment's checkInputValidity and then refreshes the submit button from three
 * view-model flags. Any other mode records in isNoteFilled whether editText5 holds text. Gaining
 * focus does nothing in either mode.
 */
package app.remit.handlers;

import android.view.View;

import app.binding.TPPPaperlessTransferFromBinding;
import app.realm.model.AdapterStrings;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PaperlessTransferFromFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final TPPPaperlessTransferFromFragment fragment;

    public PaperlessTransferFromFocusListener(TPPPaperlessTransferFromFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.mode;
        TPPPaperlessTransferFromFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = TPPPaperlessTransferFromFragment.REQUEST_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    // checkInputValidity runs first so the flags read next reflect the current
                    // input when the submit state is computed.
                    fragment.checkInputValidity();
                    Boolean value = (Boolean) fragment.getViewModel().isAmountValid.getValue();
                    // Each flag must already hold a value; a null LiveData value makes
                    // checkNotNull throw.
                    Intrinsics.checkNotNull(value);
                    boolean booleanValue = value.booleanValue();
                    Boolean value2 = (Boolean) fragment.getViewModel().isAmountFilled.getValue();
                    Intrinsics.checkNotNull(value2);
                    boolean booleanValue2 = value2.booleanValue();
                    Boolean value3 = (Boolean) fragment.getViewModel().isMessageValid.getValue();
                    Intrinsics.checkNotNull(value3);
                    // Arguments go in the order isAmountValid, isAmountFilled, isMessageValid.
                    fragment.updateSubmitEnabled(booleanValue, booleanValue2, value3.booleanValue());
                    return;
                }
                return;
            default:
                int i3 = TPPPaperlessTransferFromFragment.REQUEST_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    androidx.lifecycle.MutableLiveData<Boolean> noteFilled = fragment.getViewModel().isNoteFilled;
                    TPPPaperlessTransferFromBinding binding = fragment.binding;
                    // A null binding throws UninitializedPropertyAccessException instead of
                    // updating the flag.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Only the text length is tested, so any non-empty text stores true and an
                    // empty field stores false.
                    noteFilled.setValue(Boolean.valueOf(AdapterStrings.textLength(binding.editText5) > 0));
                    return;
                }
                return;
        }
    }
}
