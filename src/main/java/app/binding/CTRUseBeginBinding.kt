/*
 * Binds a use-begin screen layout to a fragment and a view model whose three LiveData values
 * (status text, account text, selected index) drive the text, icon and visibility on screen.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose bits are set. The bits are 0x1 status text, 0x2 account text, 0x4 selected index, 0x8
 * fragment, 0x10 view model and 0x20 full invalidation. The two nested listeners hold the
 * fragment, run the account-exchange and start-use actions, and share one click timestamp in
 * ClickDebouncer.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import constants.ProcessStatus
import handler.ViewHandlerHolder
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.CTRStartUseAgreementParameter
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRContainerFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRUseBeginFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRUseBeginViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel

class CTRUseBeginBinding : CtrUseBeginBinding {
	/**
	 * Cached across rebinds so executeBindings reuses one instance and only swaps its fragment; it
	 * holds the account-exchange listener.
	 */
	@JvmField
	var mInfoListener: AccountExchangeClickListener? = null
	@JvmField
	var mAccountExchangeListener: StartUseClickListener? = null

	/**
	 * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
	 * then replaces it with 0x20.
	 */
	@JvmField
	var mDirtyFlags: Long = -0x1

	// The base class's views under the names this binding uses, in the order of its constructor.
	private val accountExchangeButton: Button get() = rectangleBtnBankTransfer
	private val startUseButton: Button get() = rectangleBtnRemitHistory
	private val statusIcon: ImageView get() = imgDetail
	private val availableText: TextView get() = lblBtnDetail
	private val statusText: TextView get() = lblButtonStart
	private val accountNameText: TextView get() = lblMessage

	/**
	 * Fills a 12-slot view array: slots 7 to 11 come from the ids in sViewsWithIds, and the rest
	 * come from the layout's binding tags.
	 */
	constructor(view: View, component: DataBindingComponent?) : this(view, component, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds)) {
	}

	/**
	 * Slot 0 is the root scroll view, which is not passed to the base class and is only cleared of
	 * its tag here.
	 */
	private constructor(view: View, component: DataBindingComponent?, viewsBind: Array<Any?>) : super(component, view, viewsBind[6] as Button, viewsBind[3] as Button, viewsBind[4] as ImageView, viewsBind[1] as TextView, viewsBind[5] as TextView, viewsBind[2] as TextView) {

		// The tags were needed only while mapping views, so they are cleared once the views are
		// found.
		this.accountExchangeButton.setTag(null)
		this.startUseButton.setTag(null)
		this.statusIcon.setTag(null)
		this.availableText.setTag(null)
		this.statusText.setTag(null)
		this.accountNameText.setTag(null)

		(viewsBind[0] as NestedScrollView).setTag(null)

		// Registering the binding on the root view lets the view be mapped back to it;
		// invalidateAll comes last so the first pass sees fully built fields.
		view.setTag(R.id.dataBinding, this)
		invalidateAll()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (this.mDirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			// Assigns rather than ors: 0x20 is in every mask executeBindings tests, so this one
			// bit forces every group of views to refresh.
			this.mDirtyFlags = 0x20L
		}
		requestRebind()
	}

	/**
	 * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is status
	 * text, 1 is account text, 2 is selected index; any other id reports no change.
	 */
	override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> return onChangeViewModelStatusText((observable as MutableLiveData<*>?), fieldId)
			1 -> return onChangeViewModelAccountText((observable as MutableLiveData<*>?), fieldId)
			2 -> return onChangeViewModelSelectedIndex((observable as MutableLiveData<*>?), fieldId)
		}
		return false
	}

	private fun onChangeViewModelStatusText(ViewModelStatusText: MutableLiveData<*>?, fieldId: Int): Boolean {
		// Only fieldId 0, the LiveData value itself, marks the status text dirty; returning true
		// tells the base class to schedule a rebind.
		if (fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags = this.mDirtyFlags or 0x1L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelAccountText(ViewModelAccountText: MutableLiveData<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags = this.mDirtyFlags or 0x2L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelSelectedIndex(ViewModelSelectedIndex: MutableLiveData<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags = this.mDirtyFlags or 0x4L
			}
			return true
		}
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true
		// Ids 2 and 4 match the notifyPropertyChanged calls in the setters below; an unknown id
		// returns false.
		if (2 == variableId) {
			setFragment(variable as CTRUseBeginFragment?)
		} else if (4 == variableId) {
			setViewModel(variable as CTRUseBeginViewModel?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	override fun setFragment(Fragment: CTRUseBeginFragment?) {
		// Bit 0x8 appears only in mask 0x28, so a new fragment refreshes only the click listeners.
		this.fragment = Fragment
		synchronized(this) {
			this.mDirtyFlags = this.mDirtyFlags or 0x8L
		}
		notifyPropertyChanged(2)
		requestRebind()
	}

	override fun setViewModel(ViewModel: CTRUseBeginViewModel?) {
		// Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads and re-registers
		// all three LiveData values but leaves the listeners alone.
		this.viewModel = ViewModel
		synchronized(this) {
			this.mDirtyFlags = this.mDirtyFlags or 0x10L
		}
		notifyPropertyChanged(4)
		requestRebind()
	}

	override fun executeBindings() {
		// Flags are copied and cleared in one locked step, so changes made while views update land
		// in mDirtyFlags for the next pass.
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags
			this.mDirtyFlags = 0x0L
		}
		val fragment = this.fragment
		val viewModel = this.viewModel
		// 0x32 covers account text, view model and full invalidation; the CAN code is fetched only
		// when that group will run.
		val accountTextDirtyFlags = dirtyFlags and 0x32L
		val canCode: String? = if (accountTextDirtyFlags != 0L) ProcessStatus.CAN.code else null
		var accountExchangeListener: AccountExchangeClickListener? = null
		var startUseListener: StartUseClickListener? = null
		// With a null fragment the listeners stay null, and the buttons get null listeners below.
		if ((dirtyFlags and 0x28L) != 0L && fragment != null) {
			accountExchangeListener = this.mInfoListener
			if (accountExchangeListener == null) {
				accountExchangeListener = AccountExchangeClickListener()
				this.mInfoListener = accountExchangeListener
			}
			accountExchangeListener.fragment = fragment
			startUseListener = this.mAccountExchangeListener
			if (startUseListener == null) {
				startUseListener = StartUseClickListener()
				this.mAccountExchangeListener = startUseListener
			}
			startUseListener.fragment = fragment
		}
		var availableLabel: String? = null
		var statusTextValue: String? = null
		var drawable: Drawable? = null
		var visibility = View.VISIBLE
		if ((dirtyFlags and 0x37L) != 0L) {
			if ((dirtyFlags and 0x31L) != 0L) {
				// A null view model yields a null LiveData, which clears registration slot 0 and
				// leaves the text null.
				val statusText = viewModel?.statusText
				updateLiveDataRegistration(0, statusText)
				statusTextValue = statusText?.value
			}
			if (accountTextDirtyFlags != 0L) {
				val accountText = viewModel?.accountText
				updateLiveDataRegistration(1, accountText)
				val accountTextValue = accountText?.value
				// Available only when the account text equals the CAN status code; a null value
				// gives false. Example: a value equal to ProcessStatus.CAN.code shows the start
				// button and account name with the available label, and any other value hides both
				// with GONE.
				val available = canCode != null && canCode == accountTextValue
				if (accountTextDirtyFlags != 0L) {
					dirtyFlags = if (available) {
						dirtyFlags or 0x200L or 0x800L
					} else {
						dirtyFlags or 0x100L or 0x400L
					}
				}
				// The start button and the account name
				// are shown or hidden together.
				visibility = if (available) View.VISIBLE else View.GONE
				val labelId = if (available) R.string.ctr_use_begin_lbl_ctr_available_text else R.string.ctr_use_begin_lbl_ctr_not_available_text
				availableLabel = this.availableText.getResources().getString(labelId)
			}
			val selectedIndexDirtyFlags = dirtyFlags and 0x34L
			if (selectedIndexDirtyFlags != 0L) {
				val selectedIndex = viewModel?.selectedIndex
				updateLiveDataRegistration(2, selectedIndex)
				// safeUnbox turns a null index into 0, so a missing view model or value counts as
				// the first item being selected.
				val isFirstSelected = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(selectedIndex?.value) == 0)
				if (selectedIndexDirtyFlags != 0L) {
					dirtyFlags = dirtyFlags or (if (isFirstSelected) 128L else 64L)
				}
				// One of two drawables is chosen by whether index 0 is selected.
				drawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), if (isFirstSelected) 2131231343 else 2131231456)
			}
		}
		// Views are written only after all values are computed; each block uses the same mask as
		// the section that computed its values, so views outside the dirty groups keep their
		// state.
		if ((dirtyFlags and 0x28L) != 0L) {
			this.accountExchangeButton.setOnClickListener(accountExchangeListener)
			this.startUseButton.setOnClickListener(startUseListener)
		}
		if ((dirtyFlags and 0x32L) != 0L) {
			this.startUseButton.setVisibility(visibility)
			TextViewBindingAdapter.setText(this.availableText, availableLabel)
			this.accountNameText.setVisibility(visibility)
		}
		if ((dirtyFlags and 0x34L) != 0L) {
			this.statusIcon.setImageDrawable(drawable)
		}
		if ((dirtyFlags and 0x31L) != 0L) {
			TextViewBindingAdapter.setText(this.statusText, statusTextValue)
		}
	}

	/**
	 * Switches the screen to another account. After the shared 500 ms debounce, it picks an index
	 * from the account list and selects the matching balance in the account-selection view model.
	 * It copies that id into LoginState and the session cache, updates the account view model and
	 * remittee account, and then asks the grandparent container to return to its start
	 * destination.
	 */
	class AccountExchangeClickListener : View.OnClickListener {
		lateinit var fragment: CTRUseBeginFragment

		override fun onClick(arg0: View) {
			// Ignore clicks within 500 ms of the previous one
			if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
				return
			}
			ClickDebouncer.lastClickTime = System.currentTimeMillis()

			fragment.mFireBaseAnalyticsHelper.logItemSelection("CTRUseBeginFragment", "btn_account_exchange_click")
			val accountsList = fragment.mAccountComponent.accounts

			// Ends at the last account whose id differs from the session's selected id, or at 0 if
			// every account matches or the list is empty.
			var selectedAccountIndex = 0
			accountsList.forEachIndexed { index, account ->
				if (account.accountId != AccountInfoCache.instance.session.selectedAccountId) {
					selectedAccountIndex = index
				}
			}
			val accountSelectionViewModel = fragment.mAccountSelectionViewModel
			accountSelectionViewModel.loadBalances()
			// Requires balances to be loaded with an entry at that index; a null list throws here.
			val balance = accountSelectionViewModel.balances.value!![selectedAccountIndex]
			accountSelectionViewModel.selectAccount(balance.accountId)

			// LoginState is written first and the session cache copies from it, so both hold the
			// same id.
			app.state2.LoginState.selectedAccountId = balance.accountId
			AccountInfoCache.instance.session.selectedAccountId = app.state2.LoginState.selectedAccountId
			val accountViewModel = fragment.mAccountViewModel
			accountViewModel.updateFrom(balance, false)
			AccountInfoCache.instance.session.selectedRemitteeAccountInfo =
				AccountViewModel.toBankAccount(balance)
			val parent = fragment.parentFragment
			// Navigation happens only when the grandparent is a CTRContainerFragment; otherwise
			// the state changes above stay without a screen change.
			if (parent != null && parent.parentFragment is CTRContainerFragment) {
				val containerFragment = fragment.parentFragment?.parentFragment as CTRContainerFragment
				containerFragment.navigateToStartDestination()
			}
		}
	}
	/**
	 * Opens the start-use agreement screen. After the debounce, it wraps the session's selected
	 * account id and agreement id "2" in a parameter under the NaviParameter key and navigates
	 * from the grandparent fragment. It then resets the fragment's view handler and marks
	 * ViewHandlerHolder inactive; requireParentFragment throws if either parent is missing.
	 */
	class StartUseClickListener : View.OnClickListener {
		lateinit var fragment: CTRUseBeginFragment

		override fun onClick(arg0: View) {
			// Ignore clicks within 500 ms of the previous one
			if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
				return
			}
			ClickDebouncer.lastClickTime = System.currentTimeMillis()
			fragment.mFireBaseAnalyticsHelper.logItemSelection("CTRUseBeginFragment", "btn_remittee_start_click")
			val params = CTRStartUseAgreementParameter().apply {
				mailAddress = AccountInfoCache.instance.session.selectedAccountId
				agreementId = "2"
			}
			val bundle = Bundle().apply {
				putParcelable("NaviParameter", params)
			}
			NavigationHelper.from(fragment.requireParentFragment().requireParentFragment())
				.navigate(R.id.action_ctrUseBeginFragment_to_ctrStartUseAgreementFragment, bundle)
			fragment.viewHandler.reset()
			ViewHandlerHolder.isActive = false
		}
	}

	companion object {

		/**
		 * Views with no binding expression, which mapBindings locates by id into array slots 7 to
		 * 11.
		 */
		@JvmField
		val sViewsWithIds: SparseIntArray = SparseIntArray()

		init {
			sViewsWithIds.put(R.id.img_kotora_icon, 7)
			sViewsWithIds.put(R.id.use_begin_divider, 8)
			sViewsWithIds.put(R.id.lbl_remittee_account_exchange_text, 9)
			sViewsWithIds.put(R.id.use_begin_account_cell, 10)
			sViewsWithIds.put(R.id.lbl_not_selected_account_text, 11)
		}
	}
}
