/*
 * Gives a ShapeDrawable a vertical linear gradient between two app colors, rebuilt for each new
 * size.
 */
package ui

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import jp.pellazo.jp_bank.bankbookapp.R

class GradientShaderFactory(private val context: Context): ShapeDrawable.ShaderFactory() {
    override fun resize(width: Int, height: Int): Shader {
        // The gradient runs from y=-10 to the height. The start color holds until half that span,
        // blends until 70 percent, and then the end color holds.
        return LinearGradient(
            0f, -10f, 0f, height.toFloat(),
            intArrayOf(context.getColor(R.color.bg_gradient_start), context.getColor(R.color.bg_gradient_end)),
            floatArrayOf(0.5f, 0.7f),
            Shader.TileMode.REPEAT
        )
    }
}
