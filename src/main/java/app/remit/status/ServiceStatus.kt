package app.remit.status

/** Service status of a remittee bank (service_status): in service, or outside its service hours. */
enum class ServiceStatus(val code: String) {
    USED("1"),
    OUT_OF_SERVICE_TIME("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
