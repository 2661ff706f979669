/*
 * Observes LiveData for the remit registered-list screen, with two modes. Mode 0 receives a
 * selected index and sets the view model's hasSelection to whether the index is zero or more. Any
 * other mode receives a Boolean. When the fragment's dataLoaded flag is set and the value is true,
 * it navigates to the other-bank input screen and clears dataLoaded, so each load leads to at most
 * one navigation.
 */
package app.remit.handlers;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromRegistListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RemitSelectFromRegistObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final RemitSelectFromRegistListFragment fragment;

    public RemitSelectFromRegistObserver(RemitSelectFromRegistListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        RemitSelectFromRegistListFragment remitSelectFromRegistListFragment = this.fragment;
        switch (i) {
            case 0:
                Integer selectedIndex = (Integer) obj;
                int i2 = RemitSelectFromRegistListFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(remitSelectFromRegistListFragment, "this$0");
                Intrinsics.checkNotNull(selectedIndex);
                // Any index of -1 or below means no selection: 2 gives TRUE and -1 gives FALSE. A
                // null index makes checkNotNull throw.
                if (selectedIndex.intValue() > -1) {
                    remitSelectFromRegistListFragment.getViewModel().getHasSelection().set(Boolean.TRUE);
                    return;
                } else {
                    remitSelectFromRegistListFragment.getViewModel().getHasSelection().set(Boolean.FALSE);
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                int i3 = RemitSelectFromRegistListFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(remitSelectFromRegistListFragment, "this$0");
                // Values arriving while dataLoaded is false are ignored, and this check happens
                // before the null check on the value.
                if (!remitSelectFromRegistListFragment.dataLoaded) {
                    return;
                }
                Intrinsics.checkNotNull(bool);
                // A false value leaves dataLoaded set, so a later true value can still navigate.
                if (bool.booleanValue()) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(remitSelectFromRegistListFragment)
                            .navigate(R.id.action_remitSelectFromRegistListFragment_to_remitDetailOtherBankInputFragment);
                    // Cleared after navigating, so a later true value does nothing until
                    // dataLoaded is set again.
                    remitSelectFromRegistListFragment.dataLoaded = false;
                    return;
                }
                return;
        }
    }
}
