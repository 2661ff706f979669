/*
 * Routes a view click by the int kind stored with a target object. Kind 0 passes the click to a
 * static handler on the segment screen. Kind 1 handles back on the notification list: it logs the
 * event, resets shared app state and opens the main activity. Any other kind logs an overdraft
 * switch event, rate-limited through a click time shared by every caller of the debouncer.
 */
package jp.quavalor.popinfo.sdk;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.bank.info.AccountInfoCache;

import app.text.format.AppState;

import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoListActivity;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment;

public final class PopinfoNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PopinfoNavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Starts as 1 (click ignored) and is cleared only when the debounce window has passed.
        int skipped = 1;
        Object target = this.target;
        switch (kind) {
            case 0:
                PopinfoSegmentV2.e((PopinfoSegmentV2) target, view);
                return;
            case 1:
                {
                    MyPopinfoListActivity activity = (MyPopinfoListActivity) target;
                    int defaultFlag = MyPopinfoListActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getFirebaseAnalyticsHelper().logEvent("MyPopinfoListActivity", "btn_back");
                    // Both shared values are reset before navigating, so the main activity starts
                    // with the first-launch flag set and an empty last update time.
                    AppState.INSTANCE.setFirstLaunch(true);
                    AccountInfoCache.instance.tracker.setLastUpdateTime("");
                    PopinfoUiUtils.goToMainActivity(activity);
                    return;
                }
            default:
                {
                    OverdraftDetailListFragment fragment = (OverdraftDetailListFragment) target;
                    int defaultPageIndex = OverdraftDetailListFragment.DEFAULT_PAGE_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Example: last accepted click at 1000 ms, now 1150 ms gives 150 < 200, so
                    // nothing is logged and lastClickTime stays 1000. At 1250 ms the gap is 250,
                    // so the click is accepted and lastClickTime becomes 1250.
                    if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L) {
                        ClickDebouncer.lastClickTime = System.currentTimeMillis();
                        skipped = 0;
                    }
                    if (skipped == 0) {
                        fragment.getFirebaseAnalyticsHelper().logEvent("OverdraftDetailListFragment", "switch_show_borrowing_balance_click");
                    }
                    return;
                }
        }
    }
}
