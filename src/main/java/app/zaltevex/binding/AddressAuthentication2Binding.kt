/*
 * Binds the address-authentication layout by mapping six views, wiring the cancel button to the
 * fragment, and forwarding lifecycle, invalidation and execution to the included list-item
 * binding. Setting the fragment or invalidating raises dirty bits and requests a rebind. Later,
 * executeBindings takes the bits under the lock and reattaches the click listener only when bit
 * 0x2 or 0x8 is set. The cancel listener debounces taps, logs them, and then either navigates to
 * the finish screen or shows a confirmation dialog, depending on the view model's authSuccess.
 */
package app.zaltevex.binding


import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.b_2
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import debounce.ClickDebouncer
import address.auth.ui.NavigateToAccountInfoListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthentication2Fragment
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressAuthentication2ViewModel
import model.AccountChangeType
import app.dialog2.NavigationHelper
import ui.UtilDialogFragment

class AddressAuthentication2Binding private constructor(view: View, bindingComponent: DataBindingComponent?, objs: Array<Any?>) : AddressAuthentication2FragmentBinding(bindingComponent, view, objs[2] as Button?, objs[3] as AccountItemListBinding?) {
    /**
     * Bits: 0x1 means the included list changed, 0x2 means the fragment was set, and 0x8 means
     * full rebind. Starting at -1 marks everything dirty until invalidateAll() runs.
     */
    var dirtyFlags: Long = -1L
    /**
     * This listener is created the first time a fragment is bound and then reused, with only its
     * fragment field refreshed.
     */
    var cancelClickListener: CancelClickListener? = null

    init {
        // The slots follow mapBindings order: 0 and 1 are the layouts cleared here, 2 is the
        // button, 3 is the included binding, and 4 and 5 are the views listed in sViewsWithIds.
        val lbl_continue_address_change_text = objs[4] as TextView?
        val authBodyLayout = objs[5] as FrameLayout?
        button.setTag(null)
        val containedBinding: ViewDataBinding? = listItemBinding
        if (containedBinding != null) {
            setContainedBinding(containedBinding)
        }
        val authFooterLayout0 = objs[0] as LinearLayout
        authFooterLayout0.setTag(null)
        val authHeaderLayout1 = objs[1] as LinearLayout
        authHeaderLayout1.setTag(null)
        // Tagging the root lets data binding find this binding from the view, and invalidateAll
        // then schedules the first full pass.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Maps six views using the companion's include and id tables, then hands the array to the
     * primary constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, sViewsWithIds))

    override fun executeBindings() {
        val dirtyFlags: Long
        // The bits are read and reset together under the lock, so a change made during binding
        // raises a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModelFragment1 = fragment
        var cancelClickListenerButton: CancelClickListener? = null
        // The mask 0xa tests bits 0x2 and 0x8. After setFragment the flags are 0x2, and 0x2 and
        // 0xa gives 0x2, so the listener is refreshed. Flags of only 0x1 give 0 and leave the
        // button alone.
        if (dirtyFlags and 0xa != 0L && viewModelFragment1 != null) {
            cancelClickListenerButton = cancelClickListener
            if (cancelClickListenerButton == null) {
                cancelClickListenerButton = CancelClickListener()
                cancelClickListener = cancelClickListenerButton
            }
            cancelClickListenerButton.fragment = viewModelFragment1
        }
        // With a null fragment the listener variable stays null, so this clears the button's click
        // listener.
        if (dirtyFlags and 0xa != 0L) {
            button.setOnClickListener(cancelClickListenerButton)
        }
        // The included list binding runs its own pending bindings after this binding's.
        executeBindingsOn(listItemBinding)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return listItemBinding.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any partial bits are replaced by the full-rebind
            // mark.
            dirtyFlags = 0x8
        }
        listItemBinding.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        listItemBinding.setLifecycleOwner(owner)
    }

    override fun clearHandlers() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var result = false
        // Only local field 0, the included list binding, is observed; fieldId 0 sets bit 0x1 and
        // any other id returns false.
        if (localFieldId != 0) {
            return false
        }
        `object` as AccountItemListBinding?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
                result = true
            }
        }
        return result
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var result = true
        // Id 2 is the fragment and id 4 is cast to the view model; any other id returns false so
        // the caller knows it was not handled.
        when (variableId) {
            2 -> setFragment(variable as AddressAuthentication2Fragment?)
            4 -> variable as AddressAuthentication2ViewModel?
            else -> result = false
        }
        return result
    }

    override fun setFragment(fragment: AddressAuthentication2Fragment?) {
        this.fragment = fragment
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    class CancelClickListener : View.OnClickListener {
        /**
         * This is assigned by executeBindings before the listener is attached; a click before that
         * assignment would throw.
         */
        lateinit var fragment: AddressAuthentication2Fragment

        override fun onClick(view: View) {
            val addressAuthentication2Fragment1 = fragment
            // Clicks within 500 ms of the previous accepted click are ignored
            val isWithinWaitTime: Boolean
            // lastClickTime is updated only on accepted clicks. For example, after a click
            // accepted at 1000 ms, a tap at 1300 ms is dropped and a tap at 1500 ms is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                isWithinWaitTime = false
            } else {
                isWithinWaitTime = true
            }
            if (!isWithinWaitTime) {
                addressAuthentication2Fragment1.firebaseAnalyticsHelper.logItemSelection("AddressAuthentication2Fragment", "btn_cancel_click")
                // authSuccess must hold a value here, because the !! throws on null.
                when (addressAuthentication2Fragment1.addressViewModel.authSuccess.value!!) {
                    true -> {
                        // Builds an unverified one-account-change result from the fragment's
                        // authentication parameter and passes it under the key NaviParameter.
                        val addressFinishParameter = AddressFinishParameter().apply {
                            code = addressAuthentication2Fragment1.authenticationParameter.code
                            telNumber = addressAuthentication2Fragment1.authenticationParameter.telNumber
                            isVerified = false
                            changeType = AccountChangeType.ONE_ACCOUNT_CHANGED
                            password = addressAuthentication2Fragment1.authenticationParameter.password
                        }
                        val naviParameter = Bundle()
                        naviParameter.putParcelable("NaviParameter", addressFinishParameter)
                        val navHostFragment = addressAuthentication2Fragment1.parentFragment as NavHostFragment
                        // Navigation starts from the grandparent fragment, so the parent must be a
                        // NavHostFragment with a non-null parent of its own, or the cast or the !!
                        // throws.
                        NavigationHelper.forFragment(navHostFragment.parentFragment!!).navigateWithArgs(R.id.action_addressTelParentFragment_to_addressChangeFinishFragment, naviParameter)
                    }
                    else -> {
                        // Shows a cancel confirmation with yes and no buttons; its listener is
                        // built around this fragment.
                        val dialog = UtilDialogFragment(
                            addressAuthentication2Fragment1.getString(R.string.dialog_title_change_address_cancel),
                            addressAuthentication2Fragment1.getString(R.string.msg_common_info_010),
                            addressAuthentication2Fragment1.getString(R.string.button_text_yes),
                            addressAuthentication2Fragment1.getString(R.string.button_text_no),
                            listener = NavigateToAccountInfoListener(addressAuthentication2Fragment1)
                        )
                        val parentFragmentManager = addressAuthentication2Fragment1.parentFragmentManager
                        b_2.e(parentFragmentManager, "getParentFragmentManager(...)", UtilDialogFragment::class.java, dialog, parentFragmentManager)
                    }
                }
            }
        }
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Sets up six binding slots, where layout slot 1 includes list_item_authentication
            // into binding slot 3.
            includes = ViewDataBinding.IncludedLayouts(6)
            includes.setIncludes(1, arrayOf("list_item_authentication"), intArrayOf(3), intArrayOf(R.layout.list_item_authentication))
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.lbl_continue_address_change_text, 4)
                put(R.id.auth_view, 5)
            }
        }
    }
}
