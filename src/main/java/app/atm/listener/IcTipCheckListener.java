/*
 * Handles check changes on a checkbox by logging an analytics event and making the fragment's
 * newAtmMaxAmount field editable only while the box is checked. Unchecking also clears that field
 * and sets the four icTip flags on the view model to false, and both paths end by calling the
 * fragment's isFormValid(). The binding and view model are read straight from the fragment on each
 * call, so mBinding must be assigned for every call and mViewModel for every uncheck, or the call
 * throws.
 */
package app.atm.listener;

import android.widget.CompoundButton;

import app.cylazo.binding.AbstractATMReduceMaxAmountBinding;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMReduceMaxAmountViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * IC チップ のチェックボックス を押下した時
 */
public final class IcTipCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ATMReduceMaxAmountFragment fragment;

    public IcTipCheckListener(ATMReduceMaxAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        ATMReduceMaxAmountFragment fragment = this.fragment;
        // Fails fast when the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        fragment.getAnalyticsManager().logEvent("ATMReduceMaxAmountFragment", "chk_after_change_ic_tip_click");

        AbstractATMReduceMaxAmountBinding mBinding = fragment.mBinding;
        // A null binding means the fragment's lateinit binding is not set yet; the intrinsic
        // throws, so throw null is never reached.
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        mBinding.newAtmMaxAmount.setEnabled(isChecked);
        if (!isChecked) {
            mBinding.newAtmMaxAmount.setText("");

            ATMReduceMaxAmountViewModel mViewModel = fragment.mViewModel;
            if (mViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }

            mViewModel.icTipState.setValue(false);

            ATMReduceMaxAmountViewModel mViewModel4 = fragment.mViewModel;
            if (mViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }

            mViewModel4.icTipAmountState.setValue(false);

            ATMReduceMaxAmountViewModel mViewModel5 = fragment.mViewModel;
            if (mViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }

            mViewModel5.icTipConfirmState.setValue(false);

            ATMReduceMaxAmountViewModel mViewModel6 = fragment.mViewModel;
            if (mViewModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }

            mViewModel6.icTipSubmitState.setValue(false);

        }
        // Runs for both states and after the resets, so validation sees the cleared field and
        // flags.
        fragment.isFormValid();


    }
}
