package g5

/**
 * Processing part of the cotra utilization request: start or stop using cotra.
 */
enum class CtrProcessingPart(val code: String) {
    CTR_UTILIZATION_LOGIN("1"),
    CTR_UTILIZATION_STOP("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
