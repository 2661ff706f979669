/*
 * Binds the payment-confirmation screen to its fragment and view model with a dirty-bit scheme.
 * Setters and the enableNext LiveData set bits in mDirtyFlags, and executeBindings refreshes the
 * listeners under mask 0xa or the enabled and checked state under mask 0xd. A single enableNext
 * value sets both whether the submit button is enabled and whether the agreement checkbox is
 * checked. The check-area listener flips that value, so one tap on the area toggles both together.
 * The next listener chooses between the account-selection screen and the scan flow by the
 * session's account count.
 */
package app.binding

import android.content.Context
import android.graphics.drawable.Drawable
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.remit.ui.CheckCameraPermissions as CameraPermissionChecker
import debounce.ClickDebouncer
import app.remit.model.RemitPageType as TransitionKbn
import app.dialog2.LoadingDrawable as AnimationDrawable
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.KSLAccountSelectionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.UGEPaymentConfirmViewModel

class UgePaymentConfirmBinding2 : UgePaymentConfirmBinding {
    /**
     * mapBindings fills 17 slots from tagged views and from the ids in sViewsWithIds, which use
     * slots 6–16.
     */
    constructor(root: android.view.View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds)) {
    }
    /**
     * Slot 3 is the only mapped view not handed to the base class; it is kept in mRootLayout so
     * executeBindings can attach the check-area listener to it.
     */
    private constructor(bindingComponent: DataBindingComponent?, root_: android.view.View, bindings: Array<Any?>) : super(bindingComponent, root_, bindings[9] as LinearLayout, bindings[2] as ImageView, bindings[5] as Button, bindings[4] as CheckBox, bindings[8] as ScrollView, bindings[0] as LinearLayout, bindings[1] as ImageView, bindings[15] as ConstraintLayout, bindings[14] as LinearLayout) {
        this.logoImage.setTag(null)
        this.submitButton.setTag(null)
        this.agreeCheckBox.setTag(null)
        this.mRootLayout = bindings[3] as androidx.constraintlayout.widget.ConstraintLayout
        this.mRootLayout.setTag(null)
        this.bodyLayout.setTag(null)
        this.iconImage.setTag(null)
        // invalidateAll then replaces the all-ones initial mask with 0x8 and schedules the first
        // full bind.
        root_.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
    @JvmField
    val mRootLayout: androidx.constraintlayout.widget.ConstraintLayout
    /**
     * Listener fields start null, are created on the first rebind that has a fragment, and are
     * reused afterwards with only their fragment field re-pointed.
     */
    @JvmField
    var mFragmentOnClickBackAndroidViewViewOnClickListener: UgePaymentConfirmBinding2.UgeBackClickListener? = null
    @JvmField
    var mFragmentOnClickHeaderIconAndroidViewViewOnClickListener: UgePaymentConfirmBinding2.UgeProcessClickListener? = null
    @JvmField
    var mFragmentOnClickNextAndroidViewViewOnClickListener: UgePaymentConfirmBinding2.UgeNextClickListener? = null
    @JvmField
    var mFragmentOnClickViewCheckAreaAndroidViewViewOnClickListener: UgePaymentConfirmBinding2.UgeCheckAreaClickListener? = null
    // 0x1: enableNext, 0x2: fragment, 0x4: viewModel, 0x8: invalidate all
    @JvmField
    var mDirtyFlags: Long = -0x1
    /**
     * 0x8 is in both 0xa and 0xd, so a single pass refreshes the listeners, the button and the
     * checkbox.
     */
    public override fun invalidateAll(): Unit {
        synchronized(this) {
            this.mDirtyFlags = 0x8L
        }
        requestRebind()
    }
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }
    /**
     * Local id 0 is the enableNext LiveData registered in executeBindings; other ids are reported
     * as not handled.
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
     * Only fieldId 0 sets bit 0x1, which falls in mask 0xd, so an enableNext change refreshes the
     * button and checkbox but leaves the listeners alone.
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
     * Bit 0x2 is only in mask 0xa, so a new fragment re-points the four listeners without touching
     * the button or checkbox.
     */
    public override fun setFragment(Fragment: jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment?): Unit {
        this.mFragment = Fragment
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }
    /**
     * Bit 0x4 is only in mask 0xd, so a new view model brings a new enableNext to observe and
     * unbox.
     */
    public override fun setViewModel(viewModel: jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.UGEPaymentConfirmViewModel?): Unit {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }
    /**
     * Id 2 goes to setFragment and id 4 to setViewModel, matching their notifyPropertyChanged ids;
     * anything else returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (2 == variableId) {
            setFragment(variable as jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment?)
        }
        else if (4 == variableId) {
            setViewModel(variable as jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.UGEPaymentConfirmViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    public override fun executeBindings(): Unit {
        var viewModelEnableNextJavaLangObjectNull: Boolean = false
        var localFragment: jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment? = null
        var dirtyFlags: Long = 0
        var fragmentAndroidViewViewOnClickListener: android.view.View.OnClickListener? = null
        var javaLangObjectNull: android.view.View.OnClickListener? = null
        var viewModelEnableNext: MutableLiveData<Boolean>? = null
        var androidViewViewOnClickListenerNull: android.view.View.OnClickListener? = null
        var dirtyFlagsAndAutoVar: Long = 0
        var androidViewViewOnClickListener: android.view.View.OnClickListener? = null
        // Reading and clearing under the lock keeps bits set by concurrent setters for a later
        // pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        localFragment = this.mFragment
        var localViewModel: jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.UGEPaymentConfirmViewModel? = this.mViewModel
        dirtyFlagsAndAutoVar = dirtyFlags and 0xaL
        if (dirtyFlagsAndAutoVar != 0L) {
            // With a null fragment all four locals stay null, so the views below have their click
            // listeners cleared.
            if (localFragment != null) {
                val backListener = this.mFragmentOnClickBackAndroidViewViewOnClickListener
                    ?: UgeBackClickListener().also { this.mFragmentOnClickBackAndroidViewViewOnClickListener = it }
                backListener.fragment = localFragment
                fragmentAndroidViewViewOnClickListener = backListener

                val headerIconListener = this.mFragmentOnClickHeaderIconAndroidViewViewOnClickListener
                    ?: UgeProcessClickListener().also { this.mFragmentOnClickHeaderIconAndroidViewViewOnClickListener = it }
                headerIconListener.fragment = localFragment
                javaLangObjectNull = headerIconListener

                val nextListener = this.mFragmentOnClickNextAndroidViewViewOnClickListener
                    ?: UgeNextClickListener().also { this.mFragmentOnClickNextAndroidViewViewOnClickListener = it }
                nextListener.fragment = localFragment
                androidViewViewOnClickListener = nextListener

                val checkAreaListener = this.mFragmentOnClickViewCheckAreaAndroidViewViewOnClickListener
                    ?: UgeCheckAreaClickListener().also { this.mFragmentOnClickViewCheckAreaAndroidViewViewOnClickListener = it }
                checkAreaListener.fragment = localFragment
                androidViewViewOnClickListenerNull = checkAreaListener
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            if (localViewModel != null) {
                viewModelEnableNext = localViewModel.enableNext
            }
            // Passing null drops the old observer; a non-null LiveData routes later changes
            // through onFieldChange with local id 0.
            updateLiveDataRegistration(0, viewModelEnableNext)

            // A null view model, LiveData or value unboxes to false: the button is disabled and
            // the checkbox unchecked.
            viewModelEnableNextJavaLangObjectNull = safeUnbox(viewModelEnableNext?.value)
        }
        // Wiring: logoImage goes to onThrottledClick, submitButton to next, mRootLayout to the
        // check area, and iconImage to back.
        if (dirtyFlagsAndAutoVar != 0L) {
            this.logoImage.setOnClickListener(javaLangObjectNull)
            this.submitButton.setOnClickListener(androidViewViewOnClickListener)
            this.mRootLayout.setOnClickListener(androidViewViewOnClickListenerNull)
            this.iconImage.setOnClickListener(fragmentAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            this.submitButton.setEnabled(viewModelEnableNextJavaLangObjectNull)
            // setChecked writes only when the checkbox's current state differs, so rebinding with
            // an unchanged value leaves the box alone.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelEnableNextJavaLangObjectNull)
        }
    }
    /**
     * Handles the submit button after the shared 500 ms debounce on ClickDebouncer.lastClickTime,
     * which only accepted clicks move.
     */
    class UgeNextClickListener : View.OnClickListener{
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
            fragment.eventLogger.logEvent("UGEPaymentConfirmFragment", "btn_next_click")
            // More than one account in the session opens account selection, with a
            // KSLAccountSelectionParameter whose accountNumber holds TransitionKbn.PAYMENT.code;
            // one or zero accounts go straight to the scan path.
            if (AccountInfoCache.session.accountCount > 1) {
                val navigator = NavigationHelper.forFragment(fragment)
                val transitionType = TransitionKbn.PAYMENT.code
                val parameter = KSLAccountSelectionParameter()
                parameter.accountNumber = transitionType
                val bundle = Bundle()
                bundle.putParcelable("NaviParameter", parameter)
                navigator.navigateWithArgs(R.id.action_ugePaymentConfirmFragment_to_kslAccountSelectionFragment, bundle)
            } else {
                // The fragment must be attached, since context is forced non-null.
                val context = fragment.context!!
                val sharedPreferences = context.getSharedPreferences("yc_pref", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                // UseGuideFirstShowFlag true goes to the camera permission check; when it is
                // absent or false the payment use guide opens with
                // ScanPortalKbn.UGE_PAYMENT_CONFIRM_FRAGMENT as NaviParameter.
                if (sharedPreferences.getBoolean("UseGuideFirstShowFlag", false)) {
                    CameraPermissionChecker.checkCameraPermission()
                } else {
                    val navigator = NavigationHelper.forFragment(fragment)
                    val kbn = ScanPortalKbn.UGE_PAYMENT_CONFIRM_FRAGMENT
                    val bundle = Bundle()
                    bundle.putParcelable("NaviParameter", kbn)
                    navigator.navigateWithArgs(R.id.action_ugePaymentConfirmFragment_to_ugePaymentUseGuideFragment, bundle)
                }
            }
        }
        /**
         * Set in executeBindings before the listener reaches any view, so onClick never sees it
         * unset.
         */
        lateinit var fragment: jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment
    }
    /**
     * Handles taps on the check area: it animates the root background colour and flips enableNext,
     * and the binding then updates the checkbox and the submit button from that value.
     */
    class UgeCheckAreaClickListener : android.view.View.OnClickListener{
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
            fragment.eventLogger.logEvent("UGEPaymentConfirmFragment", "view_check_area_select")
            // The root layout's background must be the aliased AnimationDrawable, since the cast
            // fails for any other drawable type.
            val background: Drawable = fragment.binding.rootLayout.background
            val drawable = background as AnimationDrawable
            // The checkbox state is read before enableNext changes, so both the colour and the new
            // value come from the state before this tap. Example: unchecked leads to animating
            // toward R.color.e5f4e5 and setting enableNext to true, after which rebinding checks
            // the box and enables the submit button.
            val checked = fragment.binding.agreeCheckBox.isChecked
            val animator = drawable.drawer
            if (checked) {
                animator.animateToColor(ContextCompat.getColor(fragment.context!!, R.color.bg_app))
            } else {
                animator.animateToColor(ContextCompat.getColor(fragment.context!!, R.color.e5f4e5))
            }
            // The checkbox is not set here directly; it changes only when the binding's 0xd pass
            // applies this new LiveData value.
            fragment.mViewModel.enableNext.value = !fragment.binding.agreeCheckBox.isChecked
        }
        lateinit var fragment: jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment
    }
    /**
     * Forwards the logo tap to onThrottledClick without the ClickDebouncer check.
     */
    class UgeProcessClickListener : android.view.View.OnClickListener{
        override fun onClick(view: android.view.View) {
            fragment.onThrottledClick(view)
        }
        lateinit var fragment: jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment
    }
    /**
     * Forwards the icon tap to onClickBack, also without the shared debounce.
     */
    class UgeBackClickListener : android.view.View.OnClickListener{
        override fun onClick(view: android.view.View) {
            fragment.onClickBack(view)
        }
        lateinit var fragment: jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment
    }
    companion object {
        @JvmField
        val sViewsWithIds: android.util.SparseIntArray
        init {
            // Maps ids of views without binding expressions to slots 6–16; body goes to slot 9,
            // which the constructor passes to the base class as a LinearLayout.
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(R.id.header, 6)
            sViewsWithIds.put(R.id.uge_payment_confirm_title, 7)
            sViewsWithIds.put(com.google.android.material.R.id.scrollView, 8)
            sViewsWithIds.put(R.id.body, 9)
            sViewsWithIds.put(R.id.lbl_explain_text, 10)
            sViewsWithIds.put(R.id.ll_confirm_matters_area, 11)
            sViewsWithIds.put(R.id.webview_title, 12)
            sViewsWithIds.put(R.id.lbl_confirm_matters_text, 13)
            sViewsWithIds.put(R.id.webview, 14)
            sViewsWithIds.put(R.id.view_check_area, 15)
            sViewsWithIds.put(R.id.lbl_check_text, 16)
        }
    }
}
