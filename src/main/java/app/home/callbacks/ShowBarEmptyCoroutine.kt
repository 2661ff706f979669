/*
 * Fills the owner's bar chart with a fixed twelve-month sample series, then swaps in a custom left
 * Y-axis renderer and shows the parent's no-data tooltip. It then updates the shared graph screen
 * handler. The swipe listener is attached first. The data goes through the owner's shared bar-data
 * builder, and the chart is redrawn before the handler is told to show loading with a placeholder
 * title.
 */
package app.home.callbacks

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.github.mikephil.charting.components.YAxis
import debounce.GraphHolder
import jp.pellazo.jp_bank.bankbookapp.R
import app.download.YAxisLabelRenderer
import app.balance.model.BalanceEntry

class ShowBarEmptyCoroutine(private val owner: BaseGraphFragment) {
    fun run() {
        val i = BaseGraphFragment.DEFAULT_INDEX
        // The listener is attached before the data is set, so the placeholder chart gets the same
        // swipe handling.
        owner.barChart.setOnChartGestureListener(GraphSwipeGestureListener(owner))
        // Twelve entries for months 01 to 12 of one year, with amounts from 15000 to 100000, give
        // the bars visible heights behind the no-data tooltip.
        val dataList = mutableListOf<BalanceEntry>()
        dataList.add(
            BalanceEntry(
                "2019",
                "01",
                15000
            )
        )
        dataList.add(
            BalanceEntry(
                "2019",
                "02",
                20000
            )
        )
        dataList.add(
            BalanceEntry(
                "2019",
                "03",
                30000
            )
        )
        dataList.add(
            BalanceEntry(
                "2019",
                "04",
                50000
            )
        )
        dataList.add(
            BalanceEntry(
                "2019",
                "05",
                70000
            )
        )
        dataList.add(
            BalanceEntry(
                "2019",
                "06",
                20000
            )
        )
        dataList.add(
            BalanceEntry(
                "2019",
                "07",
                100000
            )
        )
        dataList.add(
            BalanceEntry(
                "2019",
                "08",
                30000
            )
        )
        dataList.add(
            BalanceEntry(
                "2019",
                "09",
                65000
            )
        )
        dataList.add(
            BalanceEntry(
                "2019",
                "10",
                90000
            )
        )
        dataList.add(
            BalanceEntry(
                "2019",
                "11",
                25000
            )
        )
        dataList.add(
            BalanceEntry(
                "2019",
                "12",
                90000
            )
        )
        val barData = BaseGraphFragment.buildBarData(owner, dataList, true)
        owner.barChart.data = barData

        // The list was just filled with twelve entries, so this branch always runs.
        if (!dataList.isNullOrEmpty()) {
            // The renderer draws left-axis labels into the owner's yLayout, which must be a
            // RelativeLayout or the cast throws.
            val axisLeft = YAxisLabelRenderer(
                owner.barChart.viewPortHandler,
                owner.barChart.axisLeft,
                owner.barChart.getTransformer(YAxis.AxisDependency.LEFT),
                owner.yLayout as RelativeLayout, true
            )
            owner.barChart.setRendererLeftYAxis(
                axisLeft
            )

            // The chart is told its data changed and is then redrawn, so the new data and axis
            // renderer show up on screen.
            owner.barChart.notifyDataSetChanged()
            owner.barChart.invalidate()

            // This needs the owner to sit in a parent fragment whose view exists; if either is
            // null, it throws.
            owner.parentFragment!!.view!!.findViewById<LinearLayout>(R.id.layout_tooltip_nodata).visibility =
                View.VISIBLE
            // For IncomeFragment owners, the graph screen's visibility is left unchanged.
            if (owner !is IncomeFragment) {
                GraphHolder.graphScreenHandler.setVisible(true)
            }
            // Loading is switched on and the title is set to a dash placeholder, only after the
            // chart has been drawn.
            GraphHolder.graphScreenHandler.setLoading(true)
            GraphHolder.graphScreenHandler.onTitleChanged(" - ")
        }

    }
}
