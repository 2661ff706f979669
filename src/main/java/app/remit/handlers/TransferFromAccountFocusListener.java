/*
 * Re-validates the fields of the paperless transfer-from screen each time one loses focus. Index 0
 * checks the recipient field and sets three view-model flags from its length. It then passes the
 * isLoading30, isSuccess and isError values to updateButtonEnabled. Any other index sets
 * isRetryable when the note field has text. Gaining focus does nothing in either branch.
 */
package app.remit.handlers;

import android.view.View;

import app.binding.TPPPaperlessTransferFromChangeBinding;
import app.realm.model.AdapterStrings;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromChangeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TransferFromAccountFocusListener implements View.OnFocusChangeListener {
	/**
	 * Selects the recipient handling for 0; every other value uses the note handling.
	 */
	public final int index;
	public final TPPPaperlessTransferFromChangeFragment fragment;

	public TransferFromAccountFocusListener(TPPPaperlessTransferFromChangeFragment fragment, int i)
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
				int defaultFlag = TPPPaperlessTransferFromChangeFragment.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Each field is checked only on blur, so the flags change once the user leaves the
				// field, not on every keystroke.
				if(!hasFocus)
				{
					TPPPaperlessTransferFromChangeBinding tPPPaperlessTransferFromChangeBinding = fragment.mBinding;
					if(tPPPaperlessTransferFromChangeBinding == null)
					{
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					// There are three outcomes by recipient length. Zero sets all three flags
					// false. Exactly 7 gives isLoading30 true with isValid and isConfirmed false.
					// Any other length, for example 5, gives false, true, true.
					if(AdapterStrings.textLength(tPPPaperlessTransferFromChangeBinding.inputRecipient) == 0)
					{
						androidx.lifecycle.MutableLiveData<Boolean> recipientValid = fragment.getViewModel().isLoading30;
						Boolean value = Boolean.FALSE;
						recipientValid.setValue(value);
						fragment.getViewModel().isValid().setValue(value);
						fragment.getViewModel().isConfirmed().setValue(value);
					}
					else
					{
						TPPPaperlessTransferFromChangeBinding tPPPaperlessTransferFromChangeBinding2 = fragment.mBinding;
						if(tPPPaperlessTransferFromChangeBinding2 == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						if(AdapterStrings.textLength(tPPPaperlessTransferFromChangeBinding2.inputRecipient) == 7)
						{
							fragment.getViewModel().isLoading30.setValue(Boolean.TRUE);
							androidx.lifecycle.MutableLiveData<Boolean> recipientError = fragment.getViewModel().isValid();
							Boolean value = Boolean.FALSE;
							recipientError.setValue(value);
							fragment.getViewModel().isConfirmed().setValue(value);
						}
						else
						{
							fragment.getViewModel().isLoading30.setValue(Boolean.FALSE);
							androidx.lifecycle.MutableLiveData<Boolean> recipientError = fragment.getViewModel().isValid();
							Boolean value = Boolean.TRUE;
							recipientError.setValue(value);
							fragment.getViewModel().isConfirmed().setValue(value);
						}
					}
					// The isLoading30, isSuccess and isError values must all be non-null here, or
					// checkNotNull throws before the button state is updated. isSuccess and
					// isError are not written in this listener, so they must already hold values.
					Object recipientValidValue = fragment.getViewModel().isLoading30.getValue();
					Intrinsics.checkNotNull(recipientValidValue);
					boolean isRecipientValid = (Boolean) recipientValidValue;
					Object secondValidValue = fragment.getViewModel().isSuccess.getValue();
					Intrinsics.checkNotNull(secondValidValue);
					boolean isSecondValid = (Boolean) secondValidValue;
					Object thirdValidValue = fragment.getViewModel().isError().getValue();
					Intrinsics.checkNotNull(thirdValidValue);
					fragment.updateButtonEnabled(isRecipientValid, isSecondValid, (Boolean) thirdValidValue);
					return;
				}
				return;
			}
			default:
			{
				int defaultFlag = TPPPaperlessTransferFromChangeFragment.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				if(!hasFocus)
				{
					androidx.lifecycle.MutableLiveData<Boolean> noteEntered = fragment.getViewModel().isRetryable;
					TPPPaperlessTransferFromChangeBinding tPPPaperlessTransferFromChangeBinding3 = fragment.mBinding;
					if(tPPPaperlessTransferFromChangeBinding3 == null)
					{
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					// A note of one or more characters gives true, and an empty note gives false.
					noteEntered.setValue(AdapterStrings.textLength(tPPPaperlessTransferFromChangeBinding3.inputNote) > 0);
					return;
				}
				return;
			}
		}
	}
}
