/*
 * Observer for the other-bank remittance input screen, with its behaviour picked by the type given
 * at construction. Type 0 re-checks the name input on every change, whatever the value. Other
 * types treat the value as a navigation request. When it is true, they hand off to
 * ChargeConfirmCoroutine if the cached account flag equals FlagState.SET, or else navigate
 * straight to the confirmation screen.
 */
package app.remit.handlers;

import androidx.lifecycle.Observer;

import app.bank.info.AccountInfoCache;
import app.dialog2.NavigationHelper;

import constants.FlagState;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailOtherBankInputViewModel;

public final class OtherBankInputObserver implements Observer {
    public final RemitDetailOtherBankInputFragment fragment;
    public final int type;

    public OtherBankInputObserver(RemitDetailOtherBankInputFragment remitDetailOtherBankInputFragment, int type) {
        this.type = type;
        this.fragment = remitDetailOtherBankInputFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        RemitDetailOtherBankInputFragment remitDetailOtherBankInputFragment = this.fragment;
        switch (type) {
            case 0:
                remitDetailOtherBankInputFragment.checkNameInput();
                return;
            default:
                // The value must be a non-null Boolean: null fails at unboxing, and any other type
                // fails the cast.
                Boolean shouldNavigate = (Boolean) obj;
                // False changes nothing.
                if (shouldNavigate.booleanValue()) {
                    // with the flag set, the next step runs in a coroutine on the main dispatcher
                    if (Intrinsics.areEqual(AccountInfoCache.instance.data.detail.flag, FlagState.SET.getValue())) {
                        zb.g1_2 mainDispatcher = ec.o_2.a;
                        androidx.activity.b0_2.A(androidx.core.widget.e_2.a(mainDispatcher, mainDispatcher), null,
                                new RemitDetailOtherBankInputFragment.ChargeConfirmCoroutine(remitDetailOtherBankInputFragment, null), 3);
                        return;
                    }
                    NavigationHelper.PendingNavigator.forFragment(remitDetailOtherBankInputFragment)
                            .navigate(R.id.action_remitDetailOtherBankInputFragment_to_remitToBankConfirmFragment);
                    // Only the direct-navigation path reaches here, because the flag branch
                    // returns without touching navigateToConfirm.
                    RemitDetailOtherBankInputViewModel viewModel = remitDetailOtherBankInputFragment.mViewModel;
                    viewModel.navigateToConfirm.k(Boolean.FALSE);
                }
                return;
        }
    }
}
