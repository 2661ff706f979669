/*
 * Carries one LiveData observer that serves eleven fragments in the remit, history, password and
 * splash screens. The constructor fixes a fragment and an index, and onChanged switches on that
 * index to cast the fragment and the emitted value to the types that branch expects. Indexes 0 to
 * 10 each name a fragment type, and any other index is handled as the splash screen. A fragment
 * that does not match its index fails with a ClassCastException on the first emission. Several
 * branches write back into the same LiveData they observe, such as resetting a flag or clearing a
 * response to null, so that a stored value is not handled twice.
 */
package app.remit.handlers;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.request2.ApiResponse;
import app.api.request2.ResponseData;
import app.bank.info.AccountInfoCache;
import app.binding.RemitDetailOtherBankInputBinding;
import app.binding.RemitToBranchSearchResultBinding;
import app.binding.RemitToYuuchoBankBinding;
import app.binding.TppPaperlessTransferHistoryListBinding;
import app.dialog2.ErrorCode;
import app.dialog2.BaseDialogFragment;
import app.dialog2.MessageDialogFragment;
import app.dialog2.NavigationHelper;
import app.prefs.AppPreferences;
import app.remit.ui.RemitToBranchSearchResultAdapter;
import app.remit.ui.RepetitiveRemitPreventingDialog;

import java.util.ArrayList;

import jp.quavalor.popinfo.sdk.Popinfo;
import jp.quavalor.popinfo.sdk.PopinfoSettingUtils;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentTransactionsImageResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.CIGPaymentImageParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToYuuchoBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment.DialogResultListener;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment.ConfirmDialogListener;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentReceptionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailOtherBankInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentExtraDataConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.PasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.splash.ui.SplashFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.widgets.ListDividerDecoration;

// Shared LiveData observer; index selects which fragment's handler runs.
public final class FragmentObserver2 implements Observer {

	/**
	 * Chooses the branch in onChanged. It must match the runtime type of fragment, because each
	 * branch casts fragment without checking.
	 */
	public final int index;
	public final Fragment fragment;

	/**
	 * Nothing is validated here. A mismatch between index and fragment type only shows up when the
	 * first value arrives.
	 */
	public FragmentObserver2(Fragment fragment, int index)
	{
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj)
	{
		switch(index)
		{
			// Handles a completion flag for the other-bank input screen. True clears the reference
			// field and re-runs the amount-limit check. It then sets isCompleted back to false,
			// which re-enters this branch with false and does nothing. Null fails the
			// checkNotNull.
			case 0: {
				RemitDetailOtherBankInputFragment remitDetailOtherBankInputFragment = (RemitDetailOtherBankInputFragment) fragment;
				Boolean bool = (Boolean) obj;
				int zeroCode = RemitDetailOtherBankInputFragment.ZERO_CODE;
				Intrinsics.checkNotNullParameter(remitDetailOtherBankInputFragment, "this$0");
				Intrinsics.checkNotNull(bool);
				if(bool)
				{
					RemitDetailOtherBankInputBinding remitDetailOtherBankInputBinding = remitDetailOtherBankInputFragment.mBinding;
					if(remitDetailOtherBankInputBinding == null)
					{
						// Throws UninitializedPropertyAccessException when the view binding is not
						// set yet, so this branch must only run while the fragment's view exists.
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					remitDetailOtherBankInputBinding.referenceInput.getText().clear();
					remitDetailOtherBankInputFragment.checkAmountWithinLimit();
					RemitDetailOtherBankInputViewModel remitDetailOtherBankInputViewModel = remitDetailOtherBankInputFragment.mViewModel;
					if(remitDetailOtherBankInputViewModel != null)
					{
						remitDetailOtherBankInputViewModel.isCompleted().setValue(Boolean.FALSE);
						return;
					} else
					{
						Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
						throw null;
					}
				}
				return;
			}
			// Clears the submitting state only for a response with no error and non-null data.
			// Error responses leave isSubmitting untouched.
			case 1: {
				RemitFinishFragment remitFinishFragment = (RemitFinishFragment) fragment;
				ApiResponse apiResponse = (ApiResponse) obj;
				int defaultCode = RemitFinishFragment.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(remitFinishFragment, "this$0");
				if(!apiResponse.hasError())
				{
					ResponseData responseData = apiResponse.data;
					if(responseData != null)
					{
						remitFinishFragment.getViewModel().isSubmitting().set(Boolean.FALSE);
						return;
					}
					return;
				}
				return;
			}
			// Navigates to the detail-input screen only when dataLoaded is already set and the
			// value is true.
			case 2: {
				RemitSelectFromHistoryListFragment remitSelectFromHistoryListFragment = (RemitSelectFromHistoryListFragment) fragment;
				Boolean bool = (Boolean) obj;
				int unsetValue = RemitSelectFromHistoryListFragment.UNSET_VALUE;
				Intrinsics.checkNotNullParameter(remitSelectFromHistoryListFragment, "this$0");
				if(remitSelectFromHistoryListFragment.dataLoaded)
				{
					Intrinsics.checkNotNull(bool);
					if(bool)
					{
						NavigationHelper.Companion.getClass();
						NavigationHelper.PendingNavigator.forFragment(remitSelectFromHistoryListFragment).navigate(R.id.action_remitSelectFromHistoryListFragment_to_remitDetailInputFragment);
						// Resetting dataLoaded means a later true emission does nothing until the
						// fragment sets the flag again. This stops a second navigation from the
						// same screen.
						remitSelectFromHistoryListFragment.dataLoaded = false;
						return;
					}
					return;
				}
				return;
			}
			case 3: {
				RemitToBranchSearchResultFragment remitToBranchSearchResultFragment = (RemitToBranchSearchResultFragment) fragment;
				Boolean bool = (Boolean) obj;
				int defaultIndex = RemitToBranchSearchResultFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(remitToBranchSearchResultFragment, "this$0");
				Intrinsics.checkNotNull(bool);
				// Three display states. True with results shows layout and hides valueView. True
				// without results hides layout and shows valueView. False hides both.
				if(bool)
				{
					// Only an exact Boolean.TRUE counts as having results; null or false from
					// getHasResults takes the no-results path.
					if(Intrinsics.areEqual(remitToBranchSearchResultFragment.getViewModel().getHasResults().getValue(), Boolean.TRUE))
					{
						RemitToBranchSearchResultBinding remitToBranchSearchResultBinding = remitToBranchSearchResultFragment.mBinding;
						if(remitToBranchSearchResultBinding == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						remitToBranchSearchResultBinding.layout.setVisibility(View.VISIBLE);
						RemitToBranchSearchResultBinding remitToBranchSearchResultBinding2 = remitToBranchSearchResultFragment.mBinding;
						if(remitToBranchSearchResultBinding2 == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						remitToBranchSearchResultBinding2.valueView.setVisibility(View.GONE);
						ArrayList searchItems = remitToBranchSearchResultFragment.getViewModel().getBranches();
						// A new adapter over the view model's current branch list is built on
						// every true emission, so the list always shows the latest search.
						RemitToBranchSearchResultAdapter remitToBranchSearchResultAdapter = new RemitToBranchSearchResultAdapter(searchItems, remitToBranchSearchResultFragment);
						RemitToBranchSearchResultBinding remitToBranchSearchResultBinding3 = remitToBranchSearchResultFragment.mBinding;
						if(remitToBranchSearchResultBinding3 == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						remitToBranchSearchResultBinding3.recyclerView.setAdapter(remitToBranchSearchResultAdapter);
						ListDividerDecoration dividerDecoration = new ListDividerDecoration(remitToBranchSearchResultFragment.getContext());
						FragmentActivity activity = remitToBranchSearchResultFragment.getActivity();
						Intrinsics.checkNotNull(activity);
						Object lock = compat.ColorResources.lock;
						// The divider drawable must load; a null drawable fails the following
						// checkNotNull.
						Drawable divider = compat.ColorResources.DrawableLoader.load(activity, R.drawable.bg_divider);
						Intrinsics.checkNotNull(divider);
						dividerDecoration.divider = divider;
						RemitToBranchSearchResultBinding remitToBranchSearchResultBinding4 = remitToBranchSearchResultFragment.mBinding;
						if(remitToBranchSearchResultBinding4 == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						// Removes every earlier ListDividerDecoration before adding the new one,
						// so repeated emissions do not stack dividers. The loop walks from the end
						// because each removal shifts the later indexes down.
						for(int i = remitToBranchSearchResultBinding4.recyclerView.getItemDecorationCount() - 1; i >= 0; i--)
						{
							if(remitToBranchSearchResultBinding4.recyclerView.getItemDecorationAt(i) instanceof ListDividerDecoration)
							{
								remitToBranchSearchResultBinding4.recyclerView.removeItemDecorationAt(i);
							}
						}
						remitToBranchSearchResultBinding4.recyclerView.addItemDecoration(dividerDecoration);
						RemitToBranchSearchResultBinding remitToBranchSearchResultBinding5 = remitToBranchSearchResultFragment.mBinding;
						if(remitToBranchSearchResultBinding5 == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						remitToBranchSearchResultBinding5.recyclerView.setHasFixedSize(true);
						RemitToBranchSearchResultBinding remitToBranchSearchResultBinding6 = remitToBranchSearchResultFragment.mBinding;
						if(remitToBranchSearchResultBinding6 == null)
						{
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						FragmentActivity layoutActivity = remitToBranchSearchResultFragment.getActivity();
						Intrinsics.checkNotNull(layoutActivity);
						LinearLayoutManager linearLayoutManager = new LinearLayoutManager(layoutActivity);
						remitToBranchSearchResultBinding6.recyclerView.setLayoutManager(linearLayoutManager);
						return;
					}
					RemitToBranchSearchResultBinding remitToBranchSearchResultBinding7 = remitToBranchSearchResultFragment.mBinding;
					if(remitToBranchSearchResultBinding7 == null)
					{
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					remitToBranchSearchResultBinding7.layout.setVisibility(View.GONE);
					RemitToBranchSearchResultBinding remitToBranchSearchResultBinding8 = remitToBranchSearchResultFragment.mBinding;
					if(remitToBranchSearchResultBinding8 == null)
					{
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					remitToBranchSearchResultBinding8.valueView.setVisibility(View.VISIBLE);
					return;
				}
				RemitToBranchSearchResultBinding remitToBranchSearchResultBinding9 = remitToBranchSearchResultFragment.mBinding;
				if(remitToBranchSearchResultBinding9 == null)
				{
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				remitToBranchSearchResultBinding9.layout.setVisibility(View.GONE);
				RemitToBranchSearchResultBinding remitToBranchSearchResultBinding10 = remitToBranchSearchResultFragment.mBinding;
				if(remitToBranchSearchResultBinding10 == null)
				{
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				remitToBranchSearchResultBinding10.valueView.setVisibility(View.GONE);
				return;
			}
			// Turns the emitted index into the enabled flag: 0 or more enables, for example 0
			// gives true and -1 gives false. The list is then redrawn, if it has an adapter, so
			// rows can reflect the new selection.
			case 4: {
				RemitToYuuchoBankFragment remitToYuuchoBankFragment = (RemitToYuuchoBankFragment) fragment;
				Integer num = (Integer) obj;
				int unset = RemitToYuuchoBankFragment.UNSET;
				Intrinsics.checkNotNullParameter(remitToYuuchoBankFragment, "this$0");
				androidx.lifecycle.MutableLiveData<Boolean> isEnabled = remitToYuuchoBankFragment.requireViewModel().isEnabled;
				Intrinsics.checkNotNull(num);
				isEnabled.setValue(num.intValue() > -1);
				RemitToYuuchoBankBinding remitToYuuchoBankBinding = remitToYuuchoBankFragment.mBinding;
				if(remitToYuuchoBankBinding == null)
				{
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				if (remitToYuuchoBankBinding.recyclerView.getAdapter() != null) remitToYuuchoBankBinding.recyclerView.getAdapter().notifyDataSetChanged();
				return;
			}
			// Handles the payment inquiry response. Null responses and responses without data are
			// ignored, which also covers the null written back below.
			case 5: {
				TPIPaymentAmountChangeFragment tPIPaymentAmountChangeFragment = (TPIPaymentAmountChangeFragment) fragment;
				ApiResponse apiResponse = (ApiResponse) obj;
				int defaultCode = TPIPaymentAmountChangeFragment.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(tPIPaymentAmountChangeFragment, "this$0");
				if(apiResponse != null)
				{
					ResponseData responseData = apiResponse.data;
					if(responseData != null)
					{
						PostOrdinaryInPaymentInquiryPaymentResponse postOrdinaryInPaymentInquiryPaymentResponse = (PostOrdinaryInPaymentInquiryPaymentResponse) responseData;
						String doubleRemitteeCode = ErrorCode.DOUBLE_REMITTEE_OCCURRENCE.getCode();
						// When the duplicate-remittee flag equals the DOUBLE_REMITTEE_OCCURRENCE
						// code, the repeat-remit dialog is shown instead of going on. Its listener
						// keeps the response so the flow can continue from the dialog. Any other
						// flag value, null included, navigates straight to the confirm screen.
						if(Intrinsics.areEqual(postOrdinaryInPaymentInquiryPaymentResponse.getDoubleRemitteeOccurrenceFlag(), doubleRemitteeCode))
						{
							BaseDialogFragment preventingDialog = new RepetitiveRemitPreventingDialog(tPIPaymentAmountChangeFragment.getFirebaseAnalyticsHelper(), new DialogResultListener(tPIPaymentAmountChangeFragment, postOrdinaryInPaymentInquiryPaymentResponse));
							FragmentManager parentFragmentManager = tPIPaymentAmountChangeFragment.getParentFragmentManager();
							Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
							preventingDialog.show(parentFragmentManager, MessageDialogFragment.class.getSimpleName());
						} else
						{
							tPIPaymentAmountChangeFragment.navigateToConfirm(postOrdinaryInPaymentInquiryPaymentResponse);
						}
						TPIPaymentAmountChangeViewModel tPIPaymentAmountChangeViewModel = tPIPaymentAmountChangeFragment.mViewModel;
						if(tPIPaymentAmountChangeViewModel != null)
						{
							// Clearing the result to null stops the same response from being
							// handled again, for example when LiveData redelivers its last value
							// to a newly attached observer. The null emission itself falls through
							// the null check above.
							tPIPaymentAmountChangeViewModel.getApiResult().setValue(null);
							return;
						} else
						{
							Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
							throw null;
						}
					}
					return;
				}
				return;
			}
			// Same flow as index 5 for the extra-data confirm screen. Here the non-duplicate path
			// goes to the total-confirm screen.
			case 6: {
				TPIPaymentExtraDataConfirmDT0040Fragment tPIPaymentExtraDataConfirmDT0040Fragment = (TPIPaymentExtraDataConfirmDT0040Fragment) fragment;
				ApiResponse apiResponse = (ApiResponse) obj;
				int defaultCode = TPIPaymentExtraDataConfirmDT0040Fragment.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(tPIPaymentExtraDataConfirmDT0040Fragment, "this$0");
				if(apiResponse != null)
				{
					ResponseData responseData = apiResponse.data;
					if(responseData != null)
					{
						PostOrdinaryInPaymentInquiryPaymentResponse postOrdinaryInPaymentInquiryPaymentResponse2 = (PostOrdinaryInPaymentInquiryPaymentResponse) responseData;
						String doubleRemitteeCode = ErrorCode.DOUBLE_REMITTEE_OCCURRENCE.getCode();
						if(Intrinsics.areEqual(postOrdinaryInPaymentInquiryPaymentResponse2.getDoubleRemitteeOccurrenceFlag(), doubleRemitteeCode))
						{
							BaseDialogFragment preventingDialog = new RepetitiveRemitPreventingDialog(tPIPaymentExtraDataConfirmDT0040Fragment.getFirebaseAnalyticsHelper(), new ConfirmDialogListener(tPIPaymentExtraDataConfirmDT0040Fragment, postOrdinaryInPaymentInquiryPaymentResponse2));
							FragmentManager parentFragmentManager = tPIPaymentExtraDataConfirmDT0040Fragment.getParentFragmentManager();
							Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
							preventingDialog.show(parentFragmentManager, MessageDialogFragment.class.getSimpleName());
						} else
						{
							tPIPaymentExtraDataConfirmDT0040Fragment.navigateToTotalConfirm(postOrdinaryInPaymentInquiryPaymentResponse2);
						}
						TPIPaymentExtraDataConfirmDT0040ViewModel tPIPaymentExtraDataConfirmDT0040ViewModel = tPIPaymentExtraDataConfirmDT0040Fragment.mViewModel;
						if(tPIPaymentExtraDataConfirmDT0040ViewModel != null)
						{
							tPIPaymentExtraDataConfirmDT0040ViewModel.getApiResult().setValue(null);
							return;
						} else
						{
							Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
							throw null;
						}
					}
					return;
				}
				return;
			}
			// Opens the payment image screen once the image response arrives. The parameter is
			// built from the session's processing number, the view model's bank processing date
			// and text8 values, and the response's return data. The bank processing date and text8
			// values must be non-null, or the checkNotNull calls throw.
			case 7: {
				TPIPaymentReceptionFragment tPIPaymentReceptionFragment = (TPIPaymentReceptionFragment) fragment;
				GetOrdinaryInPaymentTransactionsImageResponse getOrdinaryInPaymentTransactionsImageResponse = (GetOrdinaryInPaymentTransactionsImageResponse) obj;
				int defaultValue = TPIPaymentReceptionFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(tPIPaymentReceptionFragment, "this$0");
				if(getOrdinaryInPaymentTransactionsImageResponse != null)
				{
					Bundle bundle = new Bundle();
					CIGPaymentImageParameter cIGPaymentImageParameter = new CIGPaymentImageParameter();
					String loginId = AccountInfoCache.instance.session.getProcessingNumber();
					Intrinsics.checkNotNullParameter(loginId, "<set-?>");
					cIGPaymentImageParameter.setImageId(loginId);
					Object imagePath = tPIPaymentReceptionFragment.getViewModel().getBankProcessingDate().getValue();
					Intrinsics.checkNotNull(imagePath);
					cIGPaymentImageParameter.setImagePath((String) imagePath);
					Object imageType = tPIPaymentReceptionFragment.getViewModel().getText8().getValue();
					Intrinsics.checkNotNull(imageType);
					cIGPaymentImageParameter.setImageType((String) imageType);
					String returnData = getOrdinaryInPaymentTransactionsImageResponse.getReturnData();
					Intrinsics.checkNotNullParameter(returnData, "<set-?>");
					cIGPaymentImageParameter.setImageUrl(returnData);
					// The destination reads its argument under the "NaviParameter" key, so that
					// key must match there.
					bundle.putParcelable("NaviParameter", cIGPaymentImageParameter);
					NavigationHelper.Companion.getClass();
					NavigationHelper.PendingNavigator.forFragment(tPIPaymentReceptionFragment).navigateWithArgs(R.id.action_tpiPaymentReceptionFragment_to_cigPaymentImageFragment, bundle);
					// Clearing the response makes the null emission skip this branch, so
					// navigation happens once per response.
					tPIPaymentReceptionFragment.getViewModel().getImageResponse().setValue(null);
					return;
				}
				return;
			}
			// Only true has an effect and marks the detail view model as processing. False never
			// clears the flag here.
			case 8: {
				TPPPaperlessTransferHistoryDetailFragment tPPPaperlessTransferHistoryDetailFragment = (TPPPaperlessTransferHistoryDetailFragment) fragment;
				Boolean bool2 = (Boolean) obj;
				int defaultIndex = TPPPaperlessTransferHistoryDetailFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(tPPPaperlessTransferHistoryDetailFragment, "this$0");
				Intrinsics.checkNotNull(bool2);
				if(bool2)
				{
					tPPPaperlessTransferHistoryDetailFragment.getViewModel().isProcessing().set(Boolean.TRUE);
					return;
				}
				return;
			}
			// Enables the filter button from the view model's selected index rather than from the
			// emitted value. An index of 0 or more enables it and -1 disables it. The selected
			// index must be non-null.
			case 9: {
				TPPPaperlessTransferHistoryListFragment tPPPaperlessTransferHistoryListFragment = (TPPPaperlessTransferHistoryListFragment) fragment;
				Integer num2 = (Integer) obj;
				int defaultValue = TPPPaperlessTransferHistoryListFragment.defaultValue;
				Intrinsics.checkNotNullParameter(tPPPaperlessTransferHistoryListFragment, "this$0");
				TppPaperlessTransferHistoryListBinding tppPaperlessTransferHistoryListBinding = tPPPaperlessTransferHistoryListFragment.mBinding;
				if(tppPaperlessTransferHistoryListBinding == null)
				{
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				Object selectedIndex = tPPPaperlessTransferHistoryListFragment.getViewModel().getSelectedIndex().getValue();
				Intrinsics.checkNotNull(selectedIndex);
				tppPaperlessTransferHistoryListBinding.filterButton.setEnabled(((Number) selectedIndex).intValue() > -1);
				return;
			}
			// Stores a non-null value as the registered-biometric preference, and ignores null. It
			// throws if the preference manager has not been set.
			case 10: {
				PasswordFragment passwordFragment = (PasswordFragment) fragment;
				Boolean bool3 = (Boolean) obj;
				int defaultValue = PasswordFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
				if(bool3 != null)
				{
					AppPreferences appPreferences = passwordFragment.getPrefManager();
					if(appPreferences != null)
					{
						appPreferences.setRegisteredBiometricAuth(bool3);
						return;
					} else
					{
						Intrinsics.throwUninitializedPropertyAccessException("prefManager");
						throw null;
					}
				}
				return;
			}
			// Any index other than 0 to 10 lands here and is treated as the splash screen; the
			// emitted value is not read. The Popinfo opt-in path runs only while the opt-in flag
			// is unset, read as false when absent, and the view model asks for the popup.
			// Otherwise the splash animation starts. The opt-in path does not start the animation,
			// and the Popinfo popup is turned off right after Popinfo starts.
			default: {
				SplashFragment splashFragment = (SplashFragment) fragment;
				Boolean bool4 = (Boolean) obj;
				int defaultValue = SplashFragment.initialCount;
				Intrinsics.checkNotNullParameter(splashFragment, "this$0");
				if(!splashFragment.getPrefManager().getPreferences().getBoolean("isDisplayedPopInfoOptIn", false) && splashFragment.getViewModel().shouldShowPopup())
				{
					Popinfo.start(splashFragment.getContext());
					PopinfoSettingUtils.setPopupEnabled(splashFragment.getContext(), false);
				} else
				{
					splashFragment.startSplashAnimation();
				}
			}
		}
	}
}
