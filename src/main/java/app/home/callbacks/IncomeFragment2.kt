/*
 * Shows the income bar chart inside a graph host. It inflates the layout and sets rootView and
 * barChart before the base view setup runs. It gets IncomeViewModel, requests the graph for the
 * parent's year and draws bars each time graphData changes. It also registers an
 * IncomeChartListener with GraphHolder, which sends chart progress events back to this fragment.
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
import chart.ChartType
import androidx.core.content.ContextCompat
import debounce.GraphHolder
import jp.pellazo.jp_bank.bankbookapp.R
import app.analytics.CrashLogger
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.CustomBarChart
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.IncomeViewModel
import app.util.IntPair

class IncomeFragment2 : BaseGraphFragment(){

    companion object {
        const val DEFAULT_INDEX3 = 0
    }

    lateinit var viewModel: IncomeViewModel

    override fun getTextColor(): Int {
        return ContextCompat.getColor(context!!, R.color.color_income_average)
    }

    override fun createGradientColor() = IntPair(
        ContextCompat.getColor(context!!, R.color.light_blue),
        ContextCompat.getColor(context!!, R.color.clear_light_blue)
    )

    /**
     * Injection runs before super.onAttach, so viewModelFactory is set before any code that needs
     * it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView and barChart are set before super.onCreateView, so the base call can use them.
        rootView = inflater.inflate(R.layout.fragment_income, container, false)
        barChart = rootView.findViewById<CustomBarChart>(R.id.bar_chart_income)
        super.onCreateView(inflater, container, savedInstanceState)

        // The view model is scoped to the parent fragment, so fragments sharing that parent and
        // factory get the same instance.
        viewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory).get(IncomeViewModel::class.java)
        // The year is copied once here, so later changes to the parent's year do not reload this
        // graph.
        viewModel.year = parentViewModel.year.value.toString()
        // An IllegalArgumentException from the load is logged and swallowed, so the observer and
        // listener are still set up and the view is still returned.
        try {
            viewModel.loadIncomeGraph()
        } catch (e: IllegalArgumentException) {
            CrashLogger.recordException(e)
            e.printStackTrace()
        }
        viewModel.graphData.observe(viewLifecycleOwner) { data -> showBars(data) }
        // GraphHolder.graphViewHandler holds one listener, so creating this view replaces any listener set
        // before.
        GraphHolder.graphViewHandler = IncomeChartListener(
            this
        )

        return rootView
    }

    /**
     * Needs the activity's primary navigation fragment to be a NavHostFragment whose own primary
     * fragment is a BalanceGraphFragment, or a cast fails.
     */
    override fun fadeOutBars(isPressed: Boolean) {
        val graphFragment = (activity!!.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as BalanceGraphFragment
        graphFragment.switchGraph(ChartType.INCOME, isPressed)
    }

}
