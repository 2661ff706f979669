/*
 * Hosts the flow's inner navigation and owns its back and close handling. onCreateView reads
 * DortaRiaConfirmParameter from its arguments and copies those arguments onto the child
 * NavHostFragment. It starts the graph at the finish screen when status is "1" and at the password
 * screen otherwise. onBindViews then stores the parameter's dortaRiaTermsTransition in the shared
 * DortaRiaFlowViewModel's errorMessage. The close button and the back key both go through
 * navigateBack, which is debounced and acts on whichever child destination is current.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.a0_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import bundle.BundleArgs
import app.dortaria.databinding.DortaRiaFlowBinding
import debounce.ClickDebouncer
import handler.BackPressCallback
import handler.ViewHandlerHolder
import address.auth.ui.DestinationHeaderListener
import app.constants.ScreenOrigin
import app.dortaria.touch.ProgressStepViews

import javax.inject.Inject

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaFlowViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class DortaRiaFlowFragment : BaseFragment(), CoroutineScope {
    lateinit var binding: DortaRiaFlowBinding
    lateinit var flowViewModel: DortaRiaFlowViewModel
    lateinit var navHostFragment: NavHostFragment
    /**
     * Set in onCreateView and read in onBindViews, so the view must be created before views are
     * bound.
     */
    lateinit var confirmParameter: DortaRiaConfirmParameter
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    var progressHelper: ProgressStepViews? = null

    override val coroutineContext: CoroutineContext get() {
        val baseDispatcher = Dispatchers.Default
        val dispatcher = Dispatchers.Main
        return a0_2.g(dispatcher, dispatcher)
    }

    override fun createViewModel(): BaseViewModel {
        return flowViewModel
    }

    override fun onBindViews() {
        binding.setFragment(this)
        // Activity-scoped, so it is the same instance DortaRiaFinishFragment reads isProcessing
        // from.
        flowViewModel = ViewModelProviders.of(activity!!).get(DortaRiaFlowViewModel::class.java)
        flowViewModel = flowViewModel.apply {
            // errorMessage holds the terms transition value, which navigateBack compares with the
            // ACCOUNT_INFO_MANAGEMENT ScreenOrigin code to choose where back goes.
            errorMessage.value = confirmParameter.dortaRiaTermsTransition
        }
        binding.onBindingClear()
    }

    override fun onAttach(context: Context) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // false marks a tap rather than the back key, which only matters on the finish screen.
        navigateBack(false)
    }

    /** The header's other icon (the flow binding's action listener): the close button, as onClickBack. */
    fun onActionClick(view: View) = onClickBack(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<DortaRiaFlowBinding>(
            inflater,
            R.layout.fragment_no_passbook_flow,
            container,
            false
        )
        // Assigned before the graph is set: the destination listener reads it at once.
        binding.apply {
            //progress
            progressHelper = ProgressStepViews(layout.findViewById(R.id.no_passbook_progress))
            //navigation controller
            navHostFragment = childFragmentManager.findFragmentById(R.id.no_passbook_flow_view) as NavHostFragment
            val navController = navHostFragment.navController
            val inflater = navController.navInflater
            val graph = inflater.inflate(R.navigation.no_passbook_flow_navigation_map)
            // Passing these arguments on lets DortaRiaFinishFragment, when it is the start
            // destination, read NaviParameter from its parent's arguments.
            navHostFragment.arguments = arguments
            // Throws if NaviParameter is absent; unlike DortaRiaFragment, this flow has no
            // default.
            BundleArgs.get(requireArguments(), "NaviParameter", DortaRiaConfirmParameter::class.java)!!.apply {
                confirmParameter = this
            }
            //画面遷移
            if (confirmParameter.status == "1") {
                graph.setStartDestination(R.id.dortaRiaFinishFragment)
            } else {
                graph.setStartDestination(R.id.dortaRiaPasswordFragment)
            }
            navController.setGraph(graph, null)
            navController.addOnDestinationChangedListener(DestinationHeaderListener(this@DortaRiaFlowFragment, 1))
        }

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ViewHandlerHolder.viewHandler.onScreenResume()
        // Replaced on every resume, so the back key routes to navigateBack(true) until another
        // screen sets the holder's callback.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                navigateBack(true)
            }
        }
    }

    fun navigateBack(backpressFlg: Boolean) {
        // 連続タップ防止
        if(System.currentTimeMillis() < ClickDebouncer.lastClickTime + 500){
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        // With no current destination, or one other than the two below, nothing happens, though
        // the timestamp above has already been updated.
        val activeDestination = navHostFragment.navController.currentDestination
        val actionId = activeDestination?.id
        if (actionId != null && actionId == R.id.dortaRiaPasswordFragment) {
            // ログ
            firebaseAnalyticsHelper.logItemSelection(
                "DortaRiaPasswordFragment",
                "btn_cmn_navi_back_click"
            )
            // Back from the password screen pops to account info management when errorMessage
            // holds that screen's ScreenOrigin code; any other value goes to account selection.
            if (flowViewModel.errorMessage.value == ScreenOrigin.ACCOUNT_INFO_MANAGEMENT.code()) {
                PendingNavigator.forFragment(this).popBackStackTo(R.id.accountInfoManagementFragment, false)
            } else {
                //遷移 選択先
                PendingNavigator.forFragment(this).navigate  (R.id.action_dortaRiaFlowFragment_to_dortaRiaSelectAccountFragment)
            }
        } else if (actionId != null && actionId == R.id.dortaRiaFinishFragment) {
            //click close only, not back key
            if (!backpressFlg) {
                // ログ
                firebaseAnalyticsHelper.logItemSelection(
                    "DortaRiaFinishFragment",
                    "btn_cmn_navi_close_click"
                )
                // DortaRiaFinishFragment's ScreenObserver watches this value on the same
                // activity-scoped instance; on the finish screen the back key sets nothing.
                flowViewModel.isProcessing.value = true
            }
        }
    }

    companion object {
        @JvmField
        val ZERO = 0
    }
}
