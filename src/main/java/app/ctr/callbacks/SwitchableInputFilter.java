/*
 * One input filter class whose mode, fixed at construction, picks its behaviour. Mode 0 limits the
 * field to 256 Unicode code points by trimming insertions that overflow, and returns null when an
 * insertion fits. Modes 1, 2 and every other value strip newline characters from inserted text and
 * otherwise pass it through unchanged.
 */
package app.ctr.callbacks;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment;
import textutil.StringTrim;
import text.StringUtils;

public final class SwitchableInputFilter implements InputFilter {
    public final int mode;

    public SwitchableInputFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        switch (mode) {
            case 0:
                int Dec = CTRAmountInputFragment.ZERO;

                if (!TextUtils.isEmpty(source)) {
                    // Deleting the span being replaced leaves the text as it will stand apart from
                    // the insertion, so overwritten characters are not counted twice.
                    String destString = (new StringBuilder(dest.toString())).delete(dstart, dend).toString();
                    long destCount = destString.codePoints().count();

                    int addCount = (int) source.codePoints().count();

                    // Keep the combined text within 256 code points
                    if (addCount + destCount > (long) 256) {
                        String sourceString = source.toString();
                        StringBuilder sb = new StringBuilder();
                        // j stays 0, so offsetByCodePoints gives the char index of the i-th code
                        // point. With 254 existing points and a 5-point paste, the loop stops
                        // after two are kept.
                        for (int i = 0, j = 0; i < addCount && sb.codePoints().count() + destCount < (long) 256; i++) {
                            char[] character = Character.toChars(sourceString.codePointAt(sourceString.offsetByCodePoints(j, i)));
                            sb.append(new String(character));
                        }
                        return sb;
                    }
                }
                // Returning null keeps the original source, which the framework inserts as typed.
                return null;
            case 1:
                int Int = CTRValueIDBusinessRemitInputFragment.DEFAULT_CONSTANT;
                // Only the newline character is removed. Returning the same source object leaves
                // the insertion as typed.
                if (StringTrim.contains(source.toString(), "\n")) {
                    return StringUtils.replace(source.toString(), "\n", "");
                }
                return source;
            case 2:
                int Char = TPPPaperlessTransferFromChangeFragment.DEFAULT_FLAG;
                if (StringTrim.contains(source.toString(), "\n")) {
                    return StringUtils.replace(source.toString(), "\n", "");
                }
                return source;
            default:
                // The default branch covers every mode other than 0, 1 and 2, with the same
                // newline stripping.
                int Bool = TPPPaperlessTransferToFragment.defaultValue;
                if (StringTrim.contains(source.toString(), "\n")) {
                    return StringUtils.replace(source.toString(), "\n", "");
                }
                return source;
        }
    }
}
