/*
 * Shows a static introduction screen inside the remit flow and takes its delay from the
 * RemitTopMainFragment three levels up. onCreateView inflates the binding and onBindViews attaches
 * this fragment to it. Each onResume installs a shared back-press callback that clears shared
 * progress and step state and then navigates from the grandparent fragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.binding.CTRServiceIntroduceBinding
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import app.state2.SharedUiState

class CTRServiceIntroduceFragment : BaseFragment() {
    lateinit var mBinding: CTRServiceIntroduceBinding
    lateinit var fireBaseAnalyticsHelper: AnalyticsTracker
    @JvmField val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler


    /**
     * This throws if the third ancestor is missing or is not a RemitTopMainFragment.
     */
    override fun getDelayMillis(): Long =
        (parentFragment?.parentFragment?.parentFragment as RemitTopMainFragment).getDelayMillis()

    override fun onBindViews() {
        mBinding.lifecycleOwner = this
        mBinding.setFragment(this)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater property instead of the inflater
        // parameter.
        mBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_ctr_service_introduce, container, false, null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume replaces the callback stored in the shared ViewHandlerHolder, and the new
        // callback keeps a reference to this fragment.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                viewHandler.handleBackPress(object : ViewHandler.ViewHandlerCallback {
                    override fun onBack() {
                        // The progress flag and step index are reset before navigating, so the
                        // next screen starts from cleared shared state.
                        ViewHandlerHolder.loadMoreProgressController = false
                        // Forces SharedUiState to be initialized
                        SharedUiState.stepIndex
                        SharedUiState.resetStepIndex()
                        // requireParentFragment throws IllegalStateException if either of the two
                        // ancestor levels is missing.
                        val navigationHelper = NavigationHelper.forFragment(

                            this@CTRServiceIntroduceFragment.requireParentFragment().requireParentFragment()
                        )
                        // The call passes an empty Bundle and no NavOptions.
                        navigationHelper.navController.navigate(
                            R.id.action_remitTopFragment_to_currentBalanceFragment,
                            Bundle(),
                            null
                        )
                    }
                })
            }
        }
    }
}
