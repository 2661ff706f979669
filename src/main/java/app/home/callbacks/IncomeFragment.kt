/*
 * Shows the income bar chart inside a balance graph screen. On view creation it inflates the
 * chart, takes the parent fragment's BalanceViewModel, copies the parent's year into it, starts
 * loading, and redraws the bars on each graphData update. It also installs an IncomeBarHandler as
 * the global graph handler, so year changes reported through GraphCallbacks reach this fragment.
 * fadeOutBars asks the BalanceGraphFragment to switch to the BALANCE chart.
 */
package app.home.callbacks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.analytics.CrashLogger
import chart.ChartType
import androidx.core.content.ContextCompat
import app.util.IntPair
import debounce.GraphHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceViewModel

/**
 * 収支グラフ画面
 */
class IncomeFragment : BaseGraphFragment() {
    lateinit var viewModel : BalanceViewModel

    override fun getTextColor(): Int = ContextCompat.getColor(context!!, R.color.light_green)

    override fun createGradientColor(): IntPair {
        return IntPair(
            ContextCompat.getColor(context!!, R.color.light_green),
            ContextCompat.getColor(context!!, R.color.clear_light_green))
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        const val DEFAULT_INDEX2 = 0
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_income, parent, false)
        barChart = rootView.findViewById(R.id.bar_chart_income)
        super.onCreateView(inflater, parent, bundle)
        // Scoping to parentFragment gives the parent and its sibling fragments the same
        // BalanceViewModel instance.
        viewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory).get(BalanceViewModel::class.java)
        viewModel.year = parentViewModel.year.value.toString()
        // An IllegalArgumentException from loading is recorded and swallowed, so the view is still
        // returned.
        try {
            viewModel.loadBalanceGraph()
        } catch (e: IllegalArgumentException) {
            CrashLogger.recordException(e)
            e.printStackTrace()
        }
        viewModel.graphData.observe(getViewLifecycleOwner()) { data -> showBars(data) }
        GraphHolder.graphViewHandler = IncomeBarHandler(this)
        return rootView
    }

    override fun fadeOutBars(preservePosition: Boolean) {
        // Both casts throw if the primary navigation fragments are not a NavHostFragment and a
        // BalanceGraphFragment.
        val navHostFragment = activity!!.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val balanceGraphFragment = navHostFragment.childFragmentManager.primaryNavigationFragment as BalanceGraphFragment
        balanceGraphFragment.switchGraph(ChartType.BALANCE, preservePosition)
    }
}

/** The balance graph page is IncomeFragment; the graph base class names it BalanceGraphFragment2. */
typealias BalanceGraphFragment2 = IncomeFragment
