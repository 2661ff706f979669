package status

/**
 * Whether the overdraft can be repaid now (the loan detail's occasional return advisability
 * part): allowed, not allowed, or outside service hours. The codes are chosen here; "1" and "2"
 * agree with ServiceStatus (USED, OUT_OF_SERVICE_TIME).
 */
enum class RepaymentStatus(val code: String) {
    UN_ALLOWED("0"),
    ALLOWED("1"),
    OUT_OF_SERVICE_TIME("2")
}
