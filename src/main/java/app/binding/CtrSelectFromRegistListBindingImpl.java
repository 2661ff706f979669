/*
 * Binds the list screen for choosing a registered remittee. Three LiveData values from the view
 * model control the content layout's visibility, the list, divider and empty text, and the OK
 * button's enabled state. Setters and LiveData changes each OR a bit into mDirtyFlags and request
 * a rebind. executeBindings copies and clears the bits, re-reads only the values whose bits are
 * set and updates only the matching views. Tapping OK passes a shared 500 ms debounce, writes the
 * chosen remittee's selection method into the session, builds an amount-input parameter from the
 * selected item and navigates to the amount input screen.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.constants.CtrInputOperator;
import constants.CtrRegisterType;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRAmountInputParameter;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromRegistListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRSelectFromRegisterListViewModel;
import app.dialog2.NavigationHelper;
import app.bank.info.ValueIdRemitteeAccountInfo;
import app.bank.info.BankTransferDraft;
import app.bank.info.PaymentInfo;
import app.bank.info.RemittanceState;
import app.bank.info.RunningInfo;
import app.bank.info.AccountInfoCache;
import debounce.ClickDebouncer;

public final class CtrSelectFromRegistListBindingImpl extends CTRSelectFromRegistListBinding {

	/**
	 * Slots 5 and 6 are views with no binding expression; slots 0 to 4 are the bound views handed
	 * to the superclass.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Created on the first bind that has a fragment and reused afterwards.
	 */
	public CtrSelectFromRegistListBindingImpl.OkClickListener mOkClickListener;
	/**
	 * Bits: 0x1 loaded, 0x2 empty state, 0x4 selected index (LiveData slots 0 to 2), 0x8 fragment,
	 * 0x10 view model, 0x20 full rebind.
	 */
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.button_layout_top_select_from_register_list, 5);
		sViewsWithIds.put(R.id.lbl_register_account_des_text, 6);
	}

	public CtrSelectFromRegistListBindingImpl(final View root, final DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private CtrSelectFromRegistListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Slot order from mapBindings: 0 layout, 1 divider, 2 recycler view, 3 empty text, 4 OK
		// button.
		super(root, (View) bindings[1], (Button) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[3], (RecyclerView) bindings[2], bindingComponent);
		// The -1 is replaced right away by invalidateAll's 0x20 and a rebind request.
		this.mDirtyFlags = -1L;
		this.layout.setTag(null);
		this.button.setTag(null);
		this.textView.setTag(null);
		this.divider.setTag(null);
		this.recyclerView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void setFragment(final CTRSelectFromRegistListFragment fragment) {
		this.fragment = fragment;
		synchronized (this) {
			this.mDirtyFlags |= 0x8L;
		}
		// Ids 2 and 4 match the ids setVariable accepts, so the fragment and view model can be set
		// either way.
		this.notifyPropertyChanged(2);
		this.requestRebind();
	}

	@Override
	public final void setViewModel(final CTRSelectFromRegisterListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x10L;
		}
		this.notifyPropertyChanged(4);
		this.requestRebind();
	}

	@Override
	public final boolean setVariable(final int n, final Object o) {
		// Returns false for any id other than 2 and 4.
		if (2 == n) {
			this.setFragment((CTRSelectFromRegistListFragment) o);
		} else {
			if (4 != n) {
				return false;
			}
			this.setViewModel((CTRSelectFromRegisterListViewModel) o);
		}
		return true;
	}

	@Override
	public final void executeBindings() {
		// dirty flags
		long mDirtyFlags;
		synchronized (this) {
			// Copy-and-clear under the lock, so a change that arrives during this pass sets a bit
			// that the next pass handles.
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		final CTRSelectFromRegistListFragment fragment = this.fragment;
		final CTRSelectFromRegisterListViewModel viewModel = this.viewModel;
		CtrSelectFromRegistListBindingImpl.OkClickListener okClickListener;
		// 0x28 is fragment or full rebind, so a new view model alone leaves the click listener as
		// it is.
		if ((mDirtyFlags & 0x28L) != 0L && fragment != null) {
			okClickListener = this.mOkClickListener;
			if (okClickListener == null) {
				okClickListener = new CtrSelectFromRegistListBindingImpl.OkClickListener();
				this.mOkClickListener = okClickListener;
			}
			okClickListener.fragment = fragment;
		} else {
			okClickListener = null;
		}

		int textViewVisibility;
		int listVisibility;
		int layoutVisibility;
		boolean enableButton;
		// 0x37 covers each LiveData bit plus the view model and full-rebind bits. Each inner block
		// checks only its own LiveData bit together with 0x30. Example: setViewModel leaves 0x10,
		// which falls in 0x31, 0x32 and 0x34, so all three LiveData are registered again against
		// the new model.
		if ((mDirtyFlags & 0x37L) != 0L) {
			final long dirty31 = mDirtyFlags & 0x31L;
			if (dirty31 != 0L) {
				final MutableLiveData<Boolean> isLoading = viewModel != null ? viewModel.getLoaded() : null;
				// Registering slot 0 moves observation to this LiveData, or drops it for null, so
				// its later changes come back through onFieldChange as bit 0x1.
				this.updateLiveDataRegistration(0, isLoading);
				// A null model or null value unboxes to false, so the layout ends up INVISIBLE.
				final boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
				if (dirty31 != 0L) {
					mDirtyFlags |= loading ? 0x800L : 0x400L;
				}
				// The layout keeps its space but is
				// hidden once loading is false.
				layoutVisibility = loading ? View.VISIBLE : View.INVISIBLE;
			} else {
				layoutVisibility = View.VISIBLE;
			}
			final long dirty32 = mDirtyFlags & 0x32L;
			if (dirty32 != 0L) {
				final MutableLiveData<Boolean> isEmpty = viewModel != null ? viewModel.getEmptyState() : null;
				this.updateLiveDataRegistration(1, isEmpty);
				// A null value unboxes to false, which shows the list and divider and hides the
				// empty text.
				final boolean emptyRegister = ViewDataBinding.safeUnbox(isEmpty != null ? isEmpty.getValue() : null);
				if (dirty32 != 0L) {
					if (emptyRegister) {
						mDirtyFlags = mDirtyFlags | 0x80L | 0x2000L;
					} else {
						mDirtyFlags = mDirtyFlags | 0x40L | 0x1000L;
					}
				}
				// An empty list hides both list and divider with View.GONE and shows the text.
				// When entries exist it does the reverse.
				listVisibility = emptyRegister ? View.GONE : View.VISIBLE;
				textViewVisibility = emptyRegister ? View.VISIBLE : View.GONE;
			} else {
				textViewVisibility = View.VISIBLE;
				listVisibility = View.VISIBLE;
			}
			final long dirty34 = mDirtyFlags & 0x34L;
			if (dirty34 != 0L) {
				final MutableLiveData<Integer> index = viewModel != null ? viewModel.getSelectedIndex() : null;
				this.updateLiveDataRegistration(2, index);
				// -1 means no selection, and any index from 0 up enables OK. A null value unboxes
				// to 0, so it also counts as a selection.
				enableButton = ViewDataBinding.safeUnbox(index != null ? index.getValue() : null) > -1;
				if (dirty34 != 0L) {
					mDirtyFlags |= enableButton ? 0x200L : 0x100L;
				}
			} else {
				// Used only when bit 0x34 is clear, and in that case the button is not touched.
				enableButton = false;
			}
		} else {
			enableButton = false;
			textViewVisibility = View.VISIBLE;
			layoutVisibility = View.VISIBLE;
			listVisibility = View.VISIBLE;
		}
		// Each view is written only when its own bits are dirty, so the defaults from branches
		// that were skipped never reach the views.
		if ((mDirtyFlags & 0x31L) != 0L) {
			this.layout.setVisibility(layoutVisibility);
		}
		if ((mDirtyFlags & 0x34L) != 0L) {
			this.button.setEnabled(enableButton);
		}
		// When the fragment is null the button gets a null listener, which clears any earlier one.
		if ((mDirtyFlags & 0x28L) != 0L) {
			this.button.setOnClickListener(okClickListener);
		}
		if ((mDirtyFlags & 0x32L) != 0L) {
			this.textView.setVisibility(textViewVisibility);
			this.divider.setVisibility(listVisibility);
			this.recyclerView.setVisibility(listVisibility);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 32 is 0x20, which falls in every mask that executeBindings tests.
			this.mDirtyFlags = 32L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	// 監視中 LiveData の変更を dirty フラグに反映する
	@Override
	public final boolean onFieldChange(final int n, final Object o, final int e) {
		final long flag;
		// Maps the LiveData slot registered in executeBindings to its dirty bit: slot 0 loaded to
		// 0x1, slot 1 empty state to 0x2, slot 2 selected index to 0x4.
		switch (n) {
		case 0: {
			flag = 1L;
			break;
		}
		case 1: {
			flag = 2L;
			break;
		}
		case 2: {
			flag = 4L;
			break;
		}
		default: {
			return false;
		}
		}
		boolean changed = false;
		// Only field id 0 marks the binding dirty; returning true asks the framework to schedule a
		// rebind.
		if (e == 0) {
			synchronized (this) {
				this.mDirtyFlags |= flag;
				changed = true;
			}
		}
		return changed;
	}

	public static final class OkClickListener implements View.OnClickListener {
		/**
		 * Set by executeBindings before the listener is attached.
		 */
		protected CTRSelectFromRegistListFragment fragment;

		public CTRSelectFromRegistListFragment getFragment() {
				return fragment;
		}

		@Override
		public final void onClick(final View view) {
			final CTRSelectFromRegistListFragment fragment = this.fragment;
			final int n;
			// 500ms 以内の連続タップは無視する
			if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
				ClickDebouncer.lastClickTime = System.currentTimeMillis();
				n = 0;
			} else {
				n = 1;
			}
			if (n == 0) {
				fragment.mFireBaseAnalyticsHelper.logEvent("CTRSelectFromRegistListFragment", "btn_ok_click");
				final CTRSelectFromRegisterListViewModel viewModel = fragment.mViewModel;
				// The session holds a separate info object for each remittee kind. The branch
				// below writes the selection method into the object that matches the selected
				// item's type and clears an input value.
				final RunningInfo session = AccountInfoCache.INSTANCE.getSession();
				final RemittanceState telMailRemitteeAccountInfo = session.getTelMailRemitteeAccountInfo();
				final PaymentInfo ctrRemitteeAccountInfo = session.getCtrRemitteeAccountInfo();
				final BankTransferDraft ctrOtherBankRemitteeAccountInfo = session.getCtrOtherBankRemitteeAccountInfo();
				final ValueIdRemitteeAccountInfo valueOperatorRemitteeInfo = session.getValueIdRemitteeAccountInfo();
				// remitteePart is compared with each CtrRegisterType value in turn, and a value
				// that matches none falls through to the value-operator case.
				final String b = viewModel.getSelectedItem().remitteePart;
				String selectMethod;
				if (Objects.equals(b, CtrRegisterType.CTR_ALTERNATE_SIGN_ADDR.getValue())) {
					selectMethod = CtrInputOperator.CTR_REMITTEE_SELECT_ADDR.getValue();
					telMailRemitteeAccountInfo.setStateCode(selectMethod);
					telMailRemitteeAccountInfo.setInputValue("");
				} else if (Objects.equals(b, CtrRegisterType.CTR_ALTERNATE_SIGN_TEL.getValue())) {
					selectMethod = CtrInputOperator.CTR_REMITTEE_SELECT_TEL.getValue();
					telMailRemitteeAccountInfo.setStateCode(selectMethod);
					telMailRemitteeAccountInfo.setInputValue("");
				} else if (Objects.equals(b, CtrRegisterType.CTR_ACCOUNT_ID.getValue())) {
					selectMethod = CtrInputOperator.CTR_REMITTEE_SELECT_ACCOUNT_ID.getValue();
					ctrRemitteeAccountInfo.setSelectKey(selectMethod);
					ctrRemitteeAccountInfo.inputValue = "";
				} else if (Objects.equals(b, CtrRegisterType.CTR_BRANCH_NAME.getValue())) {
					selectMethod = CtrInputOperator.CTR_REMITTEE_SELECT_BRANCH_NAME.getValue();
					ctrRemitteeAccountInfo.setSelectKey(selectMethod);
					ctrRemitteeAccountInfo.inputValue = "";
				} else if (Objects.equals(b, CtrRegisterType.CTR_OTHER_BANK.getValue())) {
					selectMethod = CtrInputOperator.CTR_REMITTEE_SELECT_OTHER_BANK.getValue();
					ctrOtherBankRemitteeAccountInfo.setOperatorType(selectMethod);
					ctrRemitteeAccountInfo.inputValue = "";
				} else {
					selectMethod = CtrInputOperator.CTR_REMITTEE_SELECT_VALUE_OPERATOR.getValue();
					valueOperatorRemitteeInfo.setSelectOperator(selectMethod);
					valueOperatorRemitteeInfo.setItem("");
				}
				final NavigationHelper forFragment = NavigationHelper.Companion.forFragment(fragment);
				final String m = "";
				final CTRSelectFromRegisterListViewModel selectedViewModel = fragment.mViewModel;
				final CTRAmountInputParameter ctrAmountInputParameter = new CTRAmountInputParameter();
				// Every field is copied from the item that the view model reports as selected, and
				// getSelectedItem is called again for each field.
				ctrAmountInputParameter.remitteeType = selectedViewModel.getSelectedItem().remitteePart;
				ctrAmountInputParameter.nickname = selectedViewModel.getSelectedItem().name;
				final String type = selectedViewModel.getSelectedItem().remitteePart;
				String alternateSign;
				// Only the alias types carry an alias value: the mail address for the address
				// type, the phone number for the phone type, and an empty string for any other
				// type.
				if (Objects.equals(type, CtrRegisterType.CTR_ALTERNATE_SIGN_ADDR.getValue())) {
					alternateSign = selectedViewModel.getSelectedItem().mailAddress;
				} else if (Objects.equals(type, CtrRegisterType.CTR_ALTERNATE_SIGN_TEL.getValue())) {
					alternateSign = selectedViewModel.getSelectedItem().telNumber;
				} else {
					alternateSign = m;
				}
				ctrAmountInputParameter.aliasValue = alternateSign;
				ctrAmountInputParameter.bankCode = selectedViewModel.getSelectedItem().bankCode;
				ctrAmountInputParameter.bankName = selectedViewModel.getSelectedItem().bankName;
				ctrAmountInputParameter.branchName = selectedViewModel.getSelectedItem().branchName;
				ctrAmountInputParameter.accountNumber = selectedViewModel.getSelectedItem().accountNumber;
				ctrAmountInputParameter.displayBranchName = selectedViewModel.getSelectedItem().branchName;
				ctrAmountInputParameter.accountType = selectedViewModel.getSelectedItem().accountTypePart;
				ctrAmountInputParameter.remitteeName = selectedViewModel.getSelectedItem().name;
				ctrAmountInputParameter.remitteeNameKana = selectedViewModel.getSelectedItem().name;
				ctrAmountInputParameter.registrationId = selectedViewModel.getSelectedItem().recordId;
				ctrAmountInputParameter.registeredDate = selectedViewModel.getSelectedItem().lastRemitDateTime;
				ctrAmountInputParameter.remitteeType = selectedViewModel.getSelectedItem().remitteePart;
				// The select method is the same fixed code for every tap on this screen.
				ctrAmountInputParameter.selectMethod = enums.CtrSelectMethod.CTR_LOGIN_ACCOUNT_SELECT.getCode();

				final Bundle bundle = new Bundle();
				// The parameter travels as a Parcelable under the key NaviParameter in the
				// navigation arguments.
				bundle.putParcelable("NaviParameter", ctrAmountInputParameter);
				forFragment.navigateWithArgs(R.id.action_ctrSelectFromRegistListFragment_to_ctrAmountInputFragment, bundle);
			}
		}
	}
}
