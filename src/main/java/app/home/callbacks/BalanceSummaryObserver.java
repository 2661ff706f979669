/*
 * Handles three kinds of LiveData change on a BalanceSummaryFragment, chosen by caseId: a month
 * value, a filter value and a reload request. Each case updates the fragment's view model, and the
 * month case also copies the selected month into the static ClickDebouncer.month field.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;

public final class BalanceSummaryObserver implements Observer {

    /**
     * 0 expects Integer month values, 1 Integer filter values, anything else Boolean reload flags.
     */
    public final int caseId;
    public final BalanceSummaryFragment fragment;

    public BalanceSummaryObserver(BalanceSummaryFragment balanceSummaryFragment, int caseId) {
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
                    // updatePeriod runs before getSelectedMonth is read, and checkNotNull throws
                    // if no month is selected afterwards; a null value skips both.
                    balanceSummaryFragment.getViewModel().updatePeriod();
                    Number num2 = balanceSummaryFragment.getViewModel().getSelectedMonth();
                    Intrinsics.checkNotNull(num2);
                    ClickDebouncer.month = num2.intValue();
                }
                break;
            }
            case 1: {
                Integer num3 = (Integer) obj;
                int pageIndex = BalanceSummaryFragment.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(balanceSummaryFragment, "this$0");
                // Filter values map to labels: 0 all, 1 deposit, 2 withdrawal, and null or any
                // other value an empty label.
                if (num3 == null || num3.intValue() != 0) {
                    if (num3 == null || num3.intValue() != 1) {
                        if (num3 == null || num3.intValue() != 2) {
                            balanceSummaryFragment.getViewModel().filterLabel.setValue("");
                            break;
                        } else {
                            balanceSummaryFragment.getViewModel().filterLabel.setValue(balanceSummaryFragment.getString(R.string.withdrawal));
                            break;
                        }
                    } else {
                        balanceSummaryFragment.getViewModel().filterLabel.setValue(balanceSummaryFragment.getString(R.string.deposit));
                        break;
                    }
                } else {
                    balanceSummaryFragment.getViewModel().filterLabel.setValue(balanceSummaryFragment.getString(R.string.all));
                    break;
                }
            }
            default: {
                Boolean bool = (Boolean) obj;
                int pageIndex = BalanceSummaryFragment.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(balanceSummaryFragment, "this$0");
                // A null reload flag throws here rather than being ignored.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    balanceSummaryFragment.reloadData();
                    // Resetting the flag to false after reloadData marks the request handled; that
                    // false update reaches this observer again and does nothing, so each true
                    // triggers one reload.
                    balanceSummaryFragment.getViewModel().getReloadRequested().setValue(Boolean.FALSE);
                    break;
                }
                break;
            }
        }
    }
}
