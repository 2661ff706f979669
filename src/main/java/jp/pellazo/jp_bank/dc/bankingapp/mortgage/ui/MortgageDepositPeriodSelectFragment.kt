/*
 * Shows the deposit periods and rates passed in the fragment arguments as a list. onEnter reads
 * the MortgageDepositListParameter stored under "NaviParameter" and turns each entry into a
 * TermDepositRateViewModel row in items. If there is at least one row, onHidden attaches the
 * adapter, divider and layout manager, and loading is switched off.
 * MortgageDepositPeriodSelectViewModel is taken from the activity, so it outlives this fragment;
 * onDestroy therefore resets its selectedPeriod. Back presses and the back button both go through
 * onClickBack, which shares its 500 ms debounce timestamp with other screens through
 * ClickDebouncer.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widgets.ListDividerDecoration
import app.analytics.AnalyticsTracker
import app.detail.PeriodSelectAdapter
import app.detail.TermDepositRateViewModel
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.mortgage.databinding.PeriodSelectBindingBase
import coroutine.continuation.ViewModelFactory
import handler.BackPressCallback
import handler.ViewHandlerHolder
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositPeriodSelectViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Mortgage deposit period selection screen
 */
class MortgageDepositPeriodSelectFragment : BaseFragment(), CoroutineScope {

    companion object {
        /**
         * Value written to viewModel.selectedPeriod in onDestroy.
         */
        val DEFAULT_STATE: Int = -1
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onBindViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MortgageDepositPeriodSelectViewModel

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    private lateinit var binding: PeriodSelectBindingBase

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onEnter() {
        // requireArguments throws if the fragment has no arguments; the !! below throws if the key
        // is missing or holds another type.
        val naviParameter: MortgageDepositListParameter? = BundleCompat.getParcelable(
            requireArguments(),
            "NaviParameter",
            MortgageDepositListParameter::class.java
        )

        val items = naviParameter!!.parameter

        // Field mapping per entry: amount to label, period to value, rateStages to stageItems,
        // rate to subtitle, startDate to note; rows keep the list order.
        items.forEach {
            val item = TermDepositRateViewModel().apply {
                label.value = it.amount
                value.value = it.period
                stageItems.value = it.rateStages
                subtitle.value = it.rate
                note.value = it.startDate
            }
            // `this.items` is the fragment field, not the local `items`; it is never cleared here,
            // so each call appends again.
            this.items.add(item)
        }

        // With an empty list the recycler view is not set up and isLoading keeps its previous
        // value.
        if (this.items.size > 0) {
            onHidden()
            viewModel.isLoading = false
        }
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before later
        // callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBindViews() {
        // Scoped to the activity, so every fragment of that activity asking for this class gets
        // the same instance; activity!! throws if detached.
        viewModel =
            ViewModelProviders.of(activity!!, viewModelFactory).get(MortgageDepositPeriodSelectViewModel::class.java)
        binding.viewModel = viewModel
        binding.fragment = this
        // Lets the binding observe the view model's lifecycle-aware values for this fragment.
        binding.lifecycleOwner = this
    }

    /**
     * Click back
     *
     * @param v view
     */
    fun onClickBack(v: View) {
        // Ignore a click that comes within 500 ms of the previous one
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            // The timestamp is shared with other screens, so with the last click at t=1000 ms, a
            // back at t=1300 ms (300 < 500) returns without acting.
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        analyticsHelper.logItemSelection("MortgageDepositPeriodSelectFragment", "btn_cmn_navi_back_click")
        NavigationHelper.forFragment(this).popBackStackAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Display tracking and analytics run on every view creation, before inflation.
        Popinfo.trackEvent(context, "mortgageDepositPeriodSelection.display", null)
        analyticsHelper.logItemSelection("MortgageDepositPeriodSelectFragment", "self_init")
        // binding is set before super.onCreateView, so anything the base class reaches during that
        // call finds it assigned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mortgage_deposit_period_select, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped model survives this fragment, so the selection is reset for the next
        // instance that reads it.
        viewModel.selectedPeriod.value = DEFAULT_STATE
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logFragmentScreenView(activity!!, "MortgageDepositPeriodSelectFragment")
        // Replaces the global callback on each resume, so system back takes the same debounced
        // path as the button; onClickBack ignores its View argument.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.root)
            }

        }
    }

    private lateinit var recyclerView: RecyclerView

    /**
     * Filled by onEnter and passed by reference to the adapter in onHidden.
     */
    val items = ArrayList<TermDepositRateViewModel>()

    override fun onHidden() {
        recyclerView = binding.periodList
        recyclerView.adapter = PeriodSelectAdapter(items, this)

        val divider = ListDividerDecoration(context)
        // !! throws if the drawable cannot be loaded.
        ContextCompat.getDrawable(activity!!, R.drawable.bg_divider)!!
            .let {
                divider.divider = it
                recyclerView.addItemDecoration(divider)
            }

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
    }

    override val coroutineContext: CoroutineContext
        get() {
            // Coroutines started through this scope run on the main thread.
            return Dispatchers.Main
        }


}
