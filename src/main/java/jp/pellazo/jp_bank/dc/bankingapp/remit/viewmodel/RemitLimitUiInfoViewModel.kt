/*
 * Fits one line of transfer-limit text into the screen width by shrinking font sizes, then stores
 * the resulting sizes in sp for views to read. Each layout method starts from default pixel sizes
 * and measures five text pieces drawn in fake bold. It lowers one size at a time, in three passes,
 * until the line fits or a size passes its floor, then writes textSize1 to textSize4. Every alias
 * method and getter routes to these same four fields, so a layout method must run before any size
 * is read.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import android.content.res.Resources
import android.graphics.Paint
import android.text.TextPaint

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * 振込限度額の表示調整を行うViewModel
 */
class RemitLimitUiInfoViewModel : BaseViewModel() {

    /**
     * These helpers use Resources.getSystem(), so they follow the system display metrics rather
     * than any activity's configuration.
     */
    companion object {
        /**
         * テキストの幅を測定
         */
        fun measureTextWidth(textSize: Int, text: String): Float {
            // The fake-bold flag keeps measured widths in line with bold drawing; textSize is set
            // in pixels, not sp.
            val paint = TextPaint(Paint.FAKE_BOLD_TEXT_FLAG).apply {
                this.textSize = textSize.toFloat()
            }
            return paint.measureText(text)
        }

        /**
         * ピクセルをsp単位に変換
         */
        fun pixelsToSp(pixels: Int): Float {
            return pixels / Resources.getSystem().displayMetrics.scaledDensity
        }

        /**
         * sp単位をピクセルに変換
         */
        fun spToPixels(sp: Float): Int {
            // toInt truncates: at scaledDensity 2.625, 10sp is 26.25 and becomes 26px, and
            // pixelsToSp(26) gives about 9.9sp, so even an unshrunk size comes back slightly
            // smaller.
            return (sp * Resources.getSystem().displayMetrics.scaledDensity).toInt()
        }
    }

    var textSize1: Float = 0f
    var textSize2: Float = 0f
    var textSize3: Float = 0f
    var textSize4: Float = 0f

    /**
     * The transfer limit line of the same-bank input screens: limit label, limit amount, free
     * times label and free times count, fitted like the monthly limit line.
     */
    fun setLimitInfo(label: String, amount: String, timesLabel: String, times: String) =
        layoutMonthlyLimit(label, amount, timesLabel, times)

    // [setLimitInfo] under the names the small-transfer input screens call it by.
    fun setLimitTexts(label: String, amount: String, timesLabel: String, times: String) =
        setLimitInfo(label, amount, timesLabel, times)
    /**
     * Each alias passes its four arguments unchanged to setLimitInfo, so all of them run the
     * monthly layout.
     */
    fun updateLimitTexts(label: String, amount: String, timesLabel: String, times: String) =
        setLimitInfo(label, amount, timesLabel, times)
    fun updateTextSizes(label: String, amount: String, timesLabel: String, times: String) =
        setLimitInfo(label, amount, timesLabel, times)
    fun updateLimitInfo(label: String, amount: String, timesLabel: String, times: String) =
        setLimitInfo(label, amount, timesLabel, times)
    fun updateLabels(label: String, amount: String, timesLabel: String, times: String) =
        setLimitInfo(label, amount, timesLabel, times)
    fun setLimitLabels(label: String, amount: String, timesLabel: String, times: String) =
        setLimitInfo(label, amount, timesLabel, times)


    // The four sizes under the names the same-bank input screens read.
    val transferLimitLabelTextSize: Float get() = textSize1
    val transferLimitTextSize: Float get() = textSize2
    val freeTimesLabelTextSize: Float get() = textSize3
    val freeTimesTextSize: Float get() = textSize4
    /**
     * Several names share one field; for example titleTextSize, limitTextSize, feeTextSize and
     * labelSize1 all read textSize1 and always agree.
     */
    val titleTextSize: Float get() = textSize1
    val amountTextSize: Float get() = textSize2
    val labelTextSize: Float get() = textSize3
    val valueTextSize: Float get() = textSize4
    val limitTextSize: Float get() = textSize1
    val feeTextSize: Float get() = textSize1
    val nameTextSize: Float get() = textSize2
    val typeTextSize: Float get() = textSize3
    val totalTextSize: Float get() = textSize4
    val labelSize1: Float get() = textSize1
    val labelSize2: Float get() = textSize2
    val labelSize3: Float get() = textSize3
    val labelSize4: Float get() = textSize4
    val remainingTextSize: Float get() = textSize4

    /**
     * 月間振込限度額表示領域のレイアウト調整
     */
    fun layoutMonthlyLimit(
        fullAmount: String,
        amount: String,
        blank: String,
        keta: String
    ) {
        // On a 1080px display at density 2.625, 90dp is 236.25px, truncated to 236, which leaves a
        // maxWidth of 844px.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels -
                (90f * Resources.getSystem().displayMetrics.density).toInt()

        // The label pieces start at 10sp and the amount at 12sp. The fixed counter text starts at
        // 10sp, and the count is measured at 1.4 times that size.
        var size1 = spToPixels(10f)
        var size2 = spToPixels(12f)
        var size3 = spToPixels(10f)

        val maxWidth = screenWidth.toFloat()

        // 第1金額表示の幅を調整
        while (maxWidth < (measureTextWidth(size1, fullAmount) +
                    measureTextWidth(size2, amount) +
                    measureTextWidth(size1, blank) +
                    measureTextWidth(size3, "今月はあと  回") +
                    measureTextWidth((size3 * 1.4).toInt(), keta))) {
            // The floor is checked before the decrement, so a size can end one step below 5sp. At
            // scaledDensity 2, size1 steps down 20, 18, … 10, drops to 8 because 10 is not below
            // 10, and then breaks.
            if (size1 < spToPixels(5f)) break
            // maxOf keeps the step at least 1px even when 1sp truncates to 0px, so each pass makes
            // progress.
            size1 -= maxOf(1, spToPixels(1f))
        }

        // 第1金額を基準に第2金額以降の幅を調整
        while (maxWidth < (measureTextWidth(size1, fullAmount) +
                    measureTextWidth(size2, amount) +
                    measureTextWidth(size1, blank) +
                    measureTextWidth(size3, "今月はあと  回") +
                    measureTextWidth((size3 * 1.4).toInt(), keta))) {
            // Iterates only when shrinking size1 alone did not make the line fit.
            if (size2 < spToPixels(5f)) break
            size2 -= maxOf(1, spToPixels(1f))
        }

        // 回数表示の幅を調整
        while (maxWidth < (measureTextWidth(size1, fullAmount) +
                    measureTextWidth(size2, amount) +
                    measureTextWidth(size1, blank) +
                    measureTextWidth(size3, "今月はあと  回") +
                    measureTextWidth((size3 * 1.4).toInt(), keta))) {
            // If this floor is also reached, the line stays wider than maxWidth.
            if (size3 < spToPixels(5f)) break
            size3 -= maxOf(1, spToPixels(1f))
        }

        // textSize3 takes size1, not size3, so the first and third pieces share a size; textSize4
        // carries size3.
        textSize1 = pixelsToSp(size1)
        textSize2 = pixelsToSp(size2)
        textSize3 = pixelsToSp(size1)
        textSize4 = pixelsToSp(size3)
    }

    /**
     * 残り振込限度額表示領域のレイアウト調整
     */
    fun layoutRemainingLimit(
        fullAmount: String,
        amount: String,
        blank: String,
        keta: String
    ) {
        // Same algorithm as layoutMonthlyLimit with a shorter fixed counter text. The same inputs
        // can therefore keep larger sizes.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels -
                (90f * Resources.getSystem().displayMetrics.density).toInt()

        var size1 = spToPixels(10f)
        var size2 = spToPixels(12f)
        var size3 = spToPixels(10f)

        val maxWidth = screenWidth.toFloat()

        // 第1金額表示の幅を調整
        while (maxWidth < (measureTextWidth(size1, fullAmount) +
                    measureTextWidth(size2, amount) +
                    measureTextWidth(size1, blank) +
                    measureTextWidth(size3, "あと  回") +
                    measureTextWidth((size3 * 1.4).toInt(), keta))) {
            if (size1 < spToPixels(5f)) break
            size1 -= maxOf(1, spToPixels(1f))
        }

        // 第1金額を基準に第2金額以降の幅を調整
        while (maxWidth < (measureTextWidth(size1, fullAmount) +
                    measureTextWidth(size2, amount) +
                    measureTextWidth(size1, blank) +
                    measureTextWidth(size3, "あと  回") +
                    measureTextWidth((size3 * 1.4).toInt(), keta))) {
            if (size2 < spToPixels(5f)) break
            size2 -= maxOf(1, spToPixels(1f))
        }

        // 回数表示の幅を調整
        while (maxWidth < (measureTextWidth(size1, fullAmount) +
                    measureTextWidth(size2, amount) +
                    measureTextWidth(size1, blank) +
                    measureTextWidth(size3, "あと  回") +
                    measureTextWidth((size3 * 1.4).toInt(), keta))) {
            if (size3 < spToPixels(5f)) break
            size3 -= maxOf(1, spToPixels(1f))
        }

        // This writes the same four fields as the monthly layout, so whichever layout ran last
        // decides what every getter returns.
        textSize1 = pixelsToSp(size1)
        textSize2 = pixelsToSp(size2)
        textSize3 = pixelsToSp(size1)
        textSize4 = pixelsToSp(size3)
    }
}
