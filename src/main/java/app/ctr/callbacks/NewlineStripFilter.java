/*
 * Removes every newline from inserted text so the field stays on one line. Both branches of the
 * mode switch do the same stripping.
 */
package app.ctr.callbacks;

import android.text.InputFilter;
import android.text.Spanned;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment;
import textutil.StringTrim;
import text.StringUtils;

public final class NewlineStripFilter implements InputFilter {
    /**
     * Only 0 selects the first branch, and every other value falls to the default.
     */
    public final int mode;

    public NewlineStripFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            case 0:
                int Short = CTRTelMailRemitInputFragment.ZERO;
                // Text without a newline is returned as it is; otherwise a cleaned copy replaces
                // it, so pasting ab, a newline, then cd inserts abcd.
                if (StringTrim.contains(source.toString(), "\n")) {
                    return StringUtils.replace(source.toString(), "\n", "");
                }
                return source;
            default:
                int Int = TPPPaperlessTransferFromFragment.REQUEST_ID;
                if (StringTrim.contains(source.toString(), "\n")) {
                    return StringUtils.replace(source.toString(), "\n", "");
                }
                return source;
        }
    }
}
