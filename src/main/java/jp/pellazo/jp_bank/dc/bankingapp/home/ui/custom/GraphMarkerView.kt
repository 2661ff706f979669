/*
 * A chart marker that fills its month and price text from the highlighted entry, then draws a
 * separate animated tooltip and a dashed vertical line into the container. The library calls
 * refreshContent before draw. draw records where the marker sits so CustomBarChart can hit-test
 * it. It adds overlay views only when layout_graph_dummy has no children, so one tooltip shows per
 * highlight until CustomBarChart clears that layout.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import debounce.GraphHolder
import app.download.ArrowTooltipAnimationListener
import jp.pellazo.jp_bank.bankbookapp.R
import java.text.MessageFormat
import java.text.NumberFormat
import kotlin.math.abs

@SuppressLint("ViewConstructor")
class GraphMarkerView(context: Context, layoutResource: Int, private val container: FrameLayout) : MarkerView(context, layoutResource) {

    /**
     * Indexed by entry x, so it must be set before the first refreshContent and hold one amount
     * for each bar.
     */
    lateinit var mMoneyList: ArrayList<Long>

    /**
     * These text views come from a detached copy of the tooltip layout and only hold text; draw
     * copies that text into the tooltip it shows.
     */
    val monthText: TextView
    private val priceText: TextView

    /**
     * The top-left pixel of the marker after the offset is applied. CustomBarChart builds the
     * tooltip hit rectangle from this point and the marker's size.
     */
    var mDrawingPosX = 0f
    var mDrawingPosY = 0f

    /**
     * Set in refreshContent and read in getOffset to lift the marker above the bar.
     */
    private var highlightY = 0f

    init {

        val view = (context as Activity)
            .layoutInflater.inflate(R.layout.layout_graph_tooltip, container, false) as LinearLayout

        this.monthText = (view.findViewById<View>(R.id.tvMonth) as TextView)
        this.priceText = (view.findViewById<View>(R.id.tvPrice) as TextView)
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)

        // The library may change the offset so the marker stays inside the chart.
        val offset = getOffsetForDrawingAtPoint(posX, posY)

        mDrawingPosX = posX + offset.x
        mDrawingPosY = posY + offset.y

        val dummyViewGroup: ViewGroup? = (context as Activity).findViewById<FrameLayout>(R.id.layout_graph_dummy)

        // Without the dummy layout nothing is added, and when it already has children the overlay
        // is taken as shown. This keeps each redraw from stacking more views.
        if (dummyViewGroup == null) return else {
            if (dummyViewGroup.childCount > 0) return
        }

        // barとツールチップのmargin
        val barAndToolTipMargin = 16

        // With posY 400 and bottom 120, lineHeight is 296, and the line starts at y 104, which is
        // 16 above bottom.
        val lineHeight: Float = posY - bottom + barAndToolTipMargin

        val tooltipArea = findViewById<LinearLayout>(R.id.toolTipArea)

        // 座標調整したLayoutParams
        val params =
            FrameLayout.LayoutParams(tooltipArea.width, tooltipArea.height).apply {
                setMargins(mDrawingPosX.toInt(), 0, 0, 0)
            }
        val view = LayoutInflater.from(context).inflate(R.layout.layout_graph_tooltip, container, false)

        val arrowIcon: ImageView = view.findViewById<ImageView>(R.id.arrow_tooltip)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.arrow_tooltip)
            )

        val tooltip = view as LinearLayout

        val monthText = tooltip.findViewById<TextView>(R.id.tvMonth)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvMonth)
            )
        val priceText = tooltip.findViewById<AppCompatTextView>(R.id.tvPrice)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvPrice)
            )

        tooltip.layoutParams = params

        // 日付セット
        monthText.text = this.monthText.text
        // 金額セット
        priceText.text = this.priceText.text

        val tooltipAnimation = AnimationUtils.loadAnimation(context, R.anim.tooltip_animation)

        tooltipAnimation.setAnimationListener(
            ArrowTooltipAnimationListener(
                this,
                arrowIcon
            )
        )

        tooltip.animation = tooltipAnimation

        container.addView(tooltip)

        // 可変の長さのView
        val lineView = TextView(context)
        lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.button_color_active))
        lineView.x = posX
        lineView.y = posY - lineHeight
        lineView.background = context.getDrawable(R.drawable.shape_virtical_dashline)

        // lineHeightの長さを維持する
        val layoutParams = FrameLayout.LayoutParams(1, lineHeight.toInt())

        val verticalLineAnimation = AnimationUtils.loadAnimation(context, R.anim.tooltip_dash_line_animation)

        lineView.animation = verticalLineAnimation

        container.addView(lineView, layoutParams)

        GraphHolder.graphScreenHandler.setEnabled(true)
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        super.refreshContent(e, highlight)

        // Throws if the library passes a null highlight.
        this.highlightY = highlight!!.drawY

        // Bar x 0 shows "1月". CustomBarChart reads this text back by removing 月.
        val monthText = MessageFormat.format("{0}{1}", (e.x.toInt() + 1).toString() , "月")
        val monthTextView = this.monthText
        monthTextView.text = monthText

        val nf = NumberFormat.getInstance()

        val price: Long = mMoneyList[e.x.toInt()]

        // 金額(10進数)表示にフォーマット
        val priceText = this.priceText

        // The sign comes from the bar's y, not the stored amount. A negative bar shows the
        // absolute amount, for example "- ¥ 12,000" where the locale groups by comma.
        if (e.y >= 0) {
            priceText.text = "¥%s".format(nf.format(price))
        } else {
            val plusPrice: Long  = abs(price)
            priceText.text = "- ¥ %s".format(nf.format(plusPrice))
        }
    }

    override fun getOffset(): MPPointF {
        // With a width of 200, the marker is moved 100 left, so it is centred on the point, and it
        // is raised by the highlight's drawY.
        return MPPointF((-width / 2).toFloat(), -highlightY)
    }

    companion object {
        /** デフォルト値  */
        private const val DEFAULT_VALUE = 0
    }
}
