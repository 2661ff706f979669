/*
 * Hosts the CTR transfer flow: a nested NavHostFragment whose start screen is chosen from the
 * "remitIndex" argument, a toolbar and menu layouts whose visibility it switches, and overlay
 * fragments added into qr_frame. Back presses arrive through the BackPressCallback stored in
 * ViewHandlerHolder, which registerNavigationCallback points at handleBackNavigation. That method
 * reads the current nav destination and either finishes the parent, goes back one screen, or shows
 * the guidance dialog. Whether a transfer has already run is read from prefManager.executedFlag,
 * which both handleBackNavigation and shouldBlockClick check on the four confirm screens.
 * onRefresh installs the transactionAddHandler that both overlay methods call to hide menuLayout1.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.text.format.AlternateCallback
import app.binding.CTRParentBinding
import app.remit.ui.StepIndicator
import app.ctr.callbacks.RemitTitleListener
import app.prefs.AppPreferences
import app.click.StepProgressIndicator
import coroutine.continuation.ViewModelFactory

import debounce.ClickDebouncer

import constants.AuthType
import constants.ExecutionStatus

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartInternalTransfers
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRToAccountListParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import handler.BackPressCallback
import handler.ViewHandlerHolder

class CTRParentFragment : BaseFragment() {
    lateinit var binding: CTRParentBinding
    /**
     * Set in onCreateView and used by every navigation lookup afterwards, so nothing that reads
     * the current destination may run before onCreateView.
     */
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Read once from ViewHandlerHolder when the fragment is constructed; onCreateView calls
     * refresh on it.
     */
    private val viewHandler = ViewHandlerHolder.viewHandler
    /**
     * Holds the pending delayed hide of menuLayout1 so that a later onYes or onNo can cancel it
     * before it runs.
     */
    private var hideMenuJob: Job? = null
    /**
     * A single instance per parent fragment: showFidoQrCode replaces its arguments and adds it
     * only when it is not already attached.
     */
    private val fidoQrCodeFragment = FidoQRCodeFragment()
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Assigned in onViewCreated from views inside menuLayout3; reading it earlier throws because
     * it is lateinit.
     */
    lateinit var mRemitProgressController: StepIndicator
    lateinit var mCTRProgressController: StepProgressIndicator
    @Inject
    lateinit var prefManager: AppPreferences
    @Inject
    lateinit var handlingResultViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel
    /**
     * Activity-scoped, so fragments that ask the same activity and factory for this class get the
     * same instance.
     */
    private lateinit var accountViewModel: AccountComponentViewModel
    @Inject
    lateinit var componentViewModelFactory: ViewModelFactory

    /**
     * accountViewModel is lateinit, so onBindViews must have assigned it before this list is
     * built.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(handlingResultViewModel, accountViewModel)
    }

    override fun onBindViews() {
        binding.fragment = this
        binding.lifecycleOwner = this
        // Scoping to requireActivity rather than this fragment keeps the account state alive
        // across the child screens and lets other fragments in the activity share it.
        accountViewModel = ViewModelProviders.of(requireActivity(), componentViewModelFactory).get(
            AccountComponentViewModel::class.java)
    }

    /**
     * Replaces the shared transactionAddHandler with one tied to this fragment's binding; the
     * overlay methods below call its onYes when they add a fragment.
     */
    override fun onRefresh() {
        ViewHandlerHolder.transactionAddHandler = object : AlternateCallback{
            override fun onYes() {
                hideMenuJob?.cancel()
                // Any earlier pending hide is cancelled first, so two quick calls produce one hide
                // 300 ms after the second call.
                hideMenuJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(300L)
                    binding.menuLayout1.visibility = View.GONE
                }
            }

            // Shows the menu again, points back presses at this fragment, and cancels a pending
            // hide so that an onYes from just before cannot hide the menu after it is shown.
            override fun onNo() {
                registerNavigationCallback()
                hideMenuJob?.cancel()
                binding.menuLayout1.visibility = View.VISIBLE
            }

        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the @Inject fields are filled before any
        // base-class code that runs during attach can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_parent, container, false)
        // requireArguments throws when no arguments were set; a missing "remitIndex" key reads as
        // 0, which selects the phone/mail input screen.
        val remitIdIndex = requireArguments().getInt("remitIndex")
        navHostFragment = childFragmentManager.findFragmentById(R.id.ctr_parent_fragment) as NavHostFragment
        val graph: NavGraph = navHostFragment.navController.navInflater
            .inflate(R.navigation.kotora_navigation_map)
        // Each index logs its own event and overrides the graph's start screen; for example, index
        // 3 starts at ctrOtherBankTransferFragment. An index outside 0 to 5 keeps the start
        // destination defined in the navigation XML.
        when (remitIdIndex) {
            0 -> {
                // "電話番号/メールアドレス振込へ"
                Popinfo.trackEvent(context, "cotraTop.remitToCellphoneEmailAddress.click", null)
                graph.setStartDestination(R.id.ctrTelMailRemitInputFragment)
            }
            1 -> {
                Popinfo.trackEvent(context, "cotraTop.remitToValueID.click", null)
                graph.setStartDestination(R.id.ctrValueIDBusinessSelectFragment)
            }
            2 -> {
                // "ゆうちょ銀行へ"
                Popinfo.trackEvent(context, "cotraTop.remitToSelfBank.click", null)
                graph.setStartDestination(R.id.ctrToYuuchoBankFragment)
            }
            3 -> {
                // "他の金融機関へ"
                Popinfo.trackEvent(context, "cotraTop.remitToOtherBank.click", null)
                graph.setStartDestination(R.id.ctrOtherBankTransferFragment)
            }
            4 -> {
                // "登録先へ振込"
                Popinfo.trackEvent(context, "cotraTop.remitToRegisteredAccount.click", null)
                graph.setStartDestination(R.id.ctrSelectFromRegistListFragment)
            }
            5 -> {
                // "履歴から振込"
                Popinfo.trackEvent(context, "cotraTop.remitToHistoryAccount.click", null)
                graph.setStartDestination(R.id.ctrSelectFromHistoryFragment)
            }
        }
        // The graph is assigned only after the start destination is set, because assigning it is
        // what makes the nav controller open its start screen.
        navHostFragment.navController.graph = graph

        // Back presses are routed to handleBackNavigation from the moment the view is created.
        registerNavigationCallback()
        viewHandler.refresh()
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both progress views are looked up inside menuLayout3, so that layout must contain the
        // ids remit_progress and ctr_progress.
        val remitIndicator = binding.menuLayout3.findViewById<View>(R.id.remit_progress)
        mRemitProgressController = StepIndicator(remitIndicator)
        val ctrIndicator = binding.menuLayout3.findViewById<View>(R.id.ctr_progress)
        mCTRProgressController = StepProgressIndicator(ctrIndicator)
        // Added after the graph is set in onCreateView; the listener receives this fragment and 0.
        navHostFragment.navController.addOnDestinationChangedListener(RemitTitleListener(this, 0))
    }

    /**
     * Returns true and shows the guidance dialog only when the executed flag equals Executed and
     * the current screen is one of the four confirm screens; in every other case it returns false.
     */
    override fun shouldBlockClick(): Boolean {
        // On the confirm screens, an already executed transfer shows the guidance dialog instead
        if(prefManager.executedFlag == ExecutionStatus.Executed.value){
            when(navHostFragment.navController.currentDestination?.id){
                R.id.ctrTelMailRemitConfirmFragment,
                R.id.ctrValueIDBusinessRemitConfirmFragment,
                R.id.ctrDetailConfirmFragment,
                R.id.ctrOtherBankDetailConfirmFragment -> {
                    handlingResultViewModel.showGuidanceDialog(requireContext(), childFragmentManager, accountViewModel)
                    return true
                }
            }
        }
        return false
    }
    fun handleBackNavigation() {

        // Ignore taps that come within 500 ms of the previous one
        val timeSinceLastClick = System.currentTimeMillis() - ClickDebouncer.lastClickTime
        if (timeSinceLastClick < 500L) {
            return
        }
        // The timestamp is stored even when the current destination matches no branch below, in
        // which case the tap does nothing.
        ClickDebouncer.lastClickTime = System.currentTimeMillis()

        // The six start screens finish the parent fragment with (0, null) and so leave the flow;
        // inner screens step back inside navHostFragment.
        when (navHostFragment.navController.currentDestination?.id) {
            R.id.ctrTelMailRemitInputFragment -> {
            analyticsHelper.logItemSelection(
            "CTRTelMailRemitInputFragment",
            "btn_cmn_navi_back_click" )
                // requireParentFragment throws if this fragment has no parent fragment.
                NavigationHelper.from(requireParentFragment()).finish(0, null)
            }
            R.id.ctrValueIDBusinessSelectFragment -> {
                analyticsHelper.logItemSelection(
                "CTRValueIDBusinessSelectFragment",
                "btn_cmn_navi_back_click" )
                NavigationHelper.from(requireParentFragment()).finish(0, null)
            }
            R.id.ctrValueIDBusinessSearchResultFragment -> {
                analyticsHelper.logItemSelection(
                "CTRValueIDBusinessSearchResultFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(navHostFragment).back()
            }
            R.id.ctrTelMailRemitConfirmFragment -> {
                analyticsHelper.logItemSelection(
                "CTRTelMailRemitConfirmFragment",
                "btn_cmn_navi_back_click"
                )
                // Back is allowed only while the flag equals Not_Executed; any other value, not
                // only Executed, shows the guidance dialog and keeps the user on this screen.
                if (prefManager.executedFlag == ExecutionStatus.Not_Executed.value) {
                  NavigationHelper.from(navHostFragment).back()
                } else {
                    handlingResultViewModel.showGuidanceDialog(requireContext(), childFragmentManager, accountViewModel)
                }
            }
            R.id.ctrSelectFromHistoryFragment -> {
                analyticsHelper.logItemSelection(
                "CTRSelectFromHistoryFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(requireParentFragment()).finish(0, null)
            }
            R.id.ctrToYuuchoBankFragment -> {
                analyticsHelper.logItemSelection(
                "CTRToYuuchoBankFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(requireParentFragment()).finish(0, null)
            }
            R.id.ctrInputBranchCodeFragment -> {
                analyticsHelper.logItemSelection(
                "CTRInputBranchCodeFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(navHostFragment).back()
            }
            R.id.ctrOtherBankSelectFragment -> {
                analyticsHelper.logItemSelection(
                "CTROtherBankSelectFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(navHostFragment).back()
            }
            R.id.ctrOtherBankBranchSearchFragment -> {
                analyticsHelper.logItemSelection(
                "CTROtherBankBranchSearchFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(navHostFragment).back()
            }
            R.id.ctrOtherBankInputInfoFragment -> {
                analyticsHelper.logItemSelection(
                "CTROtherBankInputInfoFragment",
                "btn_cmn_navi_back_click"
                )
                // Instead of a single back, this calls backTo with the other-bank entry screen and
                // true.
                NavigationHelper.from(navHostFragment).backTo(
                    R.id.ctrOtherBankTransferFragment,
                    true
                )
            }
            R.id.ctrAmountInputFragment -> {
                analyticsHelper.logItemSelection(
                "CTRAmountInputFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(navHostFragment).back()
            }
            R.id.ctrValueIDBusinessRemitConfirmFragment -> {
                analyticsHelper.logItemSelection(
                "CTRValueIDBusinessRemitConfirmFragment",
                "btn_cmn_navi_back_click"
                )
                if (prefManager.executedFlag == ExecutionStatus.Not_Executed.value) {
                    NavigationHelper.from(navHostFragment).back()
                } else {
                    handlingResultViewModel.showGuidanceDialog(requireContext(), childFragmentManager, accountViewModel)
                }
            }
            R.id.ctrValueIDBusinessRemitInputFragment -> {
                analyticsHelper.logItemSelection(
                "CTRValueIDBusinessRemitInputFragment",
                "btn_cmn_navi_back_click"
                )
                // Calls backTo with the ValueID business select screen and true rather than
                // stepping back one screen.
                NavigationHelper.from(navHostFragment).backTo(R.id.ctrValueIDBusinessSelectFragment, true)
            }
            R.id.ctrInputAccountIdFragment -> {
                analyticsHelper.logItemSelection(
                "CTRInputAccountIdFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(navHostFragment).back()
            }
            R.id.ctrDetailConfirmFragment -> {
                analyticsHelper.logItemSelection(
                "CTRDetailConfirmFragment",
                "btn_cmn_navi_back_click"
                )
                if (prefManager.executedFlag == ExecutionStatus.Not_Executed.value) {
                    NavigationHelper.from(navHostFragment).back()
                } else {
                    handlingResultViewModel.showGuidanceDialog(requireContext(), childFragmentManager, accountViewModel)
                }
            }
            R.id.ctrOtherBankTransferFragment -> {
                analyticsHelper.logItemSelection(
                "CTROtherBankTransferFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(requireParentFragment()).finish(0, null)
            }
            R.id.ctrOtherBankSearchResultSelectFragment -> {
                analyticsHelper.logItemSelection(
                "CTROtherBankSearchResultSelectFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(navHostFragment).back()
            }
            R.id.ctrOtherBankBranchSearchResultFragment -> {
                analyticsHelper.logItemSelection(
                "CTROtherBankBranchSearchResultFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(navHostFragment).back()
            }
            R.id.ctrOtherBankDetailConfirmFragment -> {
                analyticsHelper.logItemSelection(
                "CTROtherBankDetailConfirmFragment",
                "btn_cmn_navi_back_click"
                )
                if (prefManager.executedFlag == ExecutionStatus.Not_Executed.value) {
                    NavigationHelper.from(navHostFragment).back()
                } else {
                    handlingResultViewModel.showGuidanceDialog(requireContext(), childFragmentManager, accountViewModel)
                }
            }
            R.id.ctrSelectFromRegistListFragment -> {
                analyticsHelper.logItemSelection(
                "CTRSelectFromRegistListFragment",
                "btn_cmn_navi_back_click"
                )
                NavigationHelper.from(requireParentFragment()).finish(0, null)
            }
        }

    }

    /**
     * Each call replaces the global callback. onNo calls it again so that back presses return to
     * this fragment after another handler has taken over.
     */
    fun registerNavigationCallback() {
        ViewHandlerHolder.backPressCallback = object : BackPressCallback{

            override fun onBackPressed() {
                handleBackNavigation()
            }

        }
    }

    /**
     * Called with a position and title for the current screen; nothing changes when the title is
     * empty or the position is -1.
     */
    fun updateToolbar(currentPosition: Int, title: String) {
        if (title.isNotEmpty() && currentPosition != -1) {
            binding.bottomIcon.setImageResource(R.drawable.ic_back_button_white)
            binding.titleText.text = title
            // Position 0 hides the whole header, position 1 shows menuLayout4 and hides
            // menuLayout2, and any other position shows menuLayout2 and hides menuLayout4. For
            // example, position 2 with title "Confirm" shows the header, sets the title, and shows
            // menuLayout2.
            when (currentPosition) {
                0 -> {
                    binding.headerLayout.visibility = View.GONE
                }
                1 -> {
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.menuLayout4.visibility = View.VISIBLE
                    binding.menuLayout2.visibility = View.GONE
                }
                else -> {
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.menuLayout4.visibility = View.GONE
                    binding.menuLayout2.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Slides the shared QR fragment in from the right over qr_frame, passing the transfer start
     * response and auth type under the key "NaviParameter".
     */
    fun showFidoQrCode(id: PostFidoStartInternalTransfers, fidoType: AuthType){
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )
        val fidoParams = FidoQRCodeParameter().apply {
            authType = fidoType
            extraData = id
        }
        val bundle = Bundle().apply {
            putParcelable("NaviParameter", fidoParams)
        }
        // Arguments are replaced before the isAdded check, so they change even when the fragment
        // is already attached and nothing is added.
        fidoQrCodeFragment.arguments = bundle
        if (!fidoQrCodeFragment.isAdded) {
            // Calls the handler installed by onRefresh (which must have run first), which starts
            // the 300 ms hide of menuLayout1 before the overlay is added.
            ViewHandlerHolder.transactionAddHandler!!.onYes()
            transaction.add(R.id.qr_frame, fidoQrCodeFragment, null)
            transaction.commit()
        }
    }
    /**
     * Builds a new account-list fragment with the selected remittee's account id and slides it up
     * from the bottom into qr_frame.
     */
    fun showToAccountList() {
        val toAccountFrame = CTRToAccountListFragment()
        val toAccountParams = CTRToAccountListParameter()
        // Reads the remittee account currently selected in the session cache, so a remittee must
        // be selected before this is called.
        toAccountParams.accountId =
            AccountInfoCache.session.selectedRemitteeAccountInfo.accountId

        val args = Bundle()
        args.putParcelable("NaviParameter", toAccountParams)
        toAccountFrame.arguments = args
        val toAccountManager: FragmentManager = childFragmentManager
        val toAccountTransaction = toAccountManager.beginTransaction()
        toAccountTransaction.setCustomAnimations(
            R.anim.slide_from_bottom,
            R.anim.slide_to_top,
            R.anim.slide_from_top,
            R.anim.slide_to_bottom
        )

        // Adding the fragment also calls the onRefresh handler, hiding menuLayout1 after 300 ms in
        // the same way as showFidoQrCode.
        if (!toAccountFrame.isAdded) {
            ViewHandlerHolder.transactionAddHandler!!.onYes()
            toAccountTransaction.add(R.id.qr_frame, toAccountFrame, null)
            toAccountTransaction.commit()
        }
    }

    companion object {
        const val INITIAL_STATE = 0

    }
}
