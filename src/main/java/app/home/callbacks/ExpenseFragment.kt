/*
 * Fragment that draws the expense bar chart. It inflates the view, shares an ExpenseViewModel
 * scoped to its parent fragment, loads the graph for the parent's year and redraws the bars
 * whenever the data changes.
 */
package app.home.callbacks

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.util.IntPair
import debounce.GraphHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.CustomBarChart
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.ExpenseViewModel
import app.analytics.CrashLogger
import chart.ChartType

class ExpenseFragment : BaseGraphFragment() {

    override fun getTextColor(): Int =
        ContextCompat.getColor(context!!, R.color.color_expense_average)

    override fun createGradientColor(): IntPair = IntPair(
        ContextCompat.getColor(context!!, R.color.light_pink),
        ContextCompat.getColor(context!!, R.color.clear_light_pink)
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before the fragment uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView and barChart are assigned before the base onCreateView runs.
        rootView = inflater.inflate(R.layout.fragment_income, container, false)
        barChart = rootView.findViewById<CustomBarChart>(R.id.bar_chart_income)
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoping to parentFragment lets sibling fragments under the same parent get the same
        // ExpenseViewModel. The year is copied as text, so a null parent year becomes "null".
        viewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory)
            .get(ExpenseViewModel::class.java)
            .apply { year = parentViewModel.year.value.toString() }
        // An IllegalArgumentException from loading is recorded and printed, not rethrown, so the
        // view is still returned.
        try {
            viewModel.loadExpenseGraph()
        } catch (e: IllegalArgumentException) {
            CrashLogger.recordException(e)
            e.printStackTrace()
        }

        // Observing with viewLifecycleOwner ties redraws to the view's lifetime.
        viewModel.graphData.observe(viewLifecycleOwner) { data ->
            showBars(data)
        }
        // The shared handler is overwritten, so the most recently created view's listener receives
        // the chart callbacks.
        GraphHolder.graphViewHandler = ExpenseChartListener(this)
        return rootView
    }

    /**
     * Walks from the activity's primary NavHostFragment to its current destination and asks it to
     * switch to the expense chart. Either cast throws if that destination is not a
     * BalanceGraphFragment.
     */
    override fun fadeOutBars(animation: Boolean) {
        ((((activity!!.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment) as BalanceGraphFragment)
            .switchGraph(ChartType.EXPENSE, animation))
    }

    lateinit var viewModel: ExpenseViewModel
}
