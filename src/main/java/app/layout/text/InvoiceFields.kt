/*
 * Holds fixed tag strings for invoice, scan-info and box-geometry fields, plus a parser that turns
 * text into a Float and falls back to 0f on malformed numbers.
 */
package app.layout.text

class InvoiceFields {

    val invoiceTag = "invoice"
    val scanInfosTag = "scanInfos"
    val scanInfoTag = "scanInfo"
    val keyTag = "key"
    val nameTag = "name"
    val idTag = "id"
    val xTag = "x"
    val yTag = "y"
    val wTag = "w"
    val hTag = "h"
    val idSuffix = "Id"

    val basicHeightTag = "basicHeight"
    val basicWidthTag = "basicWidth"

    val cache = HashMap<Any, Any>()

    companion object {

        // 数値として解釈できない場合は 0 を返す
        @JvmStatic
        fun parseFloatOrZero(value: String?): Float =
            try {
                // For example, "12.5" gives 12.5f and "abc" gives 0f.
                value!!.toFloat()
            } catch (e: NumberFormatException) {
                InvoiceFields::class.simpleName
                0f
            }
    }
}
