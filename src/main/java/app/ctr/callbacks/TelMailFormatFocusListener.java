/*
 * Focus handler for the tel/mail remit form with two behaviours. Mode 0 only validates when focus
 * leaves. Other modes also switch editText5 between an editing form and a display form, swapping
 * its length filter to suit each form.
 */
package app.ctr.callbacks;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import app.text.format.FormatUtils;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment;

public final class TelMailFormatFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final CTRTelMailRemitInputFragment fragment;

    public TelMailFormatFocusListener(CTRTelMailRemitInputFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                int Dec = CTRTelMailRemitInputFragment.ZERO;
                if (!hasFocus) {
                    fragment.validateInput();
                }
                break;
            default:
                int Bool = CTRTelMailRemitInputFragment.ZERO;
                // The text is read before any change, so both branches work from what was shown
                // when focus moved.
                String value = fragment.getBinding().editText5.getText().toString();

                // Formatted text on focus loss, raw digits while editing
                if (!hasFocus) {
                    // Filters are swapped before setText because setText runs the input filters: 8
                    // leaves room for the display text, and 6 caps the raw digits while editing.
                    fragment.getBinding().editText5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    // Validation runs before the text is reformatted.
                    fragment.validateInput();
                    // Empty input stays empty instead of being formatted as an amount.
                    if (value.length() == 0) {
                        fragment.getBinding().editText5.setText("");
                    } else {
                        EditText editText = fragment.getBinding().editText5;
                        editText.setText(FormatUtils.formatYen(FormatUtils.parseLongSafely(value)));
                    }
                } else {
                    fragment.getBinding().editText5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    // keepDigits strips formatting so the user edits digits only, and the
                    // 6-character filter set just above applies to this text.
                    fragment.getBinding().editText5.setText(FormatUtils.keepDigits(value));
                }
                break;
        }
    }
}
