/*
 * Builds the top menu of the remittance section from the kotora_methods string array, flagging
 * only the last entry. If the shared loading flag is true when views are bound, it resets the
 * shared view handler and navigates straight to the history list. Each onResume installs a
 * back-press callback in ViewHandlerHolder, which passes a TopFragmentBalanceCallback to the
 * handler. That callback clears consumed, resets the step index and navigates to the balance
 * screen. Navigation is resolved from the grandparent fragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.click.CTRTopAdapter
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.binding.CTRTopBinding
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import app.state2.SharedUiState
import app.state.OptionItem

import javax.inject.Inject

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment

class CTRTopFragment : BaseFragment() {
    /**
     * Requires exactly three levels of parent fragments with a RemitTopMainFragment at the top; a
     * missing level or a different type throws on the cast.
     */
    override fun getDelayMillis(): Long
        = (parentFragment?.parentFragment?.parentFragment as RemitTopMainFragment).getDelayMillis()

    lateinit var binding: CTRTopBinding

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    /** [analyticsHelper] under the name the list's click listener uses. */
    val mFireBaseAnalyticsHelper get() = analyticsHelper

    /**
     * Read once, when the fragment is constructed, from a holder that other code also reads and
     * writes.
     */
    val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler

    override fun onBindViews() {
        binding.setFragment(this)
        binding.lifecycleOwner = this

         // setup recyclerView
        val methodList = this.resources.getStringArray(R.array.kotora_methods)
        val optionItemList = ArrayList<OptionItem>()
        for ((index, item) in methodList.withIndex()) {
            // Only the final index is flagged, so with three entries only index 2 gets true; an
            // empty array gives an empty list.
            val isLastItem = index == methodList.size - 1

            optionItemList.add(OptionItem(item, isLastItem))
        }
        val adapter = CTRTopAdapter(optionItemList, this)
        binding.recyclerList.setAdapter(adapter)

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerList.setLayoutManager(layoutManager)

        // The !! throws when loading has no value, so the shared state must be set before this
        // fragment binds its views.
        val loading = SharedUiState.loading.value!! as Boolean
        if (loading) {

            // The handler is reset and consumed cleared before navigating, so the history screen
            // starts from a fresh handler state.
            viewHandler.reset()
            ViewHandlerHolder.consumed = false
            NavigationHelper.forFragment(requireParentFragment().requireParentFragment()).navigate(R.id.action_ctrTopFragment_to_ctrHistoryListFragment)

        }

    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // prepare runs on every view creation, before the layout is inflated.
        viewHandler.prepare()
        binding = DataBindingUtil.inflate(inflater, jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_ctr_top, container, false, null)

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Replaced on each resume, so the most recently resumed fragment that sets this field owns
        // back presses.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {

                viewHandler.handleBackPress(TopFragmentBalanceCallback(this@CTRTopFragment))

            }
        }
    }

    class TopFragmentBalanceCallback(
        /**
         * 参照元Fragment
         *
         */
        private val topFragment: CTRTopFragment
    ) : ViewHandler.ViewHandlerCallback {

        /**
         * 残高照会画面へ遷移する
         *
         */
        override fun onBack() {
            // Clears consumed and resets the step index before navigating, then navigates with an
            // empty Bundle and no navigation options.
            ViewHandlerHolder.consumed = false

            SharedUiState.stepIndex
            SharedUiState.resetStepIndex()

            val navigator = NavigationHelper.forFragment(topFragment.requireParentFragment().requireParentFragment())
            navigator.navController.navigate(R.id.action_remitTopFragment_to_currentBalanceFragment, Bundle(), null)


        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
