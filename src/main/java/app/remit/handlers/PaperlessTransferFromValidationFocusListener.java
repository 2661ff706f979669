/*
 * Handles focus loss on two fields of the paperless transfer-from screen, picked by the
 * constructor's mode. Mode 0 sets isAmountFilled from editText1 and then refreshes the submit
 * button from three view-model flags. Any other mode sets isFeeFilled from editText2 and leaves
 * the button alone. Nothing happens when a field gains focus, and the fragment's binding must be
 * non-null when the event fires.
 */
package app.remit.handlers;

import android.view.View;

import app.binding.TPPPaperlessTransferFromBinding;
import app.realm.model.AdapterStrings;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PaperlessTransferFromValidationFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final TPPPaperlessTransferFromFragment fragment;

    public PaperlessTransferFromValidationFocusListener(TPPPaperlessTransferFromFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.mode;
        // z starts true and is cleared only in the fee branch when editText2 is empty.
        boolean z = true;
        TPPPaperlessTransferFromFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = TPPPaperlessTransferFromFragment.REQUEST_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    androidx.lifecycle.MutableLiveData<Boolean> amountFilled = fragment.getViewModel().isAmountFilled;
                    TPPPaperlessTransferFromBinding amountBinding = fragment.binding;
                    if (amountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Written before the reads below so updateSubmitEnabled receives the new
                    // filled state. For example, clearing editText1 makes the second argument
                    // false.
                    amountFilled.setValue(Boolean.valueOf(AdapterStrings.textLength(amountBinding.editText1) > 0));
                    Boolean value = (Boolean) fragment.getViewModel().isAmountValid.getValue();
                    // Throws when a flag has no value yet, so the view model must seed
                    // isAmountValid, isAmountFilled and isMessageValid beforehand.
                    Intrinsics.checkNotNull(value);
                    boolean booleanValue = value.booleanValue();
                    Boolean value2 = (Boolean) fragment.getViewModel().isAmountFilled.getValue();
                    Intrinsics.checkNotNull(value2);
                    boolean booleanValue2 = value2.booleanValue();
                    Boolean value3 = (Boolean) fragment.getViewModel().isMessageValid.getValue();
                    Intrinsics.checkNotNull(value3);
                    // Argument order is validity, filled state, then message validity.
                    fragment.updateSubmitEnabled(booleanValue, booleanValue2, value3.booleanValue());
                    return;
                }
                return;
            default:
                int i3 = TPPPaperlessTransferFromFragment.REQUEST_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    androidx.lifecycle.MutableLiveData<Boolean> feeFilled = fragment.getViewModel().isFeeFilled;
                    TPPPaperlessTransferFromBinding feeBinding = fragment.binding;
                    if (feeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // A length of zero or less clears z: an empty field stores false, while "100"
                    // keeps true.
                    if (AdapterStrings.textLength(feeBinding.editText2) <= 0) {
                        z = false;
                    }
                    feeFilled.setValue(Boolean.valueOf(z));
                    return;
                }
                return;
        }
    }
}
