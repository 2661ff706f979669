/*
 * Observes LiveData for the remit history list screen, with two modes. Mode 0 receives a selected
 * index and sets the view model's hasSelection to whether the index is zero or more. Any other
 * mode receives a Boolean. When the fragment's dataLoaded flag is set and the value is true, it
 * navigates to the other-bank input screen and clears dataLoaded, so each load leads to at most
 * one navigation.
 */
package app.remit.handlers;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromHistoryListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RemitSelectFromHistoryObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final RemitSelectFromHistoryListFragment fragment;

    public RemitSelectFromHistoryObserver(RemitSelectFromHistoryListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        RemitSelectFromHistoryListFragment remitSelectFromHistoryListFragment = this.fragment;
        switch (i) {
            case 0:
                Integer selectedIndex = (Integer) obj;
                int i2 = RemitSelectFromHistoryListFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(remitSelectFromHistoryListFragment, "this$0");
                Intrinsics.checkNotNull(selectedIndex);
                // Any index of -1 or below means no selection: 0 gives TRUE and -1 gives FALSE. A
                // null index makes checkNotNull throw.
                if (selectedIndex.intValue() > -1) {
                    remitSelectFromHistoryListFragment.getViewModel().getHasSelection().set(Boolean.TRUE);
                    return;
                } else {
                    remitSelectFromHistoryListFragment.getViewModel().getHasSelection().set(Boolean.FALSE);
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                int i3 = RemitSelectFromHistoryListFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(remitSelectFromHistoryListFragment, "this$0");
                // Values arriving while dataLoaded is false are ignored, and this check happens
                // before the null check on the value.
                if (!remitSelectFromHistoryListFragment.dataLoaded) {
                    return;
                }
                Intrinsics.checkNotNull(bool);
                // A false value leaves dataLoaded set, so a later true value can still navigate.
                if (bool.booleanValue()) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(remitSelectFromHistoryListFragment)
                            .navigate(R.id.action_remitSelectFromHistoryListFragment_to_remitDetailOtherBankInputFragment);
                    // Cleared after navigating, so a later true value does nothing until
                    // dataLoaded is set again.
                    remitSelectFromHistoryListFragment.dataLoaded = false;
                    return;
                }
                return;
        }
    }
}
