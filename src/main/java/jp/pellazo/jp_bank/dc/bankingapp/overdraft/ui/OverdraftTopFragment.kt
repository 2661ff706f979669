/*
 * Shows the overdraft top screen for one account. On entry it reads an OverdraftTopParameter from
 * the arguments, keeps its accountId and asks OverdraftTopViewModel to load the contract info.
 * onBindViews must run first, because it assigns the lateinit view models that onEnter, onRefresh
 * and the dialog use. The view model comes from the parent fragment's scope, and the account
 * component comes from this fragment's. onRefresh attaches kind-16 observers to isLoaded and
 * isRefreshing, and those observers call back into the public helpers here to style the button and
 * show errors. Each onResume installs a shared back-press callback that ignores rapid taps and
 * finishes the flow.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import bundle.BundleArgs
import dagger.android.support.AndroidSupportInjection
import overdraft.databinding.OverdraftTopBinding as FragmentOverdraftTopBinding
import debounce.ClickDebouncer
import di.ComponentViewModelFactory
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.data.OverdraftTopParameter
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftTopViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.bank.info.AccountInfoCache as SessionManager
import app.dispatch3.LiveDataObserver

/**
 * 当座貸越（トップ）.
 */
class OverdraftTopFragment : BaseFragment(), CoroutineScope {

    lateinit var mBinding: FragmentOverdraftTopBinding
    /** The warning list's adapter, which the screen observer (kind 16) sets. */
    var mAdapter: app.ui.widgets.WarningListAdapter? = null
    /**
     * Empty until onEnter copies it from the navigation parameter. The dialog's cancel path and
     * accountNumber both read it.
     */
    var accountId: String = ""

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var mViewModel: OverdraftTopViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory
    lateinit var mAccountComponent: AccountComponentViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Read once from the shared ViewHandlerHolder when the fragment is constructed. onResume
     * resets its navigation on every resume.
     */
    val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler

    companion object {
        const val INDEX = 0

        /**
         * Returns the text with a trailing image. For example, "残高" becomes "残高 " (length 3), and
         * the span covers index 2 to 3, so the space is drawn as the icon.
         */
        fun buildIconText(text: String, icon: Drawable): SpannableString {
            // Gives the passed drawable its intrinsic size, which ImageSpan needs to lay it out.
            // This changes the caller's drawable instance.
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            val spannableString = SpannableString("$text ")
            spannableString.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), spannableString.length - 1, spannableString.length, 0)
            return spannableString
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + Job()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are already filled when the
        // base class continues.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getDelayMillis(): Long = 10

    /**
     * Lists only the account component. The main view model is supplied separately through
     * createViewModel.
     */
    override fun createViewModels(): List<BaseViewModel> = listOf(mAccountComponent)

    /**
     * Returns a lateinit field, so this must not be called before onBindViews has assigned it.
     */
    override fun createViewModel(): BaseViewModel = mViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding is assigned before super.onCreateView, so anything that call triggers can
        // already reach the binding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_overdraft_top, container, false)
        firebaseAnalyticsHelper.logItemSelection("OverdraftTopFragment", "self_init")
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onBindViews() {
        mBinding.fragment = this
        // parentFragment!! throws if this fragment is not nested in another fragment. Fragments
        // under the same parent receive the same OverdraftTopViewModel instance.
        mViewModel = ViewModelProviders.of(parentFragment!!, mViewModelFactory).get(
            OverdraftTopViewModel::class.java
        )
        mAccountComponent = ViewModelProviders.of(this, mComponentViewModelFactory).get(
            AccountComponentViewModel::class.java
        )
        mBinding.viewModel = mViewModel
    }

    override fun onEnter() {
        mViewModel.apply {
            // Both flags restart at false on each entry, so a value left from an earlier visit is
            // not read as the new load's result.
            isLoaded.value = false
            isRefreshing.value = false
        }

        val parameter: OverdraftTopParameter =
            BundleArgs.getArgument(requireArguments(), "NaviParameter", OverdraftTopParameter::class.java)!!
        accountId = parameter.accountId
        mViewModel.loadContractInfo(accountId)
    }

    override fun onRefresh() {
        mViewModel.apply {
            // Bound to the view lifecycle, so these observers stop when the view is destroyed.
            // Kind 16 fills the amounts from the loaded contract, then shows the content.
            isLoaded.observe(viewLifecycleOwner, app.banking.main.ScreenObserver(this@OverdraftTopFragment, 16))
            isRefreshing.observe(viewLifecycleOwner, LiveDataObserver(this@OverdraftTopFragment, 16))
        }
    }

    override fun onResume() {
        super.onResume()
        // activity!! throws if the fragment is no longer attached when it resumes.
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "OverdraftTopFragment")
        viewHandler.resetNavigation()
        // The holder keeps a single callback, and each resume overwrites it, so the fragment that
        // resumed last handles back presses.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                // 500ms 以内の連続タップは無視する
                val isFastClick = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis()
                    false
                } else {
                    true
                }
                if (isFastClick) {
                    return
                }
                firebaseAnalyticsHelper.logItemSelection("OverdraftTopFragment", "btn_cmn_navi_close_click")
                // Clears the shared consumed flag, then finishes through the pending navigator
                // with 0 and null.
                ViewHandlerHolder.consumed = false
                PendingNavigator.forFragment(this@OverdraftTopFragment)
                    .finish(0, null)
            }
        }
    }

    /** The navigation bar's back button (the layout binding's NaviClickListener): back one screen. */
    fun onClickBack(view: android.view.View) = PendingNavigator.forFragment(this).back()

    /** [setButtonBackground], [showConfirmDialog] and [accountId] under the names the observers use. */
    fun updateButtonBackground(backgroundResId: Int, isEnabled: Boolean) = setButtonBackground(backgroundResId, isEnabled)
    fun showErrorDialog(title: String, message: String) = showConfirmDialog(title, message)
    val accountNumber: String get() = accountId

    /**
     * Sets the enabled state first, then swaps in the background drawable for the given resource
     * id.
     */
    fun setButtonBackground(backgroundResId: Int, isEnabled: Boolean) {
        mBinding.button.isEnabled = isEnabled  // ボタンの有効・無効を設定
        // The null theme means the drawable is resolved without theme attributes.
        val background = resources.getDrawable(backgroundResId, null)
        mBinding.button.background = background
    }

    /**
     * 確認ダイアログを表示する
     * @param title タイトル
     * @param message メッセージ
     */
    fun showConfirmDialog(title: String, message: String) {
        val confirmLabel = getString(R.string.button_text_ok)
        val listener = object : UtilDialogFragment.DialogListener {
            override fun onConfirm() {
            }

            override fun onCancel() {
                // Cancelling the dialog requests the contract info again for the stored accountId.
                // Confirming does nothing.
                mViewModel.loadContractInfo(accountId)
            }
        }

        val dialog = UtilDialogFragment(
            title = title,
            message = message,
            positiveButtonText = confirmLabel,
            cancelable = false,
            positiveListener = listener
        )
        // cancelable is false, so the dialog stays until one of its listener paths is taken.
        dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
