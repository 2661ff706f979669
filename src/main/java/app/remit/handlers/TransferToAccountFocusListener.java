/*
 * Runs validation on the paperless transfer-to screen when a field loses focus, and then refreshes
 * the next-button state. Index 0 re-validates the bank code. Any other index checks the subscriber
 * name for unsupported characters and sets two view-model flags from that.
 */
package app.remit.handlers;

import android.view.View;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment;

import app.text.format.JapaneseTextUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TransferToAccountFocusListener implements View.OnFocusChangeListener {
	public final int index;
	public final TPPPaperlessTransferToChangeFragment fragment;

	public TransferToAccountFocusListener(TPPPaperlessTransferToChangeFragment fragment, int i)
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
				// Validation runs before updateNextEnabled so that the button state sees the new
				// result.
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
				if(!hasFocus)
				{
					CharSequence bankCodeText = fragment.getPaperlessViewModel().getSubscriberName().getValue();
					// A null or empty name sets both flags false.
					if((bankCodeText != null && bankCodeText.length() != 0 ? 0 : 1) != 0)
					{
						androidx.lifecycle.MutableLiveData<Boolean> textValid = fragment.getPaperlessViewModel().getHasError();
						Boolean value = Boolean.FALSE;
						textValid.setValue(value);
						fragment.getPaperlessViewModel().isSubmitting().setValue(value);
					}
					else
					{
						String text = fragment.getPaperlessViewModel().getSubscriberName().getValue();
						if(text != null)
						{
							// isSubmitting holds whether the name has unsupported characters, and
							// getHasError holds the opposite. For example, a name with an
							// unsupported character gives true and false.
							fragment.getPaperlessViewModel().isSubmitting().setValue(JapaneseTextUtil.INSTANCE.hasUnsupportedChars(text));
						}
						androidx.lifecycle.MutableLiveData<Boolean> textValid = fragment.getPaperlessViewModel().getHasError();
						Object textError = fragment.getPaperlessViewModel().isSubmitting().getValue();
						Intrinsics.checkNotNull(textError);
						textValid.setValue(!(Boolean) textError);
					}
					fragment.updateNextEnabled();
					return;
				}
				return;
			}
		}
	}
}
