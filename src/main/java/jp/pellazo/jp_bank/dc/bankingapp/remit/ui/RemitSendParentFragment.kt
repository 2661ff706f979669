/*
 * Runs the money-transfer flow inside one parent fragment that owns a nested navigation host and a
 * shared header with a back arrow, title text, step indicator and top row. onCreateView picks the
 * graph's start screen from the "remitIndex" argument. It also installs a RemitSendBackListener
 * bound to this fragment. onRefresh puts callbacks into ViewHandlerHolder so child screens can
 * show or hide the back arrow and the top row. handleNavigateBack debounces a back press, logs the
 * current screen, clears that screen's activity-scoped view model, and then pops or navigates. On
 * the two confirm screens, the persisted executed flag can replace going back with a guidance
 * dialog, and shouldBlockClick applies the same check to clicks.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.binding.RemitSendBaseBinding
import app.bank.info.AccountInfoCache
import app.text.format.AlternateCallback
import app.text.format.NavigationCallback
import debounce.ClickDebouncer
import app.ctr.callbacks.RemitTitleListener
import constants.AuthType
import app.remit.model.BranchNameKey
import constants.ExecutionStatus
import app.remit.model.RemitType
import coroutine.continuation.ViewModelFactory
import handler.ViewHandler
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartInternalTransfers
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.OtherBankTransferViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailConfirmViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailOtherBankInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputAccountIdViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputBranchCodeViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromHistoryListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromRegisterListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankConfirmViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankSelectViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchResultViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToDesignationAmountViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToYuuchoBankViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.RemitFromAccountListParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.remit.handlers.RemitSendBackListener
import app.remit.ui.StepIndicator

/**
 * The lifecycle order matters. onAttach injects the fields, onCreateView builds the binding and
 * navigation, and onViewCreated creates the step indicator and the title listener. The header and
 * back methods read those lateinit fields, so they must not run before the matching step.
 */
class RemitSendParentFragment : BaseFragment(), CoroutineScope {
    /**
     * Assigned in onCreateView and read by every header and visibility change, so no callback
     * installed in onRefresh may fire before the view exists.
     */
    lateinit var mBinding: RemitSendBaseBinding
    /**
     * Found in the child fragment manager after inflation. Its controller's current destination
     * drives shouldBlockClick and handleNavigateBack.
     */
    lateinit var mNavHostFragment: NavHostFragment

    lateinit var mProgressController: StepIndicator
    /** The binding and the guidance view model under the names the title listener uses. */
    val binding get() = mBinding
    val handlingResultViewModel get() = mHandlingResultConfirmationGuidanceProcessComponentViewModel
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    @Inject
    lateinit var mHandlingResultConfirmationGuidanceProcessComponentViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel
    /**
     * Not injected. onBindViews fetches it from the activity-scoped provider, so it is the same
     * instance other fragments of this activity get, and it is handed to the guidance dialog.
     */
    lateinit var mAccountComponentViewModel: AccountComponentViewModel
    @Inject
    lateinit var mPrefManager: app.prefs.AppPreferences
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    /**
     * Read once when the fragment is constructed, so a later change to
     * ViewHandlerHolder.viewHandler does not reach this instance.
     */
    private val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler
    /**
     * Holds the pending delayed hide of the top row, so a later onYes or onNo can cancel it before
     * it runs.
     */
    private var hideTopJob: Job? = null
    /**
     * Created once per parent and reused by showFidoQrCode. Its isAdded check stops a second add
     * of the same instance.
     */
    private val fidoQrCodeFragment = FidoQRCodeFragment()
    /**
     * Reused in the same way by showAccountList, with fresh arguments set on each call.
     */
    private val accountListFragment = RemitToAccountListFragment()

    companion object {
        // setHeader hides the back arrow for this index and shows it for any other accepted index.
        const val INITIAL_INDEX = 0
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Reads mAccountComponentViewModel, so onBindViews must already have assigned it, because
     * reading an unassigned lateinit property throws.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(mHandlingResultConfirmationGuidanceProcessComponentViewModel, mAccountComponentViewModel)
    }

    override fun onBindViews() {
        mBinding.setFragment(this)

        mAccountComponentViewModel =
            ViewModelProviders.of(requireActivity(), mComponentViewModelFactory).get(
                AccountComponentViewModel::class.java)
    }

    override fun onRefresh() {
        // Installed through the private extension at the bottom of this file, so it replaces
        // whatever remitProgressHandler held. It shows the back area when a step is skipped and
        // hides it on confirm.
        ViewHandlerHolder.navigationCallback = object : NavigationCallback {
            override fun onSkip() {
                mBinding.backArea.visibility = View.VISIBLE
            }

            override fun onConfirm() {
                mBinding.backArea.visibility = View.GONE
            }
        }
        // Overlay methods call onYes before adding a fragment. onNo restores the top row.
        ViewHandlerHolder.transactionAddHandler = object : AlternateCallback {
            override fun onYes() {
                // Cancelling first keeps an older pending hide from overriding a newer call. For
                // example, with onYes at 0 ms and onNo at 100 ms, the first job is cancelled and
                // the row stays visible instead of vanishing at 300 ms.
                hideTopJob?.cancel()
                // The 300 ms delay lets the overlay's slide-in start before the top row
                // disappears. Then the job sets the row to GONE on the main thread.
                hideTopJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    mBinding.top.visibility = View.GONE
                }
            }

            override fun onNo() {
                hideTopJob?.cancel()
                mBinding.top.visibility = View.VISIBLE
            }
        }
    }


    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so every @Inject field is set before anything
        // later in the lifecycle reads it.
        AndroidSupportInjection.inject(this@RemitSendParentFragment)
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_remit_send_parent,
            container,
            false)
        // Bundle.getInt returns 0 for a missing key, so a missing index starts on the Yuucho bank
        // screen. The !! throws when the fragment has no arguments bundle at all.
        val remitIndex = arguments!!.getInt("remitIndex")

        // The layout must contain the host with this id. The cast throws when the lookup returns
        // null or another fragment type.
        mNavHostFragment =
            childFragmentManager.findFragmentById(R.id.remit_parent_fragment) as NavHostFragment
        val navController = mNavHostFragment.navController

        val graph = navController.navInflater.inflate(R.navigation.remit_navigation_map);
        // Example: remitIndex 2 starts on the registered-list screen. A value outside 0 to 3
        // leaves the start destination that the inflated graph already declares.
        when (remitIndex) {
            0 -> graph.setStartDestination(R.id.remitToYuuchoBankFragment)
            1 -> graph.setStartDestination(R.id.otherBankTransferFragment)
            2 -> graph.setStartDestination(R.id.remitSelectFromRegistListFragment)
            3 -> graph.setStartDestination(R.id.remitSelectFromHistoryListFragment)

        }
        // The start destination has to be set on the graph before setGraph, because the controller
        // creates the start screen from the graph it is given.
        navController.setGraph(graph, null)

        // Lets back events raised elsewhere reach this fragment, which can then call
        // handleNavigateBack on it.
        ViewHandlerHolder.backListener = RemitSendBackListener(this@RemitSendParentFragment)
        viewHandler.bind()
        viewHandler.start()
        // The base result is discarded. This fragment always returns its own binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun shouldBlockClick(): Boolean {
        // Returns true only when the flag equals Executed and the current screen is one of the two
        // confirm screens. In that case the guidance dialog is shown instead of letting the click
        // proceed.
        when (mPrefManager.executedFlag) {
            ExecutionStatus.Not_Executed.value -> {
                return false
            }
            ExecutionStatus.Executed.value -> {
                // A null destination, before the graph is set, falls into the else branch and lets
                // the click through.
                when (mNavHostFragment.navController.currentDestination?.id) {
                    R.id.remitDetailConfirmFragment, R.id.remitToBankConfirmFragment -> {
                        mHandlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(requireContext(),
                            childFragmentManager,
                            mAccountComponentViewModel)
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
            else -> {
                return false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mProgressController is lateinit and exists only after onViewCreated; using it earlier throws.
        mBinding.statusLayout.findViewById<View>(R.id.remit_progress).let {
            mProgressController = StepIndicator(it)
        }
        // Destination changed listener
        mNavHostFragment.navController.addOnDestinationChangedListener(RemitTitleListener(this,
            1))

    }

    /**
     * Handles a back press from the header or the RemitSendBackListener. Every branch logs the
     * screen name with the same event label, and most reset that screen's activity-scoped view
     * model. Without the reset, its state would survive the pop, because activity-scoped view
     * models outlive the fragment.
     */
    fun handleNavigateBack() {
        val now = System.currentTimeMillis()
        // The debounce time is shared through ClickDebouncer. With a last click at 10,000 ms, a
        // press at 10,300 ms is ignored, and a press at 10,600 ms proceeds and restamps the time.
        // A click recorded elsewhere can suppress this one.
        if (now - ClickDebouncer.lastClickTime < 500) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()

        // A destination not listed here, or a null one, does nothing, although the debounce time
        // has already been updated.
        when (mNavHostFragment.navController.currentDestination?.id) {
            R.id.remitToYuuchoBankFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitToYuuchoBankFragment",
                    "btn_cmn_navi_back_click")
                // The four screens that onCreateView can choose as start destination take this
                // shape: reset the view model, then leave the flow through PendingNavigator with
                // index 0 and no bundle instead of popping the nested stack.
                ViewModelProviders.of(activity!!)
                    .get(RemitToYuuchoBankViewModel::class.java).resetSelection()
                NavigationHelper.PendingNavigator.forFragment(this@RemitSendParentFragment)
                    .navigateWithBundle(
                        0, null)
            }
            R.id.remitInputAccountIdFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitInputAccountIdFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitInputAccountIdViewModel::class.java).resetInput()
                mNavHostFragment.navController.popBackStack()
            }
            R.id.remitInputBranchCodeFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitInputBranchCodeFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitInputBranchCodeViewModel::class.java).resetState()
                mNavHostFragment.navController.popBackStack()
            }
            R.id.remitSelectFromRegistListFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitSelectFromRegistListFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitSelectFromRegisterListViewModel::class.java).reset()
                NavigationHelper.PendingNavigator.forFragment(this@RemitSendParentFragment)
                    .navigateWithBundle(
                        0, null)
            }
            R.id.remitSelectFromHistoryListFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitSelectFromHistoryListFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitSelectFromHistoryListViewModel::class.java).reset()
                NavigationHelper.PendingNavigator.forFragment(this@RemitSendParentFragment)
                    .navigateWithBundle(
                        0, null)
            }
            R.id.remitDetailInputFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitDetailInputFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitDetailInputViewModel::class.java).reset()
                mNavHostFragment.navController.popBackStack()
            }
            R.id.remitDetailOtherBankInputFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitDetailOtherBankInputFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitDetailOtherBankInputViewModel::class.java).reset()
                mNavHostFragment.navController.popBackStack()
            }
            R.id.remitDetailConfirmFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitDetailConfirmFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitDetailConfirmViewModel::class.java).reset()
                // The confirm view model was already reset above, so it is cleared even when the
                // dialog blocks going back.
                when (mPrefManager.executedFlag) {
                    ExecutionStatus.Not_Executed.value -> {
                        // Returns to the screen where the remittee was entered, keeping that
                        // screen (inclusive false). SELF_ACCOUNT_NO returns to account-number
                        // input, SELF_BRANCH_NAME to branch-code input, and any other type to
                        // detail input.
                        when (AccountInfoCache.instance.session.remitSettings.destinationType) {
                            BranchNameKey.SELF_ACCOUNT_NO.value -> mNavHostFragment.navController.popBackStack(
                                R.id.remitInputAccountIdFragment, false)
                            BranchNameKey.SELF_BRANCH_NAME.value -> mNavHostFragment.navController.popBackStack(
                                R.id.remitInputBranchCodeFragment, false)
                            else -> mNavHostFragment.navController.popBackStack(
                                R.id.remitDetailInputFragment, false)
                        }
                    }
                    else -> {
                        // Once the flag is not Not_Executed, the user stays on the confirm screen
                        // and sees the guidance dialog instead.
                        mHandlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(requireContext(),
                            childFragmentManager,
                            mAccountComponentViewModel)
                    }
                }

            }
            R.id.otherBankTransferFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("OtherBankTransferFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(OtherBankTransferViewModel::class.java).clear2()
                NavigationHelper.PendingNavigator.forFragment(this@RemitSendParentFragment)
                    .navigateWithBundle(
                        0, null)
            }
            R.id.remitToBranchSearchFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitToBranchSearchFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitToBranchSearchViewModel::class.java).resetState()
                mNavHostFragment.navController.popBackStack()
            }
            R.id.remitToBranchSearchResultFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitToBranchSearchResultFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitToBranchSearchResultViewModel::class.java).clearSearchResults()
                mNavHostFragment.navController.popBackStack()

            }
            R.id.remitToDesignationAmountFragment -> {

                mFireBaseAnalyticsHelper.logItemSelection("RemitToDesignationAmountFragment",
                    "btn_cmn_navi_back_click")
                val otherBankViewModel = ViewModelProviders.of(activity!!)
                    .get(OtherBankTransferViewModel::class.java)
                // Compares the localized "other bank" label with the chosen institution's name.
                // Only when they match are the bank and bank-select view models reset as well.
                if (getString(R.string.other_bank_transfer_list_other_bank) == otherBankViewModel.selectedInstitution.displayName) {
                    ViewModelProviders.of(activity!!)
                        .get(RemitToBankViewModel::class.java).reset()
                    ViewModelProviders.of(activity!!)
                        .get(RemitToBankSelectViewModel::class.java).reset()
                }
                otherBankViewModel.clear2()
                ViewModelProviders.of(activity!!)
                    .get(RemitToBranchSearchViewModel::class.java).resetState()
                ViewModelProviders.of(activity!!)
                    .get(RemitToBranchSearchResultViewModel::class.java).clearSearchResults()
                ViewModelProviders.of(activity!!)
                    .get(RemitToDesignationAmountViewModel::class.java).reset()
                // Every view model in the other-bank chain is cleared before popping back to the
                // other-bank transfer screen, which itself stays on the stack.
                mNavHostFragment.navController.popBackStack(R.id.otherBankTransferFragment, false)
                // Runs after the pop, so the retry handler sees the cleared state. It throws if
                // continueRemitHandler has not been set.
                ViewHandlerHolder.continueRemitHandler.onRetry()
            }
            R.id.remitToBankConfirmFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitToBankConfirmFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitToBankConfirmViewModel::class.java).reset()

                // The same rule as the detail confirm screen, except that the pop goes only to the
                // previous screen.
                when (mPrefManager.executedFlag) {
                    ExecutionStatus.Not_Executed.value -> mNavHostFragment.navController.popBackStack()
                    else -> {
                        mHandlingResultConfirmationGuidanceProcessComponentViewModel.showGuidanceDialog(requireContext(),
                            childFragmentManager,
                            mAccountComponentViewModel)
                    }
                }
            }
            R.id.remitToBankFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitToBankFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitToBankViewModel::class.java).reset()
                mNavHostFragment.navController.popBackStack()
            }
            R.id.remitToBankSelectFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("RemitToBankSelectFragment",
                    "btn_cmn_navi_back_click")
                ViewModelProviders.of(activity!!)
                    .get(RemitToBankSelectViewModel::class.java).reset()
                mNavHostFragment.navController.popBackStack()
            }
            // The declaration screens hold no view model here, so their back press only logs and
            // pops one screen.
            R.id.residentDeclaration1Fragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("FELNonResidentDeclaration1Fragment",
                    "btn_cmn_navi_back_click")
                mNavHostFragment.navController.popBackStack()
            }
            R.id.residentDeclaration2Fragment -> {

                mFireBaseAnalyticsHelper.logItemSelection("FELNonResidentDeclaration2Fragment",
                    "btn_cmn_navi_back_click")
                mNavHostFragment.navController.popBackStack()
            }
            R.id.residentDeclaration3Fragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("FELNonResidentDeclaration3Fragment",
                    "btn_cmn_navi_back_click")
                mNavHostFragment.navController.popBackStack()
            }

            R.id.residentDeclarationConfirmFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("FELNonResidentDeclarationConfirmFragment",
                    "btn_cmn_navi_back_click")
                mNavHostFragment.navController.popBackStack()
            }
            R.id.residentDeclarationErrorFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("FELNonResidentDeclarationErrorFragment",
                    "btn_cmn_navi_back_click")
                mNavHostFragment.navController.popBackStack()
            }

        }


    }

    /**
     * Slides the reused account list in from the bottom. The four animations are enter, exit,
     * pop-enter and pop-exit.
     */
    fun showAccountList(infoType: RemitType) {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.slide_from_bottom,
                R.anim.slide_to_top,
                R.anim.slide_from_top,
                R.anim.slide_to_bottom)
            // Taken from the session cache when the call runs, so the list opens with the
            // currently selected paying account.
            val selectedId = AccountInfoCache.instance.session.selectedAccount.accountId
            val parameter = RemitFromAccountListParameter()
            parameter.accountId = selectedId
            parameter.isSelected = false
            parameter.selectedIndex = 2
            parameter.accountInfo = infoType
            val args = Bundle().apply {
                putParcelable("NaviParameter", parameter)
            }
            // The arguments are replaced even when the fragment is already added. In that case no
            // transaction is committed and the visible list is not re-added.
            accountListFragment.arguments = args
            // The transaction is committed only on the add path. The top row is hidden only when
            // an overlay is really added.
            if (!accountListFragment.isAdded) {
                ViewHandlerHolder.transactionAddHandler?.onYes()
                add(R.id.account_list_frame,
                    accountListFragment)
                commit()
            }
        }
    }


    /**
     * Example: setHeader(0, "A") sets the title and hides the back arrow, and setHeader(3, "B")
     * shows it. An empty text or an index of -1 leaves the header unchanged.
     */
    fun setHeader(index: Int, text: String) {
        if (text.isNotEmpty() && index != -1) {
            mBinding.indicatorIcon.setImageResource(R.drawable.ic_back_button_white)
            mBinding.statusText.text = text
            when (index) {
                INITIAL_INDEX -> mBinding.backArea.visibility = View.GONE
                else -> mBinding.backArea.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Passes the authentication type and start data to the reused QR code fragment. It slides the
     * fragment in from the right into qr_frame, with the same add-once rule as showAccountList.
     */
    fun showFidoQrCode(faInfo: PostFidoStartInternalTransfers, authType: AuthType) {
        val manager = childFragmentManager
        manager.beginTransaction().apply {
            val parameter = FidoQRCodeParameter()
            parameter.authType = authType
            parameter.extraData = faInfo
            val args = Bundle().apply {
                putParcelable("NaviParameter", parameter)
            }
            fidoQrCodeFragment.arguments = args
            setCustomAnimations(R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right)
            // A second call while the QR screen is already added only swaps its arguments.
            if (!fidoQrCodeFragment.isAdded) {
                ViewHandlerHolder.transactionAddHandler?.onYes()
                add(R.id.qr_frame,
                    fidoQrCodeFragment)
                commit()
            }
        }
    }


}

/*
 * The names this screen uses for its header parts. The binding lists its views in the alphabetical
 * order of these names (as generated bindings do): the back arrow, the step progress row, the top
 * row.
 */
private val RemitSendBaseBinding.backArea get() = headerIcon
/**
 * Holds the remit_progress view that onViewCreated wraps in the StepIndicator.
 */
private val RemitSendBaseBinding.statusLayout get() = firstRow
/**
 * The row that the transaction handler hides 300 ms after onYes and shows again on onNo.
 */
private val RemitSendBaseBinding.top get() = secondRow
/** The step progress shown while a list loads ([ViewHandlerHolder.remitProgressHandler]). */
private var ViewHandlerHolder.navigationCallback: NavigationCallback
    get() = remitProgressHandler
    set(value) { remitProgressHandler = value }
/** The paying account, and the other-bank list's selection reset and chosen institution. */
private val app.bank.info.RunningInfo.selectedAccount get() = selectedRemitteeAccountInfo
/**
 * Used by the back paths of the other-bank transfer screen and the designation amount screen.
 */
private fun jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.OtherBankTransferViewModel.clear2() = resetSelection()
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.OtherBankTransferViewModel.selectedInstitution get() = getSelectedInstitution()
/**
 * The name compared with the localized "other bank" label in handleNavigateBack.
 */
private val app.screen.state.FormState.displayName get() = name
/** The remittee being entered and how it was chosen (account number, branch name, list). */
private val app.bank.info.RunningInfo.remitSettings get() = remitteeAccountInfo
/**
 * Compared with BranchNameKey values to choose the screen to return to from detail confirm.
 */
private val app.bank.info.RemitteeAccountInfo.destinationType get() = transferMethodKbn
