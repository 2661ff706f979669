/*
 * Sets up and drives a monthly bar chart inside a parent fragment, whose view supplies the Y label
 * strip, the no-data tooltip, the average row and a host frame for the marker. Subclasses provide
 * the chart and root view, the colours and a bar fade-out. onCreateView must run first, because it
 * looks up those views, fetches the shared view model and reads durations and strings. showBars
 * then either switches the chart to empty mode or, on the main thread, fills it through
 * buildBarData, animates it and highlights the selected month once the Y animation ends. hideGraph
 * and highlightBar change that state afterwards, and all these steps report term, title, step,
 * visibility or loading changes to GraphHolder.graphScreenHandler.
 */
package app.home.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.analytics.CrashLogger
import app.dialog2.BaseFragment2
import app.analytics.AnalyticsTracker
import app.dialog2.ErrorMessageResolver
import app.download.YAxisLabelRenderer
import app.balance.model.BalanceEntry
import app.util.IntPair
import app.viewmodel.factory2.MapViewModelFactory
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.data.BarEntry
import debounce.ClickDebouncer
import debounce.GraphHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.CustomBarChart
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.GraphMarkerView
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceGraphViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope on the main dispatcher, so each launch here touches views on the UI
 * thread.
 */
abstract class BaseGraphFragment : BaseFragment2(), CoroutineScope {

    /**
     * Not assigned in this class: a subclass must set mView and mBarChart before onCreateView here
     * runs, since that method configures mBarChart and returns mView.
     */
    lateinit var mView: View
    lateinit var mBarChart: CustomBarChart
    lateinit var parentViewModel: BalanceGraphViewModel
    lateinit var yLayout: View
    lateinit var viewTooltip: LinearLayout
    lateinit var layoutAverage: View
    lateinit var customMarkerView: GraphMarkerView
    var secondaryColor = 0
    /**
     * Cleared by hideGraph; the delayed callback in showBars reads it to choose between
     * highlighting the selected month and emptying the marker frame.
     */
    var animationEnabled = true

    /** The view and chart under the names the subclasses and the chart callbacks use. */
    var rootView: View
        get() = mView
        set(value) { mView = value }
    var barChart: CustomBarChart
        get() = mBarChart
        set(value) { mBarChart = value }
    lateinit var manString: String
    lateinit var yenString: String
    /**
     * These four durations are read from integer resources in onCreateView and stay zero until
     * then.
     */
    var barYAnimationDuration = 0
    var barXAnimationDuration = 0
    var slideAnimationDuration = 0
    var yAxisSlideDuration = 0

    /**
     * Start and end colours from createGradientColor, which buildBarData uses for bars at or above
     * zero.
     */
    lateinit var mGradientColor: IntPair

    /**
     * Dispatchers.Main, so the chart setup launched in showBars is queued to the UI thread rather
     * than run inside the call.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override val timeout: Long
        get() = 10L

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Formats the term from ClickDebouncer.graphYear and the two months and passes it to the
     * screen handler; with no attached context the handler receives an empty string.
     */
    fun setTermText(startMonth: Int, endMonth: Int) {
        val string = context?.getString(
                R.string.balanceTerm,
                ClickDebouncer.graphYear,
                startMonth,
                endMonth
        ).orEmpty()
        GraphHolder.graphScreenHandler.onMessageChanged(string)
    }

    /**
     * Precondition: the parent fragment and its view must already exist, or the !! lookups throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        yLayout = parentFragment!!.view!!.findViewById(R.id.yLayout)
        viewTooltip = parentFragment!!.view!!.findViewById(R.id.layout_tooltip_nodata)
        layoutAverage = parentFragment!!.view!!.findViewById(R.id.layout_average)


        // The marker inflates the tooltip layout and is given the parent's dummy frame, the same
        // frame that resetChart empties.
        customMarkerView = GraphMarkerView(
                context!!, R.layout.layout_graph_tooltip,
                parentFragment!!.view!!.findViewById(R.id.layout_graph_dummy)
        )

        secondaryColor = ContextCompat.getColor(context!!, R.color.colorSecondary2)
        manString = getString(R.string.graph_unit_man)
        yenString = getString(R.string.graph_unit_yen)

        barYAnimationDuration = resources.getInteger(R.integer.bar_chart_y_animation_duration_milliseconds)
        barXAnimationDuration = resources.getInteger(R.integer.bar_chart_x_animation_each_duration_milliseconds)
        slideAnimationDuration = resources.getInteger(R.integer.bar_chart_slide_animation_duration_milliseconds)
        yAxisSlideDuration = resources.getInteger(R.integer.bar_yAxis_slide_animation_duration_milliseconds)

        // Taken from the parent fragment's store, so graph fragments under the same parent share
        // one BalanceGraphViewModel.
        parentViewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory)
                .get(BalanceGraphViewModel::class.java)
        // Clears leftover marker views and any highlight before the chart is configured.
        resetChart()

        // Every child of the average row must be a TextView, or the cast throws; each one gets the
        // subclass text colour.
        layoutAverage.let { tv ->
            val group = tv as LinearLayout
            for (index in 0 until group.childCount) {
                val childTextView = group.getChildAt(index) as TextView
                childTextView.setTextColor(getTextColor())
            }
        }

        // Only the left axis is drawn, with a zero line and grid taken from resources; the right
        // axis and legend are off, and post queues a redraw on the view's message queue.
        mBarChart.apply {
            setGridBackgroundColor(0)
            setNoDataText(null)
            description.isEnabled = false
            setFitBars(true)
            post { invalidate() }
            axisLeft.apply {
                isEnabled = true
                setDrawLabels(true)
                setDrawZeroLine(true)
                zeroLineWidth = 1.01f
                zeroLineColor = ContextCompat.getColor(this@BaseGraphFragment.context!!, R.color.color_graph_zero_line)
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(this@BaseGraphFragment.context!!, R.color.color_graph_grid_color)
            }
            axisRight.isEnabled = false
            xAxis.apply {
                setDrawAxisLine(false)
            }
            setDoubleTapToZoomEnabled(false)
            legend.isEnabled = false
        }

        // Must be set here, because buildBarData reads it for positive bars.
        mGradientColor = createGradientColor()

        // The handler starts disabled, hidden and not loading; showBars later sets loading and,
        // outside BalanceGraphFragment2, visibility back on.
        GraphHolder.graphScreenHandler.setEnabled(false)
        GraphHolder.graphScreenHandler.setVisible(false)
        GraphHolder.graphScreenHandler.setLoading(false)
        return mView
    }

    /** The analytics tracker that the graph amount check reports to. */
    fun getAnalyticsHelper(): AnalyticsTracker = ErrorMessageResolver.firebaseAnalyticsHelper

    abstract fun getTextColor(): Int

    abstract fun createGradientColor(): IntPair

    abstract fun fadeOutBars(isThisYear: Boolean)

    /**
     * Empties the marker frame and clears the chart highlight without calling the selection
     * listener, which the false flag suppresses.
     */
    fun resetChart() {
        val frame = parentFragment!!.view!!.findViewById<FrameLayout>(R.id.layout_graph_dummy)
        if (frame.childCount > 0)
            frame.removeAllViews()

        mBarChart.highlightValue(null, false)
    }

    /**
     * Turning animationEnabled off makes a highlight still pending from showBars empty the marker
     * frame instead. The grid lines are hidden, and the average row (except in
     * BalanceGraphFragment2) and the Y label strip get fade-out animations before the subclass
     * fades the bars.
     */
    fun hideGraph(timeNowYear: Int, isThisYear: Boolean) {
        animationEnabled = false
        with(mBarChart) {
            axisLeft.setDrawGridLines(false)
            highlightValue(null, false)
        }

        if (this !is BalanceGraphFragment2) {
            layoutAverage.animation = AlphaAnimation(1.0f, 0.0f).apply {
                duration = slideAnimationDuration.toLong()
            }
        }
        yLayout.animation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = yAxisSlideDuration.toLong()
        }
        fadeOutBars(isThisYear)
    }

    fun showBars(listData: List<BalanceEntry>) {
        var largestCount = 0

        // Runs only when either tracker flag is set: the sum of the amounts is compared with the
        // tracker's lastEventTime, and a mismatch is logged with a message text chosen by which
        // flag was set. Both flags are then cleared, so the check runs once each time a flag is
        // set.
        if (getAnalyticsHelper().isTracking || getAnalyticsHelper().isEnabled) {
            val totalBalance = listData.sumOf { it.amount }
            if (totalBalance != getAnalyticsHelper().lastEventTime) {
                val message = when {
                    getAnalyticsHelper().isTracking -> "入金"
                    getAnalyticsHelper().isEnabled -> "出金"
                    else -> ""
                }
                getAnalyticsHelper().logItemSelection(
                    "C007_FirebaseHelper_checkGraphAmount()",
                    "グラフデータと明細DBデータは差分あり。入出金：$message, 選択年度：${getAnalyticsHelper().currentScreen}"
                )
            }

            getAnalyticsHelper().isTracking = false
            getAnalyticsHelper().isEnabled = false
        }

        // largestCount counts zero amounts and reaches listData.size only when every amount is
        // zero, e.g. three entries of 0 reach 3 on the third. The chart then enters empty mode
        // with a subclass-specific no-data message and the method returns before the normal path.
        listData.forEach {
            if (it.amount == 0L)
                ++largestCount

            if (largestCount == listData.size) {
                if (this is BalanceGraphFragment2) {
                    parentViewModel.noDataMessage
                            .value = this.getString(R.string.graph_no_data_balance)
                } else {
                    parentViewModel.noDataMessage.value = this.getString(R.string.graph_no_data)
                }
                parentViewModel.initialized = true
                mBarChart.setTouchEnabled(true)
                mBarChart.emptyMode = true

                launch { ShowBarEmptyCoroutine(this@BaseGraphFragment).run() }
                return
            }
        }

        // The normal path leaves empty mode; the rest is launched so the whole chart setup runs as
        // one block on the UI thread.
        parentViewModel.initialized = false
        mBarChart.emptyMode = false
        mBarChart.setTouchEnabled(true)

        launch {
            mBarChart.apply {
                onChartGestureListener = GraphSwipeGestureListener(this@BaseGraphFragment)
                data = buildBarData(this@BaseGraphFragment, listData, false)
                // The left axis labels are drawn by YAxisLabelRenderer into the yLayout strip,
                // which must be a RelativeLayout or the cast throws.
                setRendererLeftYAxis(
                        YAxisLabelRenderer(
                                this.viewPortHandler,
                                this.axisLeft,
                                this.getTransformer(YAxis.AxisDependency.LEFT),
                                yLayout as RelativeLayout, false,
                        )
                )
                (customMarkerView as MarkerView).setChartView(this@apply)
                this.marker = customMarkerView
                highlightValue(null, false)
                viewTooltip.visibility = View.GONE
                // Runs once the Y animation's duration has passed: unless hideGraph ran meanwhile,
                // the selected month's bar is highlighted and its index reported; otherwise the
                // marker frame is emptied.
                postOnAnimationDelayed({
                    if (animationEnabled) {
                        highlightValue(parentViewModel.getSelectedMonthIndex().toFloat(), 0, false)
                        GraphHolder.graphScreenHandler.onStepChanged(parentViewModel.getSelectedMonthIndex())
                    } else {
                        resetChart()
                    }
                }, barYAnimationDuration.toLong())
                notifyDataSetChanged()
                invalidate()
                // The X animation lasts eleven per-bar steps, e.g. a 100 ms resource value gives
                // 1100 ms.
                animateX(
                        barXAnimationDuration * 11,
                        LinearEasing()
                )
                animateY(barYAnimationDuration, BezierEasing())

                // Except in BalanceGraphFragment2, the handler is shown and the average row fades
                // in; every subclass gets loading set and a fade-in on the Y label strip.
                if (this@BaseGraphFragment !is BalanceGraphFragment2) {
                    GraphHolder.graphScreenHandler.setVisible(true)
                    layoutAverage.animation = AlphaAnimation(0.0f, 1.0f).apply {
                        duration = slideAnimationDuration.toLong()
                    }
                }

                GraphHolder.graphScreenHandler.setLoading(true)
                yLayout.animation = AlphaAnimation(0.0f, 1.0f).apply {
                    duration = yAxisSlideDuration.toLong()
                }
            }
        }
    }

    /**
     * Empties the marker frame before highlighting the bar at x selectIndex, which is month
     * selectIndex + 1 because buildBarData places month m at m − 1, then reports the index.
     */
    fun highlightBar(selectIndex: Int) {
        resetChart()
        mBarChart.highlightValue(selectIndex.toFloat(), 0, false)
        GraphHolder.graphScreenHandler.onStepChanged(selectIndex)
    }

    companion object {

        const val DEFAULT_INDEX = 0

        // Builds the bar data for the monthly entries and sets up both axes and the average text.
        @JvmStatic
        fun buildBarData(fragment: BaseGraphFragment, listData: List<BalanceEntry>, isNoData: Boolean): BarData {
            val entries = ArrayList<BarEntry>()
            val labels = ArrayList<String>()
            val amounts = ArrayList<Long>()
            val total = listData.map { it.amount }.sum()
            val max = listData.maxByOrNull { it.amount }!!.amount.toFloat()
            val min = listData.minByOrNull { it.amount }!!.amount.toFloat()
            for (entry in listData) {
                val amount = entry.amount
                // Month m sits at x = m − 1, so month 1 is at x 0; IndexAxisValueFormatter takes
                // the label at that position, so labels match bars when the list runs from month 1
                // in order.
                entries.add(BarEntry(entry.month.toFloat() - 1, amount.toFloat()))
                labels.add("${entry.month}月")
                amounts.add(amount)
            }
            // The marker receives the raw amounts in the same order as the entries.
            fragment.customMarkerView.mMoneyList = amounts

            // The term and the average title are set only when the total is positive.
            if (total > 0L) {
                // The start value holds the year in the first four characters and the month in the next two.
                val startYear = fragment.parentViewModel.startYearMonth.substring(0, 4).toInt()
                val startMonth = fragment.parentViewModel.startYearMonth.substring(4, 6).toInt()
                val currentYear = fragment.parentViewModel.startYear
                var monthCount = fragment.parentViewModel.startMonth
                // The divisor depends on which year is shown. E.g. a start year equal to
                // startYear, with start month 4 and startMonth 9, gives the term 4 to 9 and
                // monthCount 6. If the shown year is the start year, the term runs from the start
                // month to 12; if it is startYear, from 1 to startMonth with monthCount left at
                // startMonth; otherwise it covers the whole year with 12.
                if (startYear == currentYear) {
                    fragment.setTermText(startMonth, monthCount)
                    monthCount = monthCount - startMonth + 1
                } else if (fragment.parentViewModel.year.value == startYear) {
                    fragment.setTermText(startMonth, 12)
                    monthCount = 12 - startMonth + 1
                } else if (fragment.parentViewModel.year.value == currentYear) {
                    fragment.setTermText(1, monthCount)
                } else {
                    fragment.setTermText(1, 12)
                    monthCount = 12
                }
                // Integer division formatted with grouping separators: a total of 600000 over 6
                // months gives "100,000" in an English locale.
                val average = String.format(Locale.getDefault(), "%,d", total / monthCount)
                // A failure while setting the title is recorded and does not stop the chart setup.
                try {
                    GraphHolder.graphScreenHandler.onTitleChanged(fragment.getString(R.string.price_unit) + average)
                } catch (e: Exception) {
                    CrashLogger.recordException(e)
                }
            }
            // For no-data charts the term always ends up as the full year, overriding any term set
            // above.
            if (isNoData) {
                fragment.setTermText(1, 12)
            }

            val xAxis = fragment.mBarChart.xAxis
            xAxis.setDrawLabels(true)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.valueFormatter = IndexAxisValueFormatter(labels)
            // Label count is kept between 2 and 25.
            var labelCount = labels.size
            if (labelCount > 25) {
                labelCount = 25
            }
            // With force set to false, the chart may draw fewer labels than this count.
            xAxis.setLabelCount(if (labelCount < 2) 2 else labelCount, false)

            val axisLeft = fragment.mBarChart.axisLeft
            axisLeft.enableGridDashedLine(3.0f, 5.0f, 0.0f)
            axisLeft.setLabelCount(5, false)
            // The top is 1.5 times the largest magnitude; the bottom is 0 unless a value is
            // negative, and then the axis is symmetric. E.g. max 80000 and min −120000 give
            // axisMax 120000, top 180000 and bottom −120000.
            val axisMax = if (max > Math.abs(min)) max else Math.abs(min)
            val top = axisMax * 1.5f
            axisLeft.axisMaximum = top
            if (min >= 0.0f) {
                axisLeft.axisMinimum = 0.0f
            } else {
                val bottom = -axisMax
                axisLeft.axisMinimum = bottom
            }
            // Either bound reaching 100000 in magnitude switches to manString and
            // AxisLabelFormatter; the example above does, while max 50000 and min 0 keep yenString
            // and ChartValueFormatter.
            if (!(max >= 100000.0f) && !(min <= -100000.0f)) {
                fragment.parentViewModel.unitLabel.value = fragment.yenString
                axisLeft.valueFormatter = ChartValueFormatter()
            } else {
                fragment.parentViewModel.unitLabel.value = fragment.manString
                axisLeft.valueFormatter = AxisLabelFormatter()
            }

            val dataSet = BarDataSet(entries, null)
            // No-data bars use the secondary colour with no highlight and a taller top of 2.5 ×
            // max, which replaces the one set above; e.g. max 10000 gives 25000.
            if (isNoData) {
                val color = fragment.secondaryColor
                dataSet.setColor(color)
                dataSet.highLightAlpha = 0
                val noDataTop = 1.5f * max + max
                axisLeft.axisMaximum = noDataTop
            } else {
                val gradientColor = fragment.mGradientColor
                val gradientColors = ArrayList<GradientColor>()
                // Each bar gets one gradient, chosen by the sign of its own value.
                for (index in 0 until entries.size) {
                    // Negative bars get their own gradient.
                    if (entries[index].y < 0.0f) {
                        val startColor = ContextCompat.getColor(fragment.context!!, R.color.clear_light_green2)
                        val endColor = ContextCompat.getColor(fragment.context!!, R.color.light_green2)
                        gradientColors.add(GradientColor(startColor, endColor))
                    } else {
                        gradientColors.add(GradientColor(gradientColor.first, gradientColor.second))
                    }
                }
                dataSet.setGradientColors(gradientColors)
                val color = fragment.secondaryColor
                dataSet.setColor(color)
                // A faint highlight of 20 here, against 0 for no-data bars.
                dataSet.highLightAlpha = 20
            }
            dataSet.setDrawValues(false)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(dataSet)
            val barData = BarData(dataSets)
            // Bar width is in x units, so bars one unit apart with width 0.6 leave a gap of 0.4.
            barData.barWidth = 0.6f
            return barData
        }

    }
}
