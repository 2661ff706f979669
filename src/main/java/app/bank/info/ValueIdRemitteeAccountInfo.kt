package app.bank.info

/**
 * The remittee of a transfer to a value id (RunningInfo.mValueIdRemitteeAccountInfo): the chosen
 * list item and the operator picked for it. Both default to "".
 */
data class ValueIdRemitteeAccountInfo(
    var item: String = "",
    var selectOperator: String = ""
)
