/*
 * Binds the important-matters confirmation layout to a fragment and a view model whose
 * importantsAcknowledged LiveData drives the agree check box and the confirm button's enabled
 * state. Setters and the LiveData callback set bits in mDirtyFlags and request a rebind. The bits
 * are 0x1 acknowledgement, 0x2 fragment, 0x4 view model and 0x8 full invalidation. executeBindings
 * clears them under the lock and updates the matching views. Four nested listeners, given the
 * current fragment on each fragment change, handle back, next, info and check-area clicks; next
 * and check-area share ClickDebouncer's 500 ms window.
 */
package app.binding


import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.remit.model.RemitPageType as ExchangeType
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.bankbookapp.R
import app.dialog2.LoadingDrawable as AnimationDrawable
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.KSLAccountSelectionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PublicMoneyQRUseGuideParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRImportantsConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRImportantsConfirmViewModel

class PublicMoneyQRImportantsConfirmBinding2 : PublicMoneyQRImportantsConfirmBinding {

	@JvmField
	var mBackListener: BackClickListener? = null
	@JvmField
	var mNextListener: NextClickListener? = null
	@JvmField
	var mInfoListener: InfoClickListener? = null
	@JvmField
	var mCheckAreaListener: CheckAreaClickListener? = null

	@JvmField
	var mDirtyFlags: Long = -0x1

	/**
	 * Views at slots 1 and 3 are not handed to the base class, so they are kept here;
	 * mConfirmImage gets the back listener and mRootLayout gets the check-area listener.
	 */
	@JvmField
	val mConfirmImage: ImageView
	@JvmField
	val mRootLayout: ConstraintLayout

	/**
	 * Slots 6 to 11 are filled from sViewsWithIds by id, and slots 0 to 5 are filled from binding
	 * tags.
	 */
	constructor(view: View, component: DataBindingComponent?) : this(view, component, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds)) {
	}
	private constructor(view: View, component: DataBindingComponent?, viewsBind: Array<Any?>) : super(component, view, viewsBind[8] as LinearLayout, viewsBind[2] as ImageView, viewsBind[5] as Button, viewsBind[4] as CheckBox, viewsBind[9] as LinearLayout, viewsBind[7] as ScrollView, viewsBind[0] as LinearLayout, viewsBind[10] as ConstraintLayout) {

		this.icon.setTag(null)
		this.confirmButton.setTag(null)
		this.agreeCheckBox.setTag(null)

		this.mConfirmImage = viewsBind[1] as ImageView
		this.mConfirmImage.setTag(null)

		this.mRootLayout = viewsBind[3] as ConstraintLayout
		this.mRootLayout.setTag(null)

		this.footerLayout.setTag(null)

		// Registering the binding on the root view lets the view be mapped back to it;
		// invalidateAll comes last so the first pass sees every field set.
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
			// 0x8 is in both masks 0xa and 0xd, so it refreshes the listeners and the
			// acknowledgement views together.
			this.mDirtyFlags = 0x8L
		}
		requestRebind()
	}

	/**
	 * Slot 0 is the acknowledgement LiveData registered in executeBindings; other slots report no
	 * change.
	 */
	override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> return onChangeViewModelImportantsAcknowledged((observable as MutableLiveData<*>?), fieldId)
		}
		return false
	}

	private fun onChangeViewModelImportantsAcknowledged(ViewModelImportantsAcknowledged: MutableLiveData<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags = this.mDirtyFlags or 0x1L
			}
			return true
		}
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true
		if (2 == variableId) {
			setFragment(variable as PublicMoneyQRImportantsConfirmFragment?)
		} else if (4 == variableId) {
			setViewModel(variable as PublicMoneyQRImportantsConfirmViewModel?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	override fun setFragment(Fragment: PublicMoneyQRImportantsConfirmFragment?) {
		this.fragment = Fragment
		synchronized(this) {
			// 0x2 only appears in mask 0xa, so a new fragment rebinds the four listeners and
			// nothing else.
			this.mDirtyFlags = this.mDirtyFlags or 0x2L
		}
		notifyPropertyChanged(2)
		requestRebind()
	}

	override fun setViewModel(ViewModel: PublicMoneyQRImportantsConfirmViewModel?) {
		this.viewModel = ViewModel
		synchronized(this) {
			// 0x4 is in mask 0xd: a new view model re-registers the acknowledgement LiveData and
			// re-reads its value.
			this.mDirtyFlags = this.mDirtyFlags or 0x4L
		}
		notifyPropertyChanged(4)
		requestRebind()
	}

	override fun executeBindings() {
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags
			this.mDirtyFlags = 0x0L
		}
		val fragment = this.fragment
		val viewModel = this.viewModel
		// 0xa is the fragment bit (0x2) plus full invalidation (0x8).
		val fragmentDirtyFlags = 0xaL and dirtyFlags
		var backListener: BackClickListener? = null
		var nextListener: NextClickListener? = null
		var infoListener: InfoClickListener? = null
		var checkAreaListener: CheckAreaClickListener? = null
		// A null fragment leaves all four listeners null, which clears the click handlers below.
		if (fragmentDirtyFlags != 0L && fragment != null) {
			backListener = this.mBackListener
			if (backListener == null) {
				backListener = BackClickListener()
				this.mBackListener = backListener
			}
			backListener.fragment = fragment
			nextListener = this.mNextListener
			if (nextListener == null) {
				nextListener = NextClickListener()
				this.mNextListener = nextListener
			}
			nextListener.fragment = fragment
			infoListener = this.mInfoListener
			if (infoListener == null) {
				infoListener = InfoClickListener()
				this.mInfoListener = infoListener
			}
			infoListener.fragment = fragment
			checkAreaListener = this.mCheckAreaListener
			if (checkAreaListener == null) {
				checkAreaListener = CheckAreaClickListener()
				this.mCheckAreaListener = checkAreaListener
			}
			checkAreaListener.fragment = fragment
		}
		// 0xd is the acknowledgement, view model and full-invalidation bits.
		val viewModelDirtyFlags = dirtyFlags and 0xdL
		var checkboxEnabled = false
		if (viewModelDirtyFlags != 0L) {
			val importantsAcknowledged = viewModel?.importantsAcknowledged
			updateLiveDataRegistration(0, importantsAcknowledged)
			// safeUnbox turns a null view model or value into false, which leaves the button
			// disabled and the box unchecked.
			checkboxEnabled = ViewDataBinding.safeUnbox(importantsAcknowledged?.value)
		}
		if (fragmentDirtyFlags != 0L) {
			this.icon.setOnClickListener(infoListener)
			this.confirmButton.setOnClickListener(nextListener)
			this.mConfirmImage.setOnClickListener(backListener)
			this.mRootLayout.setOnClickListener(checkAreaListener)
		}
		if (viewModelDirtyFlags != 0L) {
			// The same flag drives both views. Example: importantsAcknowledged true gives an
			// enabled confirm button and a checked box, and false gives a disabled button and an
			// empty box.
			this.confirmButton.setEnabled(checkboxEnabled)
			CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, checkboxEnabled)
		}
	}
	/**
	 * Forwards to the fragment's onClickBack without the shared debounce check.
	 */
	class BackClickListener : View.OnClickListener {
		lateinit var fragment: PublicMoneyQRImportantsConfirmFragment

		override fun onClick(arg0: View) {
			this.fragment.onClickBack(arg0)
		}
	}

	/**
	 * Continues from the confirmation. With more than one account in the session, it opens account
	 * selection carrying the PUBLIC_MONEY_QR code. Otherwise it goes to the QR scan screen if the
	 * QRuseGuideFirstIndication preference is true, or else to the use guide with agreed set to
	 * false.
	 */
	class NextClickListener : View.OnClickListener {
		lateinit var fragment: PublicMoneyQRImportantsConfirmFragment

		override fun onClick(arg0: View) {
			// Ignore clicks within 500 ms of the previous one
			if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
				return
			}
			ClickDebouncer.lastClickTime = System.currentTimeMillis()
			fragment.analyticsHelper.logItemSelection("PublicMoneyQRImportantsConfirmFragment", "btn_next_click")
			// A count of 1 or less skips account selection entirely.
			if (AccountInfoCache.instance.session.accountInfoNumbers > 1) {
				val params = KSLAccountSelectionParameter().apply {
					accountNumber = ExchangeType.PUBLIC_MONEY_QR.code
				}
				NavigationHelper.from(fragment).navigate(R.id.action_publicMoneyQRImportantsConfirmFragment_to_kslAccountSelectionFragment, Bundle().apply {
					putParcelable("NaviParameter", params)
				})
			} else {
				// fragment.context!! throws if the fragment is not attached.
				val context = fragment.context!!
				val pref = context.getSharedPreferences("yc_pref", Context.MODE_PRIVATE)
				pref.edit()
				// The flag defaults to false, so the use guide is shown until the preference is
				// stored as true.
				val isQRuseGuideFirstIndication = pref.getBoolean("QRuseGuideFirstIndication", false)
				if (isQRuseGuideFirstIndication) {
					NavigationHelper.from(fragment).navigate(R.id.action_publicMoneyQRImportantsConfirmFragment_to_publicMoneyQRScanFragment)
				} else {
					val params = PublicMoneyQRUseGuideParameter().apply {
						agreed = false
					}
					NavigationHelper.from(fragment).navigate(R.id.action_publicMoneyQRImportantsConfirmFragment_to_publicMoneyQRUseGuideFragment, Bundle().apply {
						putParcelable("NaviParameter", params)
					})

				}
			}
		}
	}

	/**
	 * Delegates to the fragment's onThrottledClick without the shared debounce check.
	 */
	class InfoClickListener : View.OnClickListener {
		lateinit var fragment: PublicMoneyQRImportantsConfirmFragment

		override fun onClick(arg0: View) {
			this.fragment.onThrottledClick(arg0)
		}
	}

	/**
	 * Toggles the acknowledgement. After the debounce, it animates the bottom layout's background
	 * colour and writes the inverse of the box's current state into the view model. The view
	 * model's observer then rebinds the box and the button.
	 */
	class CheckAreaClickListener : View.OnClickListener {
		lateinit var fragment: PublicMoneyQRImportantsConfirmFragment

		override fun onClick(arg0: View) {
			// Ignore clicks within 500 ms of the previous one
			if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
				return
			}
			ClickDebouncer.lastClickTime = System.currentTimeMillis()
			fragment.analyticsHelper.logItemSelection("PublicMoneyQRImportantsConfirmFragment", "view_check_area_select")
			// Requires the bottom layout's background to be a LoadingDrawable; any other
			// background throws on the cast.
			val ld = (fragment.requireBinding().bottomLayout.background as AnimationDrawable)
			// The colour is chosen from the state before the toggle: a checked box, about to be
			// cleared, fades to bg_app, and an unchecked one fades to e5f4e5.
			if (fragment.requireBinding().agreeCheckBox.isChecked) {
				ld.drawer.animateToColor(ContextCompat.getColor(fragment.context!!, R.color.bg_app))
			} else {
				ld.drawer.animateToColor(ContextCompat.getColor(fragment.context!!, R.color.e5f4e5))
			}
			val vm = fragment.mViewModel
			val checked = fragment.requireBinding().agreeCheckBox.isChecked
			// The box is not toggled directly; setting the value triggers onFieldChange for slot
			// 0, and the next executeBindings sets the box and confirm button from it.
			vm.importantsAcknowledged.value = !checked
		}
	}
	companion object {

		@JvmField
		val sViewsWithIds: SparseIntArray = SparseIntArray()

		init {
			sViewsWithIds.put(R.id.header, 6)
			sViewsWithIds.put(com.google.android.material.R.id.scrollView, 7)
			sViewsWithIds.put(R.id.body, 8)
			sViewsWithIds.put(R.id.ll_confirm_matters_area, 9)
			sViewsWithIds.put(R.id.view_check_area, 10)
			sViewsWithIds.put(R.id.lbl_check_text, 11)
		}
	}
}
