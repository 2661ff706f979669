/*
 * Binds the account-selection screen's layout to its fragment and view model through Android data
 * binding. Setters and LiveData changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings later uses those bits to refresh only the affected views. A fragment change or a
 * full invalidation points four reused click listeners at the current fragment and attaches them
 * to the top icon, bottom icon, header layout and next button. A view-model change re-observes its
 * hasAccounts LiveData, which sets whether the next button is enabled. The next listener writes
 * the chosen account's balance into the shared session cache and then navigates by the view
 * model's transition type, and the install listener shows an error dialog when the store status
 * check returns "0".
 */
package app.binding

import androidx.databinding.ViewDataBinding

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.bank.info.AccountInfoCache
import app.remit.ui.CheckCameraPermissions as CameraPermissionChecker
import app.text.format.ApiEndpoint
import app.text.format.JapaneseTextUtil
import debounce.ClickDebouncer
import ui.UtilDialogFragment
import app.remit.handlers.EmptyDialogCallback
import app.banking.repository.RepositoryGateway
import app.remit.model.RemitPageType as TransitionKbn
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PublicMoneyQRUseGuideParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.KSLAccountSelectionViewModel

class KslAccountSelectionBinding2 : KSLAccountSelectionBinding {
    /**
     * Public entry point: mapBindings walks the inflated tree into a 15-slot array, filling it
     * from tagged views and from the ids listed in sViewsWithIds, then hands the array to the
     * private constructor.
     */
    constructor(root: android.view.View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds)) {
    }
    /**
     * Slots 1–4 and 8 go to the base class, and slot 8 is the RecyclerView because sViewsWithIds
     * maps list_account_area to 8; slot 0, the root LinearLayout, is only touched here to clear
     * its tag.
     */
    private constructor(bindingComponent: DataBindingComponent?, root_: android.view.View, bindings: Array<Any?>) : super(bindingComponent, root_,   bindings[1] as ImageView,   bindings[2] as ImageView,   bindings[3] as LinearLayout,   bindings[4] as Button,  bindings[8] as RecyclerView) {
        this.topIcon.setTag(null)
        this.bottomIcon.setTag(null)
        this.headerLayout.setTag(null)
        this.nextButton.setTag(null)
        (bindings[0] as android.widget.LinearLayout).setTag(null)
        // Tagging the root with R.id.dataBinding lets this binding be retrieved from that view
        // later.
        root_.setTag(R.id.dataBinding, this)
        // invalidateAll replaces the initial all-ones mask with 0x8 and schedules the first
        // executeBindings, so every view is bound once before any setter runs.
        invalidateAll()
    }
    /**
     * Listener instances are created lazily in executeBindings and then kept, so a later rebind
     * only re-points their fragment field instead of allocating new listeners.
     */
    @JvmField
    var mFragmentOnClickBackAndroidViewViewOnClickListener: KslBackClickListener? = null
    @JvmField
    var mFragmentOnClickHeaderIconAndroidViewViewOnClickListener: KslProcessClickListener? = null
    @JvmField
    var mFragmentOnClickInstallAndroidViewViewOnClickListener: KslInstallClickListener? = null
    @JvmField
    var mFragmentOnClickNextAndroidViewViewOnClickListener: KslNextClickListener? = null
    // 0x1: enableNext, 0x2: fragment, 0x4: viewModel, 0x8: invalidate all
    @JvmField
    var mDirtyFlags: Long = -0x1
    /**
     * Overwrites rather than ORs the mask: 0x8 alone is enough because both masks tested in
     * executeBindings (0xa and 0xd) contain it, so the next pass refreshes the listeners and the
     * enabled state alike.
     */
    public override fun invalidateAll(): Unit {
        synchronized(this) {
            this.mDirtyFlags = 0x8L
        }
        requestRebind()
    }
    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }
    /**
     * Local id 0 is the LiveData registered through updateLiveDataRegistration(0, ...) in
     * executeBindings; any other id is ignored by returning false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0
            ->
            {
                return onChangeViewModelEnableNext((`object` as MutableLiveData<*>?), fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0 marks bit 0x1, and returning true tells the base class the change needs a
     * rebind, which then refreshes the next button through the 0xd mask.
     */
    private fun onChangeViewModelEnableNext(viewModelEnableNext: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        return true
    }
    /**
     * Bit 0x2 falls only in mask 0xa, so a new fragment re-points all four click listeners on the
     * next pass without recomputing the enabled state.
     */
    public override fun setFragment(Fragment: KSLAccountSelectionFragment?): Unit {
        this.fragment = Fragment
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }
    /**
     * Bit 0x4 falls only in mask 0xd: a new view model re-registers the LiveData observer and
     * recomputes the enabled flag but keeps the current listeners. Example: flags 0x4 give 0x4 and
     * 0xa = 0 but 0x4 and 0xd = 0x4.
     */
    public override fun setViewModel(viewModel: KSLAccountSelectionViewModel?): Unit {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }
    /**
     * Routes generic variable ids to the typed setters, using the same ids (2 and 4) that those
     * setters pass to notifyPropertyChanged; any other id returns false so the caller knows it was
     * not taken.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (2 == variableId) {
            setFragment(variable as KSLAccountSelectionFragment?)
        }
        else if (4 == variableId) {
            setViewModel(variable as KSLAccountSelectionViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * Consumes the dirty mask in one pass: mask 0xa (fragment or full invalidation) rebuilds the
     * listeners, and mask 0xd (LiveData change, view model or full invalidation) rebinds the next
     * button's enabled state.
     */
    public override fun executeBindings(): Unit {
        var viewModelEnableNextJavaLangObjectNull: Boolean = false
        var localFragment: KSLAccountSelectionFragment? = null
        var dirtyFlags: Long = 0
        var fragmentOnClickInstallAndroidViewViewOnClickListener: android.view.View.OnClickListener? = null
        var viewModelEnableNext: MutableLiveData<Boolean>? = null
        var fragmentOnClickHeaderIconAndroidViewViewOnClickListener: android.view.View.OnClickListener? = null
        var dirtyFlagsAndAutoVar: Long = 0
        var fragmentOnClickBackAndroidViewViewOnClickListener: android.view.View.OnClickListener? = null
        var fragmentOnClickNextAndroidViewViewOnClickListener: android.view.View.OnClickListener? = null
        // Reading and clearing under the lock means a setter running during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        localFragment = this.fragment
        var localViewModel: KSLAccountSelectionViewModel? = this.viewModel
        dirtyFlagsAndAutoVar = dirtyFlags and 0xaL
        if (dirtyFlagsAndAutoVar != 0L) {
            // With a null fragment the listener locals stay null, so the views below have their
            // click listeners cleared rather than keeping ones tied to an earlier fragment.
            if (localFragment != null) {
                val backListener = this.mFragmentOnClickBackAndroidViewViewOnClickListener
                    ?: KslBackClickListener().also { this.mFragmentOnClickBackAndroidViewViewOnClickListener = it }
                backListener.fragment = localFragment
                fragmentOnClickBackAndroidViewViewOnClickListener = backListener

                val headerIconListener = this.mFragmentOnClickHeaderIconAndroidViewViewOnClickListener
                    ?: KslProcessClickListener().also { this.mFragmentOnClickHeaderIconAndroidViewViewOnClickListener = it }
                headerIconListener.fragment = localFragment
                fragmentOnClickHeaderIconAndroidViewViewOnClickListener = headerIconListener

                val installListener = this.mFragmentOnClickInstallAndroidViewViewOnClickListener
                    ?: KslInstallClickListener().also { this.mFragmentOnClickInstallAndroidViewViewOnClickListener = it }
                installListener.fragment = localFragment
                fragmentOnClickInstallAndroidViewViewOnClickListener = installListener

                val nextListener = this.mFragmentOnClickNextAndroidViewViewOnClickListener
                    ?: KslNextClickListener().also { this.mFragmentOnClickNextAndroidViewViewOnClickListener = it }
                nextListener.fragment = localFragment
                fragmentOnClickNextAndroidViewViewOnClickListener = nextListener
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            if (localViewModel != null) {
                viewModelEnableNext = localViewModel.hasAccounts
            }
            // Runs even when the view model is null: passing null drops the earlier registration,
            // while a non-null LiveData makes its later changes arrive through onFieldChange with
            // local id 0.
            updateLiveDataRegistration(0, viewModelEnableNext)

            // safeUnbox turns a null holder or null value into false, so the next button stays
            // disabled until hasAccounts holds true.
            viewModelEnableNextJavaLangObjectNull = safeUnbox(viewModelEnableNext?.value)
        }
        // Wiring: top icon goes to back, bottom icon to onThrottledClick, header layout to
        // install, and next button to next.
        if (dirtyFlagsAndAutoVar != 0L) {
            this.topIcon.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener)
            this.bottomIcon.setOnClickListener(fragmentOnClickHeaderIconAndroidViewViewOnClickListener)
            this.headerLayout.setOnClickListener(fragmentOnClickInstallAndroidViewViewOnClickListener)
            this.nextButton.setOnClickListener(fragmentOnClickNextAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            this.nextButton.setEnabled(viewModelEnableNextJavaLangObjectNull)
        }
    }
    /**
     * Handles the next button: after debouncing and logging it syncs the session cache with the
     * selected account, then picks a destination from the view model's transitionType.
     */
    class KslNextClickListener : View.OnClickListener{
        /**
         * Assigned in executeBindings before the listener is attached to any view, so onClick
         * never sees it unset.
         */
        lateinit var fragment: KSLAccountSelectionFragment
        override fun onClick(view: android.view.View) {
            val currentTime = System.currentTimeMillis()
            val isProc: Boolean
            // ClickDebouncer.lastClickTime is shared by every listener that reads it, so a click
            // on any of them within 500 ms of the last accepted one is dropped. Example: accepted
            // at 1000, a click at 1400 is ignored and one at 1500 passes. Dropped clicks do not
            // move the timestamp, so the window never stretches.
            isProc = if (currentTime - ClickDebouncer.lastClickTime < 500) {
                // 連続打ちになるのでそのまま何もしない(debounce)
                true
            } else {
                // debounce経過
                // クリック時刻を渡して先に進む
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                false
            }
            if (isProc) {
                return
            }
// 本処理
            fragment.mFireBaseAnalyticsHelper.logEvent("KSLAccountSelectionFragment", "btn_next_click")
            // The cache is rewritten only when the session's selected account id differs from the
            // title of the entry at selectedIndex; choosing the already active account skips
            // straight to navigation.
            if (AccountInfoCache.session.selectedAccountId != fragment.mViewModel.accounts[fragment.mViewModel.selectedIndex].title.value) {
                val model = fragment.mViewModel
                val index = fragment.mViewModel.selectedIndex
                // The balance list comes from the repository's ALL_ACCOUNT_DATA entry and is
                // indexed with the same selectedIndex as the accounts list, so the code relies on
                // both lists being in the same order.
                val allAccountData = RepositoryGateway.Access.getData(model.repository, ApiEndpoint.ALL_ACCOUNT_DATA)
                val data = allAccountData as MutableLiveData<List<Balance>>
                val balance: Balance?
                if (data.value != null) {
                    if (data.value!!.size > index) {
                        balance = data.value!![index]
                    } else {
                        balance = null
                    }
                } else {
                    balance = null
                }
                if (balance != null) {
                    // The same accountId goes to the remittee info, the repository's ACCOUNT_ID
                    // entry, LoginState and the session's selectedAccountId; the update time joins
                    // baseDate and baseTime with one space, and a null kanji name is stored as an
                    // empty string.
                    val accountId: String = balance.accountId
                    AccountInfoCache.session.selectedRemitteeAccountInfo.accountId = accountId
                    AccountInfoCache.session.selectedRemitteeAccountInfo.currentBalance = balance.currentBalance.toString()
                    AccountInfoCache.session.selectedRemitteeAccountInfo.updateTime = JapaneseTextUtil.concat2(balance.baseDate, " ", balance.baseTime)
                    AccountInfoCache.session.selectedRemitteeAccountInfo.ocrAccessMode = balance.ocrReadMethodStartExistence
                    AccountInfoCache.session.selectedRemitteeAccountInfo.accountNameNameKanji = balance.accountNameNameKanji ?: ""
                    fragment.mViewModel.repository.putData(ApiEndpoint.ACCOUNT_ID, accountId)
                    app.state2.LoginState.selectedAccountId = accountId
                    AccountInfoCache.session.selectedAccountId = accountId
                    fragment.accountViewModel.updateFrom(balance, false)
                }
            }
            // transitionType is compared with three TransitionKbn codes in turn; any other value,
            // null included, falls to the final branch.
            if (fragment.mViewModel.transitionType.value == TransitionKbn.PAGE_INPUT.code) {
                NavigationHelper.forFragment(fragment).navigate(R.id.action_kslAccountSelectionFragment_to_mppAgencyNoInputFragment)
            } else if (fragment.mViewModel.transitionType.value == TransitionKbn.PAPER_LESS.code) {
                NavigationHelper.forFragment(fragment).navigate(R.id.action_kslAccountSelectionFragment_to_tppPaperlessTransferToFragment)
            } else if (fragment.mViewModel.transitionType.value == TransitionKbn.PUBLIC_MONEY_QR.code) {
                // The fragment must be attached, since context is forced non-null. The QR scan
                // screen opens directly only when QRuseGuideFirstIndication is true in yc_pref;
                // when it is absent or false, the use guide opens with agreed set to false under
                // the NaviParameter key.
                val pref: SharedPreferences = fragment.context!!.getSharedPreferences("yc_pref", Context.MODE_PRIVATE)
                pref.edit()
                if (pref.getBoolean("QRuseGuideFirstIndication", false)) {
                    NavigationHelper.forFragment(fragment).navigate(R.id.action_kslAccountSelectionFragment_to_publicMoneyQRScanFragment)
                } else {
                    val navigator = NavigationHelper.forFragment(fragment)
                    val parameter = PublicMoneyQRUseGuideParameter()
                    parameter.agreed = false
                    val bundle = Bundle()
                    bundle.putParcelable("NaviParameter", parameter)
                    navigator.navigateWithArgs(R.id.action_kslAccountSelectionFragment_to_publicMoneyQRUseGuideFragment, bundle)
                }
            } else {
                // Same pattern with UseGuideFirstShowFlag: true goes to the camera permission
                // check, otherwise the payment use guide opens with
                // ScanPortalKbn.KSL_ACCOUNT_SELECTION_FRAGMENT as its NaviParameter.
                val pref: SharedPreferences = fragment.context!!.getSharedPreferences("yc_pref", Context.MODE_PRIVATE)
                pref.edit()
                if (pref.getBoolean("UseGuideFirstShowFlag", false)) {
                    CameraPermissionChecker.checkCameraPermission()
                } else {
                    val navigator = NavigationHelper.forFragment(fragment)
                    val kbn = ScanPortalKbn.KSL_ACCOUNT_SELECTION_FRAGMENT
                    val bundle = Bundle()
                    bundle.putParcelable("NaviParameter", kbn)
                    navigator.navigateWithArgs(R.id.action_kslAccountSelectionFragment_to_ugePaymentUseGuideFragment, bundle)
                }
            }
        }
    }
    /**
     * Handles the header layout tap: after the shared debounce it logs, and when
     * checkAppStoreStatus returns "0" for the activity it shows an info dialog with the common
     * error message and an OK button backed by EmptyDialogCallback; other results do nothing here.
     */
    class KslInstallClickListener : android.view.View.OnClickListener{
        override fun onClick(view: android.view.View) {
            val currentTime = System.currentTimeMillis()
            val isProc: Boolean
            isProc = if (currentTime - ClickDebouncer.lastClickTime < 500) {
                // 連続打ちになるのでそのまま何もしない(debounce)
                true
            } else {
                // debounce経過
                // クリック時刻を渡して先に進む
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                false
            }
            if (isProc) {
                return
            }
// 本処理
            fragment.mFireBaseAnalyticsHelper.logEvent("KSLAccountSelectionFragment", "btn_install_click")
            val appStoreComponentViewModel = fragment.appStoreViewModel
            // The fragment must be attached to an activity when tapped, since activity is forced
            // non-null.
            val activity = fragment.activity!!
            if (appStoreComponentViewModel.checkAppStoreStatus(activity) == "0") {
                val string = fragment.getString(R.string.dialog_title_info)
                val string1 = fragment.getString(R.string.msg_common_error_001)
                val string2 = fragment.getString(R.string.button_text_ok)
                val callback = EmptyDialogCallback()
                val dialog = UtilDialogFragment(string, string1, string2, listener = callback)
                val parentFragmentManager = fragment.parentFragmentManager
                androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", UtilDialogFragment::class.java, dialog,
                        parentFragmentManager)
            }
        }
        lateinit var fragment: KSLAccountSelectionFragment
    }
    /**
     * Passes the bottom icon tap straight to the fragment's onThrottledClick, without the
     * ClickDebouncer check that the next and install listeners apply.
     */
    class KslProcessClickListener : android.view.View.OnClickListener{
        override fun onClick(view: android.view.View) {
            fragment.onThrottledClick(view)
        }
        lateinit var fragment: KSLAccountSelectionFragment
    }
    /**
     * The back tap goes straight to onClickBack, also outside the shared debounce.
     */
    class KslBackClickListener : android.view.View.OnClickListener{
        override fun onClick(view: android.view.View) {
            fragment.onClickBack(view)
        }
        lateinit var fragment: KSLAccountSelectionFragment
    }
    companion object {
        @JvmField
        val sViewsWithIds: android.util.SparseIntArray
        init {
            // Maps ids of views that have no binding expressions to their slots in the bindings
            // array (5–14); mapBindings uses it so that, for example, list_account_area lands in
            // slot 8 for the base class.
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(R.id.header, 5)
            sViewsWithIds.put(R.id.header_title, 6)
            sViewsWithIds.put(R.id.lbl_account_select_des_text, 7)
            sViewsWithIds.put(R.id.list_account_area, 8)
            sViewsWithIds.put(R.id.layout_app_qr, 9)
            sViewsWithIds.put(R.id.app_icon, 10)
            sViewsWithIds.put(R.id.img_fido_app_icon, 11)
            sViewsWithIds.put(R.id.lbl_fido_app_text, 12)
            sViewsWithIds.put(R.id.btn_fido_app_authentication, 13)
            sViewsWithIds.put(R.id.fido_app_area_divider_bottom, 14)
        }
    }
}
