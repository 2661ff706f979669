/*
 * Lists the accounts that can receive a transfer from one source account, and lets the user pick
 * one or leave the screen. onBindViews wires a list view model shared through the parent fragment
 * and a per-fragment account view model to the binding. onEnter reads the NaviParameter argument,
 * sets the nav icon and header, and starts loading on the IO dispatcher. onRefresh observes the
 * view model's LiveData to rebuild the adapter and switch views. Row taps, the nav button and
 * system back share one 500 ms debounce timestamp, and the back paths end in navigateBack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import app.ctr.setting.RemitToAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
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
import bundle.BundleArgs
import app.setting.callback.EmptyDialogListener as ErrorDialogListener
import app.setting.callback.RemitAccountListContinuation
import app.setting.callback.ShowErrorDialogContinuation
import coroutine.continuation.ViewModelFactory
import app.databinding.RemitToAccountListBinding
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.RemitFromAccountListParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.RemitToAccountListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import ui.UtilDialogFragment

class RemitToAccountListFragment : BaseFragment(), CoroutineScope {
    lateinit var binding :RemitToAccountListBinding
    /**
     * Obtained from the parent fragment's ViewModelProvider in onBindViews, so it outlives this
     * fragment and is shared with anything else that asks the parent for the same class.
     */
    lateinit var viewModel :RemitToAccountListViewModel
    lateinit var accountComponent :AccountComponentViewModel
    lateinit var recyclerView : RecyclerView
    /**
     * Row chosen through onSelectAccount; -1 means none, and every new list from the observer
     * resets it because old indexes point into the replaced adapter.
     */
    var selectedIndex = -1
    /**
     * Source account id copied from the NaviParameter argument in onEnter; it stays empty until
     * then.
     */
    var fromAccountId = ""

    /**
     * Builds the parent-scoped RemitToAccountListViewModel; its declared type is the same
     * ViewModelFactory class as componentViewModelFactory, imported under another name.
     */
    @Inject
    lateinit var viewModelFactory :AddAccountPresenterFactory

    @Inject
    lateinit var componentViewModelFactory : ViewModelFactory

    /**
     * Receives the screen-view event on resume plus the init, close and row-select events.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper :AnalyticsTracker
    /** [firebaseAnalyticsHelper] under the name the list's click listener uses. */
    val analyticsHelper: AnalyticsTracker get() = firebaseAnalyticsHelper

    /**
     * Read once when the fragment is constructed, not on each resume.
     */
    val viewHandler = ViewHandlerHolder.viewHandler

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    override fun createViewModels(): List<BaseViewModel> = listOf(accountComponent)

    /**
     * Errors for this screen go to the handler defined below, built on the parent's
     * FragmentManager so its dialogs attach there.
     */
    public override fun createNavigator(): ErrorHandler {
        return RemitAccountErrorHandler(parentFragmentManager, this)
    }

    override fun createViewModel() : BaseViewModel {
        return viewModel
    }


    public override fun getDelayMillis() : Long{
        // 0.01秒待つ
        return 10L
    }

    public override fun onBindViews() {
        binding.fragment = this
        // Must run before onEnter, onRefresh and onDestroy, which all read viewModel without a
        // null check.
        viewModel = ViewModelProviders.of(
            requireParentFragment(),
            viewModelFactory
        )[RemitToAccountListViewModel::class.java]

        accountComponent = ViewModelProviders.of(this, componentViewModelFactory)[AccountComponentViewModel::class.java]
        binding.viewModel = viewModel
        recyclerView = binding.listRemitteeAccountArea
        // Starts with an empty list; the accountList observer replaces the adapter once data
        // arrives.
        recyclerView.adapter = RemitToAdapter(arrayListOf(), this)
        recyclerView.layoutManager = LinearLayoutManager(this.context)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    public override fun onEnter() {
        // The !! throws if the fragment was created without a NaviParameter argument.
        val accountList = BundleArgs.getArg(requireArguments(),
            "NaviParameter", RemitFromAccountListParameter::class.java)!!
        fromAccountId = accountList.accountId
        viewModel.remitteeType = accountList.accountInfo

        // The icon's contentDescription chosen here is what RemitNaviCloseCallback compares
        // against, so system back only acts when the back-arrow variant is set.
        if (accountList.isSelected){
            binding.nextIcon.setImageResource(R.drawable.ic_back_button_white)
            val pdRemitBackText: String = getString(R.string.text_prev_page)
            binding.nextIcon.contentDescription = pdRemitBackText
        } else {
            binding.nextIcon.setImageResource(R.drawable.ic_close_white)
            val cdRemitClose: String = getString(R.string.text_close)
            binding.nextIcon.contentDescription = cdRemitClose
        }

        val accountDetailInfo = accountComponent.findAccountInfo(fromAccountId)
        // Only color indexes 0 and 1 set an icon; any other value leaves the layout's default
        // image.
        when (accountDetailInfo.colorIndex) {
            0 -> {
                binding.emptyIcon.setImageResource(R.drawable.ic_bunch_of_change_g55)
            }

            1 -> {
                binding.emptyIcon.setImageResource(R.drawable.ic_head_office_account_g55)
            }
        }
        val accountId = FormatUtils.formatDashedCode(fromAccountId)
        binding.descriptionText.text = accountId
        // Loading runs on a fresh IO scope not tied to this fragment's lifecycle; results come
        // back through viewModel.accountList.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getTransactionList(fromAccountId, "")
        }
    }

    public override fun onRefresh() {
        viewModel.accountList.observe(
            viewLifecycleOwner,
            Observer{
                    accountList
                ->
                viewModel.isDataLoaded = true
                // Cleared before the adapter swap so a stale index cannot select a row in the new
                // list.
                selectedIndex = -1
                recyclerView.adapter = RemitToAdapter(accountList, this)
                recyclerView.adapter!!.notifyDataSetChanged()

                // An empty list shows titleText with the no-remittee tip and hides the divider and
                // emptyText; a non-empty list does the reverse.
                if (accountList.isEmpty()) {
                    binding.divider.visibility = View.GONE
                    binding.emptyText.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                    var text = getString(R.string.lbl_no_remittee_account_list_tips_text)
                    binding.titleText.text = text
                } else {
                    binding.divider.visibility = View.VISIBLE
                    binding.emptyText.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE
                    var text = getString(R.string.lbl_have_remittee_account_list_tips_text)
                    binding.emptyText.text = text
                }
            }
        )

        viewModel.submitting.observe(
            viewLifecycleOwner,
            Observer<Boolean>{
                flag ->
                var visibility = View.VISIBLE
                if (!flag) {
                    visibility = View.GONE
                }
                // body is the listLayout view (see the extension at the end), so the list area is
                // shown only while submitting is true.
                binding.body.visibility = visibility
            }
        )

        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer<Boolean>{
                flag ->
                binding.selectButton.isEnabled = flag
            }
        )

        viewModel.refreshing.observe(
            viewLifecycleOwner,
            Observer<Boolean>{
                flag ->
                if (flag) {
                    CoroutineScope(Dispatchers.IO).launch(
                        block = RemitAccountListContinuation(this@RemitToAccountListFragment)
                    )
                }
            }
        )
    }

    override fun onDestroy() {
        // The view model is scoped to the parent and outlives this fragment, so its flags are
        // reset here to keep them from leaking into the next instance.
        viewModel.loading.value = false
        viewModel.submitting.value = false
        viewModel.refreshing.value = false
        viewModel.emptyState.value = true
        a0_2.i(viewModel.accountList)
        viewModel.remitteeType = null
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before onCreateView
        // logs through firebaseAnalyticsHelper.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // 500ms以内の連続タップは無視
        val isDoubleClick: Boolean
        // The 500 ms window reads and writes the shared ClickDebouncer.lastAcceptedTapTime, which onNavClose and
        // onSelectAccount also use. Selecting a row at t=0 and tapping back at t=300 drops the
        // back tap. Only accepted taps move the timestamp.
        if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
            ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        // A dropped tap neither logs nor navigates.
        if (isDoubleClick) return
        firebaseAnalyticsHelper.logItemSelection("RemitToAccountListFragment",
            "btn_cmn_navi_close_click")
        navigateBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_remit_to_account_list, container, false)

        Popinfo.trackEvent(context, "remitToAccountList.display", null)
        firebaseAnalyticsHelper.logItemSelection("RemitToAccountListFragment", "self_init")

        // The base class view is still created, but the data-binding root is what is returned.
        return super.onCreateView(inflater, container, savedInstanceState).let {
            binding.root
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(requireActivity(), "RemitToAccountListFragment")
        // Replaces any callback a previously resumed screen registered in the shared holder; a
        // system back then posts a RemitNaviCloseCallback to viewHandler.
        ViewHandlerHolder.backPressCallback = BackPressCallback {
            viewHandler.post(RemitNaviCloseCallback(this))
        }
    }

    fun navigateBack() {
        val accountList = BundleArgs.getArg(requireArguments(),
            "NaviParameter", RemitFromAccountListParameter::class.java)!!
        // The branch follows selectedIndex from the argument, not the field. For example, 2
        // removes only this fragment with the slide animations and calls onNo on any registered
        // transactionAddHandler, while 0 or 1 pops the whole back stack.
        if (accountList.selectedIndex != 0 && accountList.selectedIndex != 1) {
            val fragmentManager = parentFragmentManager
            fragmentManager.beginTransaction().apply {
                this.setCustomAnimations(
                    R.anim.slide_from_bottom, // Enter
                    R.anim.slide_to_top, // Exit
                    R.anim.slide_from_top, // PopEnter
                    R.anim.slide_to_bottom, // PopExit
                )
                remove(this@RemitToAccountListFragment)
            }.commit()
            ViewHandlerHolder.transactionAddHandler?.onNo()
        } else {
            NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
        }
    }

    class RemitNaviCloseCallback(private val fragment: RemitToAccountListFragment) : ViewHandler.ViewHandlerCallback {
        override fun onBack() {
            // When onEnter set the close icon, system back does nothing here.
            if (fragment.binding.nextIcon.contentDescription == fragment.getString(R.string.text_prev_page)) {
                // 500ms以内の連続タップは無視
                val isDoubleClick: Boolean
                // Uses the same shared timestamp as onClickBack and onSelectAccount, so a back
                // press within 500 ms of an accepted row tap is dropped.
                if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                    ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis()
                    isDoubleClick = false
                } else {
                    isDoubleClick = true
                }
                if (isDoubleClick) return
                fragment.firebaseAnalyticsHelper.logItemSelection(
                    "RemitToAccountListFragment",
                    "btn_cmn_navi_close_click"
                )
                fragment.navigateBack()
            }
        }
    }

    fun onSelectAccount(index: Int) {
        // 500ms以内の連続タップは無視
        val isDoubleClick: Boolean
        if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
            ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) return
        firebaseAnalyticsHelper.logItemSelection("RemitToAccountListFragment",
            "cell_remittee_account_area_select")

        // Does not check index against the adapter size; whatever is passed becomes selectedIndex.
        viewModel.loading.value = true
        selectedIndex = index
    }

    class RemitAccountErrorHandler(
        manager: FragmentManager,
        private val fragment: RemitToAccountListFragment
    ) : ErrorHandler(manager) {


        /**
         * The match needs all three: the send-accounts API class name, status code as the string
         * "400", and the over-max-remit-count category. The message appends that category in
         * full-width parentheses to the error text, and the dialog is shown on the main
         * dispatcher. Returning true means the handler has shown its own dialog for this error.
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            if (errorDetailInfo.apiName == PostInternalTransfersWriteIbSendAccountsApi::class.java.simpleName
                && errorDetailInfo.statusCode == "400"
                && errorDetailInfo.category == ErrorCategory.OVER_MAX_REMIT_COUNT.code
            ) {
                // <エラーメッセージを画面に表示>
                val errorId = errorDetailInfo.category
                val errorTitle = fragment.getString(R.string.dialog_title_error)
                val message = JapaneseTextUtil.concat(
                    fragment.getString(R.string.msg_send_9_0_error_001), "（", errorId, "）")
                val okButton = fragment.getString(R.string.button_text_ok)
                val errorDialogFragment = UtilDialogFragment(title = errorTitle, message = message, okBtn = okButton, listener = ErrorDialogListener())

                // ダイアログ表示
                CoroutineScope(Dispatchers.Main).launch(
                    block = ShowErrorDialogContinuation(errorDialogFragment, fragment)
                )
                return true
            }
            return false
        }

        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            // Error patterns PTN002 and PTN003 return false before the URL is examined.
            if (errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN002.code ||
                errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN003.code) {
                return false
            }
            val isContainPath = errorDetailInfo.url.contains("bankapp/internal_transfers/ib_send_accounts")
            // The !! throws if emptyState has no value. Otherwise, a failure on the
            // ib_send_accounts path while emptyState is true closes the screen and reports true.
            if (isContainPath && fragment.viewModel.emptyState.value!!){
                fragment.navigateBack()
                return true
            }
            return false
        }
    }
}

// The binding's views under the names this screen uses.
private val RemitToAccountListBinding.listRemitteeAccountArea get() = accountList
/**
 * The submitting observer toggles this view to show or hide the list area.
 */
private val RemitToAccountListBinding.body get() = listLayout
