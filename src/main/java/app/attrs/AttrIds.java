/*
 * Holds the R.attr ids of five custom view attributes in one int array.
 */
package app.attrs;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class AttrIds {
    public static final int[] ids = {R.attr.isBorder, R.attr.isBorderOnly, R.attr.isFillColor, R.attr.isLineCap, R.attr.isTextColor};
}
