/*
 * Handles two LiveData changes on a BalanceSummaryFragment, chosen by caseId: a year value, which
 * refreshes the period and copies the selected year into ClickDebouncer.year, and a position,
 * which moves the fragment's ViewPager2 to that page.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;

public final class BalanceSummaryPositionObserver implements Observer {

    public final int caseId;
    public final BalanceSummaryFragment fragment;

    public BalanceSummaryPositionObserver(BalanceSummaryFragment balanceSummaryFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = balanceSummaryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int caseId = this.caseId;
        BalanceSummaryFragment balanceSummaryFragment = this.fragment;
        switch (caseId) {
            case 0: {
                Integer num = (Integer) obj;
                int pageIndex = BalanceSummaryFragment.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(balanceSummaryFragment, "this$0");
                if (num != null) {
                    // Null values are ignored; otherwise updatePeriod runs first, and the selected
                    // year read afterwards must be non-null or checkNotNull throws.
                    balanceSummaryFragment.getViewModel().updatePeriod();
                    Number num2 = balanceSummaryFragment.getViewModel().getSelectedYear();
                    Intrinsics.checkNotNull(num2);
                    ClickDebouncer.year = num2.intValue();
                    break;
                }
                break;
            }
            default: {
                Integer num3 = (Integer) obj;
                int pageIndex = BalanceSummaryFragment.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(balanceSummaryFragment, "this$0");
                Intrinsics.checkNotNullParameter("SELECTED POSITION : " + num3, "msg");
                // Throws UninitializedPropertyAccessException if viewPager was never assigned, and
                // a null position throws before the page changes.
                ViewPager2 viewPager2 = balanceSummaryFragment.viewPager;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                Intrinsics.checkNotNull(num3);
                // The one-argument setCurrentItem scrolls smoothly, and ViewPager2 clamps the
                // position into its adapter's range.
                viewPager2.setCurrentItem(num3.intValue());
                break;
            }
        }
    }
}
