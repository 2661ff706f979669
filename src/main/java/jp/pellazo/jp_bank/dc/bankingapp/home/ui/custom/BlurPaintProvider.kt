/*
 * Builds the fill paint for the asset background: a colour resource at alpha 45 of 255, with a
 * normal blur mask of radius 64. It is typed as a function so Kotlin's lazy can use it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.core.content.ContextCompat
import jp.pellazo.jp_bank.bankbookapp.R

class BlurPaintProvider(private val context: Context) : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            color = ContextCompat.getColor(context,
                R.color.asset_bg_center_color)
            alpha = 45
            style = Paint.Style.FILL
            maskFilter = BlurMaskFilter(64f, BlurMaskFilter.Blur.NORMAL)
        }
    }
}
