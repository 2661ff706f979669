/*
 * Hosts the remittance setting flow inside a nested NavHostFragment and drives the shared header
 * around it. onCreateView inflates the graph, forces its start screen, hands this fragment's
 * arguments to the host and registers a back listener in the global ViewHandlerHolder.
 * initObserver puts two callbacks into that holder so child screens can show or hide the header
 * containers. handleBackNavigation debounces taps, then, depending on the current child
 * destination, logs the event, signals or resets the matching activity-scoped view model, and goes
 * back one step.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import address.auth.ui.DestinationHeaderListener
import app.analytics.AnalyticsTracker
import app.ctr.setting.ProgressStepper
import app.databinding.RemitParentBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.text.format.AlternateCallback
import app.text.format.NavigationCallback
import app.setting.callback.CTRRemitBackListener
import handler.ViewHandler
import handler.ViewHandlerHolder
import dagger.android.support.AndroidSupportInjection
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordPublishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRPersonalConfirmCodeInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRPersonalConfirmCodePublishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailSelectViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CTRRemitParentFragment : BaseFragment(), CoroutineScope {
    /**
     * Read from the global holder once, when the fragment is constructed.
     */
    val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler

    lateinit var mBinding: RemitParentBinding

    lateinit var progressIndicator: ProgressStepper

    lateinit var mNavHostFragment: NavHostFragment

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    override fun onBindViews() {
        mBinding.fragment = this
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_remit_parent, container, false)
        // The host is looked up among the child fragments, and the cast throws if no fragment with
        // that id exists.
        mNavHostFragment = childFragmentManager.findFragmentById(R.id.ctr_remit_parent_fragment) as NavHostFragment
        val graph = mNavHostFragment.navController.navInflater.inflate(R.navigation.kotora_alias_entry_navigation_map)
        // Overrides whatever start destination the graph file declares, so the flow always opens
        // on the tel/mail select screen.
        graph.setStartDestination(R.id.ctrTelMailSelectFragment)
        mNavHostFragment.navController.setGraph(graph, null)
        mNavHostFragment.arguments = arguments
        // The holder keeps one back listener, so this replaces any earlier one and keeps a
        // reference to this fragment.
        ViewHandlerHolder.backListener = CTRRemitBackListener(this)
        viewHandler.refresh()
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here instead of in onCreateView because the stepper needs the inflated progress
        // view inside secondPanel.
        progressIndicator = ProgressStepper(mBinding.secondPanel.findViewById(R.id.ctr_remit_progress))
        mNavHostFragment.navController.addOnDestinationChangedListener(
                DestinationHeaderListener(this, 2))
    }

    override fun initObserver() {
        // Child screens call these through the holder: onSkip shows the second container and
        // onConfirm hides it.
        ViewHandlerHolder.remitProgressHandler = object : NavigationCallback {
            override fun onSkip() {
                mBinding.secondContainer.visibility = View.VISIBLE
            }

            override fun onConfirm() {
                mBinding.secondContainer.visibility = View.GONE
            }
        }

        ViewHandlerHolder.transactionAddHandler = object : AlternateCallback {
            override fun onYes() {
                // onYes hides the first panel after 300 ms in a new main-thread scope separate
                // from this fragment's coroutineContext, while onNo shows it again immediately.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300L)
                    mBinding.firstPanel.visibility = View.GONE
                }
            }

            override fun onNo() {
                mBinding.firstPanel.visibility = View.VISIBLE
            }
        }
    }

    fun setToolbarTitle(stepIndex: Int, message: String) {
        // An empty message leaves the icon, text and container visibility as they were.
        if (message.isNotEmpty()) {
            mBinding.rightIcon.setImageResource(R.drawable.ic_back_button_white)
            mBinding.messageText.text = message
            mBinding.secondContainer.visibility = View.VISIBLE
        }
    }

    fun handleBackNavigation() {
        // Ignore taps that follow the previous one within 500 ms
        val isRepeatedClick: Boolean
        // lastClickTime is global, so a tap recorded there by other code also counts. If the last
        // tap was at 1000 ms, a tap at 1400 ms is dropped, and a tap at 1500 ms is handled and
        // moves the mark to 1500.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isRepeatedClick = false
        } else {
            isRepeatedClick = true
        }
        if (isRepeatedClick) return

        // A null current destination or any id not listed falls through and does nothing.
        when (mNavHostFragment.navController.currentDestination?.id) {
            R.id.ctrTelMailSelectFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("CTRTelMailSelectFragment", "btn_cmn_navi_back_click")
                // On the first screen the tel/mail view model is reset and navigation goes through
                // the outer helper instead of the nested controller, since there is no earlier
                // step in this graph.
                ViewModelProviders.of(requireActivity()).get(CTRTelMailSelectViewModel::class.java).reset()
                NavigationHelper.forFragment(this).navigateWithBundle(0, null)
            }
            R.id.ctrPersonalConfirmCodePublishFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection(CTRPersonalConfirmCodePublishFragment::class.java.simpleName, "btn_cmn_navi_back_click")
                // Setting -1 on the activity-scoped view model reaches the child screen's
                // observers, because they hold the same instance. navigateUp then pops one step
                // within the nested graph.
                ViewModelProviders.of(requireActivity())
                    .get(CTRPersonalConfirmCodePublishViewModel::class.java).navigationEvent.value = -1
                mNavHostFragment.navController.navigateUp()
            }
            R.id.ctrPersonalConfirmCodeInputFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("CTRPersonalConfirmCodeInputFragment", "btn_cmn_navi_back_click")
                ViewModelProviders.of(requireActivity())
                    .get(CTRPersonalConfirmCodeInputViewModel::class.java).navigationEvent.value = -1
                mNavHostFragment.navController.navigateUp()
            }
            R.id.ctrOneTimePasswordPublishFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("CTROneTimePasswordPublishFragment", "btn_cmn_navi_back_click")
                ViewModelProviders.of(requireActivity())
                    .get(CTROneTimePasswordPublishViewModel::class.java).navigationEvent.value = -1
                mNavHostFragment.navController.navigateUp()
            }
            R.id.ctrOneTimePasswordInputFragment -> {
                mFireBaseAnalyticsHelper.logItemSelection("CTROneTimePasswordInputFragment", "btn_cmn_navi_back_click")
                ViewModelProviders.of(requireActivity())
                    .get(CTROneTimePasswordInputViewModel::class.java).navigationEvent.value = -1
                mNavHostFragment.navController.navigateUp()
            }
        }
    }
}
