/*
 * Caps the edit text at 256 Unicode code points, counting a surrogate pair as one character, by
 * trimming any inserted text that would go past the limit.
 */
package app.ctr.callbacks;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment;

public final class CodePointLengthFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int Long = CTRTelMailRemitInputFragment.ZERO;

        if (!TextUtils.isEmpty(source)) {
            // The replaced range dstart..dend is removed first, so characters about to be
            // overwritten don't count against the limit.
            String destString = (new StringBuilder(dest.toString())).delete(dstart, dend).toString();
            long destCount = destString.codePoints().count();

            int addCount = (int) source.codePoints().count();

            // Keep the combined text within 256 code points
            if (addCount + destCount > (long) 256) {
                String sourceString = source.toString();
                StringBuilder sb = new StringBuilder();
                // Appends whole code points until the kept text plus the existing text reaches
                // 256; with 250 existing and 10 incoming, 6 are kept. j stays 0, so
                // offsetByCodePoints gives the char index of the i-th code point.
                for (int i = 0, j = 0; i < addCount && sb.codePoints().count() + destCount < (long) 256; i++) {
                    char[] character = Character.toChars(sourceString.codePointAt(sourceString.offsetByCodePoints(j, i)));
                    sb.append(new String(character));
                }
                return sb;
            }
        }
        // Null tells the framework to insert the source unchanged, which covers both empty input
        // and insertions that fit.
        return null;
    }
}
