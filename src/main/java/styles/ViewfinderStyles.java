package styles;

import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * The attributes the QR viewfinder reads from its layout, in the order of its getColor indices:
 * 0 possible result points, 1 result view, 2 laser, 3 mask (the zxing_finder styleable of the
 * scanner library without its later laser-visibility entry). The ids ascend, as
 * obtainStyledAttributes requires.
 */
public final class ViewfinderStyles {
    public static final int[] attributes = {
            R.attr.zxing_possible_result_points,
            R.attr.zxing_result_view,
            R.attr.zxing_viewfinder_laser,
            R.attr.zxing_viewfinder_mask,
    };

    private ViewfinderStyles() {
    }
}
