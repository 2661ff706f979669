/*
 * Shows the remittee accounts linked to one account, lets the user pick one, and sends that choice
 * when the view model asks for it. onEnter reads the navigation parameter, sets up the header and
 * starts loading the list on an IO coroutine. onRefresh then observes the view model's LiveData to
 * rebuild the adapter, switch between the empty and filled layouts, enable the next button and
 * start sending. The view model is scoped to the parent fragment, so its state outlives this
 * screen, which is why onDestroy resets it. selectAccount and both back handlers share one
 * debounce timestamp in ClickDebouncer.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import app.ctr.setting.CtrAccountListAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bank.api.PostInternalTransfersWriteIbSendAccountsApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.setting.callback.EmptyDialogListener
import dagger.android.support.AndroidSupportInjection
import app.databinding.CtrToAccountListBinding
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRToAccountListParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRToAccountListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import ui.UtilDialogFragment
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

class CTRToAccountListFragment :
    BaseFragment(),
    CoroutineScope {
    /**
     * Fetched in onBindViews from the parent fragment's ViewModel store, so any other fragment
     * that asks the parent's store for this class gets the same instance and the same LiveData.
     */
    lateinit var mViewModel: CTRToAccountListViewModel

    /**
     * AddAccountPresenterFactory is only an import alias of ViewModelFactory, so this field and
     * mComponentViewModelFactory have the same type.
     */
    @Inject
    lateinit var mViewModelFactory: AddAccountPresenterFactory

    lateinit var mBinding: CtrToAccountListBinding

    /**
     * Scoped to this fragment and handed to the base class through createViewModels; onEnter looks
     * up the current account in it by accountKey.
     */
    lateinit var mAccountComponent: AccountComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    lateinit var mRecyclerView: RecyclerView

    @Inject
    lateinit var mFirebaseAnalyticsHelper: AnalyticsTracker
    /** [mFirebaseAnalyticsHelper] under the name the delete dialog's listener uses. */
    val firebaseAnalyticsHelper: AnalyticsTracker get() = mFirebaseAnalyticsHelper
    /**
     * Holds -1 while nothing is chosen. Every list update in onRefresh resets it, and
     * selectAccount sets it. sendRemittees passes it on unchanged, so -1 reaches the view model if
     * sending starts with no selection.
     */
    var selectedIndex: Int = -1
    /**
     * Set from parameter.accountId in onEnter, then used for the account lookup, the formatted
     * description and the list request.
     */
    var accountKey = ""
    /**
     * Read once, when the fragment is constructed, from the shared holder.
     */
    val viewHandler = ViewHandlerHolder.viewHandler

    /**
     * Parent of every coroutine started through this fragment's own launch; onDestroy cancels it.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Injection runs before super.onAttach, so the injected factories and the tracker are set
     * before any later lifecycle callback reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun createViewModels(): List<BaseViewModel> = listOf(mAccountComponent)

    /**
     * Needs mBinding from onCreateView. The RecyclerView starts with an empty adapter, and
     * onRefresh replaces that adapter each time the list arrives.
     */
    override fun onBindViews() {
        mBinding.fragment = this
        mViewModel =
            ViewModelProviders
                .of(
                    requireParentFragment(),
                    mViewModelFactory
                ).get(CTRToAccountListViewModel::class.java)
        mAccountComponent =
            ViewModelProviders
                .of(this, mComponentViewModelFactory)
                .get(AccountComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
        mRecyclerView = mBinding.listRemitteeAccountArea
        mRecyclerView.adapter = CtrAccountListAdapter(mFirebaseAnalyticsHelper, ArrayList(), this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun createNavigator(): ErrorHandler =
        object : ErrorHandler(parentFragmentManager) {
            // PTN002 and PTN003 codes never navigate. For other codes, an error from the inquire
            // URL navigates back only while isRequestTypeLiveData is true, and an error from the
            // edit URL always does. For example, code 500 from .../remittance_edit_remittees calls
            // navigateBack and returns true.
            override fun shouldRetry(error: ErrorDetailInfo): Boolean =
                when (error.code) {
                    ErrorCode.ERR_MSG_PTN002.code,
                    ErrorCode.ERR_MSG_PTN003.code,
                    -> false

                    else -> {
                        when {
                            error.url.endsWith("bankapp/cotra/remittance_inquire_remittees") &&
                                mViewModel.isRequestTypeLiveData.value == true -> {
                                navigateBack()
                                true
                            }

                            error.url.endsWith("bankapp/cotra/remittance_edit_remittees") -> {
                                navigateBack()
                                true
                            }

                            else -> false
                        }
                    }
                }

            override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
                // Only a "400" from the send-accounts write API whose category is
                // OVER_MAX_REMIT_COUNT is handled here: it shows its own dialog and returns true.
                // Everything else returns false.
                if (errorDetailInfo.apiName ==
                    PostInternalTransfersWriteIbSendAccountsApi::class.java.simpleName &&
                    errorDetailInfo.errorCode == "400" &&
                    errorDetailInfo.category == ErrorCategory.OVER_MAX_REMIT_COUNT.code
                ) {
                    showOverMaxRemitCountDialog(errorDetailInfo.category)
                    return true
                }
                return false
            }
        }

    override fun getDelayMillis(): Long = 10

    override fun onEnter() {
        // The "NaviParameter" argument is required; if it is absent, the !! throws.
        val parameter =
            BundleCompat.getParcelable(
                requireArguments(),
                "NaviParameter",
                CTRToAccountListParameter::class.java
            )!!
        accountKey = parameter.accountId
        // The content description set here is what the back-press callback in onResume compares
        // against, so this branch also decides whether hardware back navigates.
        if (parameter.isFromConfirm) {
            mBinding.rightIcon.setImageResource(R.drawable.ic_back_button_white)
            val a11yText = getString(R.string.text_prev_page)
            mBinding.rightIcon.contentDescription = a11yText
        } else {
            mBinding.rightIcon.setImageResource(R.drawable.ic_close_white)
            val a11yText = getString(R.string.text_close)
            mBinding.rightIcon.contentDescription = a11yText
        }

        val accountModel = mAccountComponent.getAccountById(accountKey)

        // Only colour numbers 0 and 1 change the arrow icon; any other value keeps the layout's
        // default.
        when (accountModel.branchType) {
            0 -> mBinding.arrowIcon.setImageResource(2131231343)
            1 -> mBinding.arrowIcon.setImageResource(2131231456)
        }
        mBinding.descriptionText.text = FormatUtils.formatAccountId(accountKey)

        // Runs in this fragment's scope on IO; the result comes back through
        // accountWithRemitInfoLiveData, which onRefresh observes.
        launch(Dispatchers.IO) {
            mViewModel.getAccountList(accountKey)
        }
    }

    override fun createViewModel(): BaseViewModel = mViewModel

    override fun onRefresh() {
        // Each new list clears the selection and disables the next button before a fresh adapter
        // is built, so an earlier index never carries over to new data. An empty list hides the
        // divider, tips and list and shows the title with the tips text; a non-empty list does the
        // reverse.
        mViewModel.accountWithRemitInfoLiveData.observe(viewLifecycleOwner) {
            mViewModel.isLoading = true
            selectedIndex = -1
            mViewModel.btnEnabledLiveData.value = false
            mRecyclerView.adapter =
                CtrAccountListAdapter(
                    mFirebaseAnalyticsHelper,
                    it,
                    this
                )
            mRecyclerView.adapter?.notifyDataSetChanged()

            if (it.isEmpty()) {
                mBinding.divider.visibility = View.GONE
                mBinding.tipsText.visibility = View.GONE
                mBinding.listRemitteeAccountArea.visibility = View.GONE
                mBinding.titleText.visibility = View.VISIBLE
                val tipsText = getString(R.string.ctr_remit_to_account_list_tips_text)
                mBinding.titleText.text = tipsText
            } else {
                mBinding.divider.visibility = View.VISIBLE
                mBinding.tipsText.visibility = View.VISIBLE
                mBinding.listRemitteeAccountArea.visibility = View.VISIBLE
                mBinding.titleText.visibility = View.GONE
                val descriptionText = getString(R.string.ctr_remit_to_account_list_des_text)
                mBinding.tipsText.text = descriptionText
            }
        }

        mViewModel.showRootLayoutLiveData.observe(viewLifecycleOwner) {
            mBinding.body.visibility = if (it) View.VISIBLE else View.GONE
        }

        mViewModel.btnEnabledLiveData.observe(viewLifecycleOwner) {
            mBinding.nextButton.isEnabled = it
        }

        // A true value sends the current selectedIndex; false does nothing.
        mViewModel.shouldSendRemitterRequestLiveData.observe(viewLifecycleOwner) {
            if (it) {
                sendRemittees()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback only registers a ViewHandler callback. Its onBack navigates only when the
        // right icon shows the previous-page description, meaning the screen was opened from
        // confirm; otherwise back is ignored here. It is debounced like the button and logs a
        // close-click event.
        ViewHandlerHolder.backPressCallback =
            object : BackPressCallback {
                override fun onBackPressed() {
                    viewHandler.setCallback(object : ViewHandler.ViewHandlerCallback {
                        override fun onBack() {
                            if (mBinding.rightIcon.contentDescription == getString(R.string.text_prev_page)) {
                                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
                                ClickDebouncer.lastClickTime = System.currentTimeMillis()

                                mFirebaseAnalyticsHelper.logItemSelection(
                                    "CTRToAccountListFragment",
                                    "btn_cmn_navi_close_click"
                                )
                                navigateBack()
                            }
                        }
                    })
                }
            }
    }

    /**
     * Shares ClickDebouncer.lastClickTime with selectAccount and onBack. A tap at 1000 ms followed
     * by this call at 1300 ms is dropped, because 300 < 500.
     */
    fun onClickBack(view: View) {
        // Ignore clicks that follow the previous one within 500 ms
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()

        mFirebaseAnalyticsHelper.logItemSelection(
            "CTRToAccountListFragment",
            "btn_cmn_navi_back_click"
        )
        navigateBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ctr_to_account_list,
                container,
                false
            )
        Popinfo.trackEvent(
            context,
            "cotraRemitToAccountList.display",
            null
        )
        mFirebaseAnalyticsHelper.logItemSelection("CTRToAccountListFragment", "self_init")
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        // Reset the shared view model state for the next display
        val viewModel = mViewModel
        // The view model lives in the parent's store, so without this reset a later instance of
        // this screen would start with the old list, the enabled button or a pending send flag.
        viewModel.btnEnabledLiveData.value = false
        viewModel.showRootLayoutLiveData.value = false
        viewModel.shouldSendRemitterRequestLiveData.value = false
        viewModel.isRequestTypeLiveData.value = true
        viewModel.accountWithRemitInfoLiveData.value = ArrayList()
        // Cancels coroutines started through this scope, such as the getAccountList load. The
        // scopes created in sendRemittees and showOverMaxRemitCountDialog are not children of job.
        job.cancel()
        super.onDestroy()
    }

    /**
     * Re-reads the same required parameter as onEnter. A transition of 0 or 1 pops the whole back
     * stack through NavigationHelper. Any other value removes only this fragment with slide
     * animations and then calls onNo on transactionAddHandler when one is set.
     */
    fun navigateBack() {
        val parameter =
            BundleCompat.getParcelable(
                requireArguments(),
                "NaviParameter",
                CTRToAccountListParameter::class.java
            )!!
        if (parameter.transition == 0 || parameter.transition == 1) {
            NavigationHelper.from(this).popBackStackAll()
        } else {
            // Shown as an added fragment: remove it with the slide animation
            val transaction = parentFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_from_bottom,
                R.anim.slide_to_top,
                R.anim.slide_from_top,
                R.anim.slide_to_bottom
            )
            transaction.remove(this)
            transaction.commit()
            val callback = ViewHandlerHolder.transactionAddHandler
            callback?.onNo()
        }
    }

    private fun sendRemittees() {
        // Runs in a new IO scope of its own, so job.cancel in onDestroy does not stop it.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.sendRemittees(selectedIndex)
        }
    }

    private fun showOverMaxRemitCountDialog(category: String) {
        val title = getString(R.string.dialog_title_error)
        // The category code from the error is appended inside full-width parentheses after the
        // error message.
        val message =
            JapaneseTextUtil.concat(
                getString(R.string.msg_send_9_0_error_001),
                "（",
                category,
                "）"
            )
        val okBtn = getString(R.string.button_text_ok)
        val dialog =
            UtilDialogFragment(
                title = title,
                message = message,
                okBtn = okBtn,
                listener = EmptyDialogListener()
            )
        // Shown through a new Main-dispatcher scope, independent of job.
        CoroutineScope(Dispatchers.Main).launch {
            dialog.show(parentFragmentManager, null)
        }
    }

    /**
     * Debounced with the same 500 ms rule as the back handlers. An accepted call enables the next
     * button and stores the index that a later send will use.
     */
    fun selectAccount(i: Int) {
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()

        mViewModel.btnEnabledLiveData.value = true
        selectedIndex = i
    }
}

// The binding's views under the names this screen uses.
private val CtrToAccountListBinding.listRemitteeAccountArea get() = accountList
private val CtrToAccountListBinding.divider get() = viewCtrToAccountLineBrankDivideLineOne
private val CtrToAccountListBinding.body get() = rootLayout

/** The account's colour number, which picks its icon. */
private val GetAccountsResponse.branchType get() = colorIndex
