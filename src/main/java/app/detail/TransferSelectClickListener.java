/*
 * Handles a tap on one maturity-handling option. After the shared 200 ms debounce it logs an
 * analytics event, updates the adapter's selection to this row's position, writes that position
 * into the view model's selectedIndex, and stores the row's item on the fragment. position and
 * selectItem are captured when the listener is built, so a click reports the position given then,
 * not the row's current adapter position.
 */
package app.detail;

import android.view.View;

import app.analytics.AnalyticsTracker;
import checks.NullChecks;
import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingSelectFragment;

public final class TransferSelectClickListener implements View.OnClickListener {
    public final MaturityHandlingSelectAdapter owner;
    public final int position;
    public final MaturityHandlingSelectItem selectItem;

    public TransferSelectClickListener(MaturityHandlingSelectAdapter adapter, int position, MaturityHandlingSelectItem selectItem) {
        this.owner = adapter;
        this.position = position;
        this.selectItem = selectItem;
    }

    @Override
    public final void onClick(View view) {
        MaturityHandlingSelectAdapter adapter = this.owner;
        // Both null checks run before the debounce.
        NullChecks.checkParameterNotNull(adapter, "this$0");
        MaturityHandlingSelectItem selectItem = this.selectItem;
        NullChecks.checkParameterNotNull(selectItem, "$selectItem");
        // 중복 클릭 방지 (200ms)
        boolean whetherClickDiff = true;
        // Shares ClickDebouncer.lastClickTime with the other listeners; for example, a tap 150 ms
        // after an accepted tap elsewhere is dropped.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            whetherClickDiff = false;
        }

        if (!whetherClickDiff) {
            MortgageMaturityHandlingSelectFragment fragment = adapter.getFragment();
            // If mFireBaseAnalyticsHelper is null, logItemSelection throws NullPointerException
            // before the selection changes.
            AnalyticsTracker firebaseAnalyticsHelper = fragment.mFireBaseAnalyticsHelper;
            int stableFlags = MortgageMaturityHandlingSelectFragment.DEFAULT_INT;
            firebaseAnalyticsHelper.logItemSelection("MortgageMaturityHandlingSelectFragment", "cell_transaction_transfer_deposit_click");
            int position = this.position;
            // The order is adapter first, then the view model, then the fragment's listAdapter
            // field.
            adapter.updateSelection(position);
            fragment.getViewModel().selectedIndex.setValue(position);
            fragment.listAdapter = selectItem;
        }
    }
}
