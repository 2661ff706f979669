package constants

/** The name some bindings give [UsageStatus]: whether the server marks an entry as used. */
object UsedStatus {
    @JvmField
    val USED = UsageStatus.USED

    @JvmField
    val UNUSED = UsageStatus.UNUSED
}
