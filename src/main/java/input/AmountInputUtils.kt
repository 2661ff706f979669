package input

import android.widget.EditText
import app.text.format.FormatUtils

/** Reads the amount fields of the input screens. */
object AmountInputUtils {
    /**
     * The amount entered in [input], from its digits only: "1,234" (as shown after focus leaves)
     * gives 1234, and a field without digits gives 0.
     */
    @JvmStatic
    fun getAmount(input: EditText): Long = FormatUtils.parseAmount(input.text.toString())
}
