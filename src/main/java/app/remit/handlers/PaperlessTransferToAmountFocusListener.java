/*
 * Handles focus changes for the paperless transfer-to screen, by mode. Mode 0 acts on focus loss
 * only when isAgreed is true, validating input and refreshing the next button. Any other mode
 * switches editText3 between two forms. On focus gain it caps the length at 8 and resets the text
 * to digits for editing. On focus loss it caps the length at 11 and formats the amount with a sign
 * prefix; if the field is empty it clears two flags instead. It then checks the payee name and
 * refreshes the next button.
 */
package app.remit.handlers;

import android.text.InputFilter;
import android.view.View;

import app.binding.TPPPaperlessTransferToBinding;
import app.text.format.FormatUtils;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PaperlessTransferToAmountFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final TPPPaperlessTransferToFragment fragment;

    public PaperlessTransferToAmountFocusListener(TPPPaperlessTransferToFragment fragment, int i) {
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
                    // isAgreed must hold a value or checkNotNull throws; a false value skips
                    // validation and the button refresh entirely.
                    Boolean value = (Boolean) fragment.getTransferViewModel().isAgreed().getValue();
                    Intrinsics.checkNotNull(value);
                    if (value.booleanValue()) {
                        // validateInput runs before updateNextButtonState so the button reflects
                        // the latest validation.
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
                boolean z = false;
                if (hasFocus) {
                    // While editing, the field holds plain digits of at most 8 characters
                    TPPPaperlessTransferToBinding readBinding = fragment.mBinding;
                    if (readBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The current text, possibly still in display form, is read before the filter
                    // is swapped.
                    String obj = readBinding.editText3.getText().toString();
                    TPPPaperlessTransferToBinding filterBinding = fragment.mBinding;
                    if (filterBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The edit-time cap is 8 characters, three fewer than the 11 allowed for the
                    // display form.
                    filterBinding.editText3.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(8)});
                    if (obj.length() > 0) {
                        z = true;
                    }
                    if (z) {
                        TPPPaperlessTransferToBinding digitsBinding = fragment.mBinding;
                        if (digitsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Replaces the text with the result of keepDigits; an empty field is left
                        // untouched.
                        digitsBinding.editText3.setText(FormatUtils.keepDigits(obj));
                    }
                } else {
                    // Out of focus, the field shows the yen-formatted amount of at most 11 characters
                    TPPPaperlessTransferToBinding wideFilterBinding = fragment.mBinding;
                    if (wideFilterBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // TextView.setText passes text through the installed filters, so the cap is
                    // raised to 11 before the formatted text is set below. Otherwise the
                    // 8-character cap would cut it.
                    wideFilterBinding.editText3.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(11)});
                    TPPPaperlessTransferToBinding blurReadBinding = fragment.mBinding;
                    if (blurReadBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String obj2 = blurReadBinding.editText3.getText().toString();
                    if (obj2.length() > 0) {
                        z = true;
                    }
                    if (z) {
                        // Skips reformatting when the text already contains the sign, so a
                        // repeated focus loss does not prefix it twice.
                        if (!obj2.contains("\uffe5")) {
                            TPPPaperlessTransferToBinding yenBinding = fragment.mBinding;
                            if (yenBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // parseLongSafely turns the text into a long, formatGroupedCount
                            // formats it, and the sign is prepended.
                            yenBinding.editText3.setText("￥".concat(FormatUtils.formatGroupedCount(FormatUtils.parseLongSafely(obj2))));
                        }
                    } else {
                        // An empty field sets both isBusy and isEnabled to false on the transfer
                        // view model.
                        fragment.getTransferViewModel().isBusy().setValue(Boolean.FALSE);
                        fragment.getTransferViewModel().isEnabled().setValue(Boolean.FALSE);
                    }
                    // Runs on every focus loss, whether or not the field is empty, before the
                    // button refresh below.
                    fragment.validatePayeeName();
                }
                // The button is refreshed only on focus loss; a focus gain ends after the digit
                // reset.
                if (!hasFocus) {
                    fragment.updateNextButtonState();
                    return;
                }
                return;
        }
    }
}
