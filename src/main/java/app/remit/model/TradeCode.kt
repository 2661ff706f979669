package app.remit.model

/**
 * Trade part (trade_part) of an inquiry request.
 */
enum class TradeCode(val code: String) {
    NAME_AND_CHARGE_INQUIRY("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
