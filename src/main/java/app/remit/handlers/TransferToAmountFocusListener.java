/*
 * Switches the amount field on the paperless transfer-to screen between raw-digit editing and a
 * ￥-prefixed display, based on focus. Gaining focus limits input to 8 characters and strips the
 * text to digits. Losing focus widens the limit to 11 and formats a non-empty amount with a ￥
 * prefix, or clears two view-model flags when the field is empty. It then validates the reference
 * number. Index 0 instead re-validates the bank code on blur. Both branches refresh the
 * next-button state only on blur.
 */
package app.remit.handlers;

import android.text.InputFilter;
import android.view.View;

import app.binding.TppPaperlessTransferToChangeBinding;
import app.text.format.FormatUtils;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TransferToAmountFocusListener implements View.OnFocusChangeListener {
	/**
	 * Selects bank-code handling for 0; every other value uses the amount-field handling.
	 */
	public final int index;
	public final TPPPaperlessTransferToChangeFragment fragment;

	public TransferToAmountFocusListener(TPPPaperlessTransferToChangeFragment fragment, int i)
	{
		index = i;
		this.fragment = fragment;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus)
	{
		switch(index)
		{
			case 0:
			{
				int defaultValue = TPPPaperlessTransferToChangeFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				if(!hasFocus)
				{
					fragment.validateBankCode();
					fragment.updateNextEnabled();
					return;
				}
				return;
			}
			default:
			{
				int defaultValue = TPPPaperlessTransferToChangeFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				if(hasFocus)
				{
					TppPaperlessTransferToChangeBinding tppPaperlessTransferToChangeBinding = fragment.binding;
					if(tppPaperlessTransferToChangeBinding != null) {
						// The text is read before the 8-character filter is set. The filter then
						// applies when the digits are written back, since LengthFilter also limits
						// setText, so longer digit strings are cut to 8.
						String text = tppPaperlessTransferToChangeBinding.inputC.getText().toString();
						TppPaperlessTransferToChangeBinding tppPaperlessTransferToChangeBinding2 = fragment.binding;
						if (tppPaperlessTransferToChangeBinding2 != null) {
							tppPaperlessTransferToChangeBinding2.inputC.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
							if ((text.length() > 0 ? 1 : 0) != 0) {
								TppPaperlessTransferToChangeBinding tppPaperlessTransferToChangeBinding3 = fragment.binding;
								if (tppPaperlessTransferToChangeBinding3 != null) {
									String digits = FormatUtils.keepDigits(text);
									tppPaperlessTransferToChangeBinding3.inputC.setText(digits);
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("mBinding");
									throw null;
								}
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
				} else {
					TppPaperlessTransferToChangeBinding tppPaperlessTransferToChangeBinding4 = fragment.binding;
					if(tppPaperlessTransferToChangeBinding4 != null)
					{
						// The limit is widened to 11 before the formatted text is written back.
						// Under the 8-character focus limit, the added ￥ and formatting would be
						// truncated by the filter.
						tppPaperlessTransferToChangeBinding4.inputC.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
						TppPaperlessTransferToChangeBinding tppPaperlessTransferToChangeBinding5 = fragment.binding;
						if(tppPaperlessTransferToChangeBinding5 != null) {
							String text = tppPaperlessTransferToChangeBinding5.inputC.getText().toString();
							if ((text.length() > 0 ? 1 : 0) != 0) {
								// Text that already has ￥ is left as it is, so blurring twice does
								// not add the prefix again.
								if (!text.contains("￥")) {
									TppPaperlessTransferToChangeBinding tppPaperlessTransferToChangeBinding3 = fragment.binding;
									if (tppPaperlessTransferToChangeBinding3 != null) {
										String formatted = "￥" + FormatUtils.formatGroupedCount(FormatUtils.parseLongSafely(text));
										tppPaperlessTransferToChangeBinding3.inputC.setText(formatted);
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("mBinding");
										throw null;
									}
								}
							} else {
								// An empty amount sets both isBusy and isVisible to false.
								androidx.lifecycle.MutableLiveData<Boolean> amountValid = fragment.getPaperlessViewModel().isBusy();
								Boolean value = Boolean.FALSE;
								amountValid.setValue(value);
								fragment.getPaperlessViewModel().isVisible().setValue(value);
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					// Runs on every blur, after the amount text has been formatted or the flags
					// cleared.
					fragment.validateReferenceNumber();
				}
				if(!hasFocus)
				{
					fragment.updateNextEnabled();
					return;
				}
				return;
			}
		}
	}
}
