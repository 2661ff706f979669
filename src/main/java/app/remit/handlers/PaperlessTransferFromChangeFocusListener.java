/*
 * Handles focus changes for two inputs of the paperless transfer-from change screen; the mode
 * passed to the constructor picks the branch. Mode 0 serves inputAmount and any other mode serves
 * inputFee. Both branches act only when focus is lost, storing in the fragment's view model
 * whether the field has text. The inputAmount branch then recomputes the button state from three
 * view-model flags. The binding is read from the fragment each time the event fires, and a null
 * binding throws UninitializedPropertyAccessException.
 */
package app.remit.handlers;

import android.view.View;

import app.binding.TPPPaperlessTransferFromChangeBinding;
import app.realm.model.AdapterStrings;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromChangeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PaperlessTransferFromChangeFocusListener implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange: 0 for inputAmount, any other value for inputFee.
     */
    public final int mode;
    public final TPPPaperlessTransferFromChangeFragment fragment;

    public PaperlessTransferFromChangeFocusListener(TPPPaperlessTransferFromChangeFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.mode;
        boolean z = true;
        TPPPaperlessTransferFromChangeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = TPPPaperlessTransferFromChangeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Gaining focus does nothing; only leaving the field updates state.
                if (!hasFocus) {
                    androidx.lifecycle.MutableLiveData<Boolean> amountFilled = fragment.getViewModel().isSuccess;
                    TPPPaperlessTransferFromChangeBinding amountBinding = fragment.mBinding;
                    if (amountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Stores true when inputAmount has at least one character and false when it is
                    // empty. It is written before the reads below, so updateButtonEnabled sees the
                    // fresh value.
                    amountFilled.setValue(Boolean.valueOf(AdapterStrings.textLength(amountBinding.inputAmount) > 0));
                    Boolean value = (Boolean) fragment.getViewModel().isLoading30.getValue();
                    // checkNotNull throws if any of the three LiveData values has never been set,
                    // so the view model must seed them before focus can leave this field.
                    Intrinsics.checkNotNull(value);
                    boolean booleanValue = value.booleanValue();
                    Boolean value2 = (Boolean) fragment.getViewModel().isSuccess.getValue();
                    Intrinsics.checkNotNull(value2);
                    boolean booleanValue2 = value2.booleanValue();
                    Boolean value3 = (Boolean) fragment.getViewModel().isError().getValue();
                    Intrinsics.checkNotNull(value3);
                    // The flags are passed in the order isLoading30, isSuccess, isError(); the
                    // second is the value written just above.
                    fragment.updateButtonEnabled(booleanValue, booleanValue2, value3.booleanValue());
                    return;
                }
                return;
            default:
                int i3 = TPPPaperlessTransferFromChangeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    androidx.lifecycle.MutableLiveData<Boolean> feeFilled = fragment.getViewModel().isSubmitting();
                    TPPPaperlessTransferFromChangeBinding feeBinding = fragment.mBinding;
                    if (feeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Length zero clears z, so an empty fee field stores false and any text keeps
                    // the initial true; unlike mode 0, this branch does not refresh the button.
                    if (AdapterStrings.textLength(feeBinding.inputFee) <= 0) {
                        z = false;
                    }
                    feeFilled.setValue(Boolean.valueOf(z));
                    return;
                }
                return;
        }
    }
}
