/*
 * Keeps the magnetic stripe amount input in step with its checkbox: each change is logged to
 * analytics, newMagneticStripeMaxAmount is enabled exactly when the box is checked, and an uncheck
 * empties it and sets magneticStripeState, magneticStripeAmountState, magneticStripeConfirmState
 * and magneticStripeSubmitState to false. The fragment's isFormValid() then runs for either state.
 * mBinding is taken from the fragment on every call and mViewModel on every uncheck, and each must
 * already be assigned, or the call throws.
 */
package app.atm.listener;

import android.widget.CompoundButton;

import app.cylazo.binding.AbstractATMReduceMaxAmountBinding;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMReduceMaxAmountViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * 磁気ストライプ のチェックボックス を押下した時
 */
public final class MagneticStripeCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ATMReduceMaxAmountFragment fragment;

    public MagneticStripeCheckListener(ATMReduceMaxAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        ATMReduceMaxAmountFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        fragment.getAnalyticsManager().logEvent("ATMReduceMaxAmountFragment", "chk_after_change_magnetic_stripe_click");

        AbstractATMReduceMaxAmountBinding mBinding = fragment.mBinding;
        // The uninitialized-property intrinsic throws, so execution stops here when the binding is
        // missing.
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        mBinding.newMagneticStripeMaxAmount.setEnabled(isChecked);
        if (!isChecked) {
            // Clearing the text before the flag resets leaves no stale amount in the field once it
            // is disabled.
            mBinding.newMagneticStripeMaxAmount.setText("");

            ATMReduceMaxAmountViewModel mViewModel = fragment.mViewModel;
            if (mViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }

            mViewModel.magneticStripeState.setValue(false);

            // mViewModel is read and checked again before each of the four writes.
            ATMReduceMaxAmountViewModel mViewModel7 = fragment.mViewModel;
            if (mViewModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }

            mViewModel7.magneticStripeAmountState.setValue(false);

            ATMReduceMaxAmountViewModel mViewModel8 = fragment.mViewModel;
            if (mViewModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }

            mViewModel8.magneticStripeConfirmState.setValue(false);

            ATMReduceMaxAmountViewModel mViewModel9 = fragment.mViewModel;
            if (mViewModel9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }

            mViewModel9.magneticStripeSubmitState.setValue(false);
        }
        fragment.isFormValid();

    }

}
