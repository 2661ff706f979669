package app.bank.info

class PermissionTimer {
    var label: String = ""
    var currentTime: Long = 10L
    var previousTime: Long = 10L
    var permissionState: PermissionPhase = PermissionPhase.PERMISSION_END

    /**
     * With the flag false, previousTime is untouched. From 10, updateTime(7, true) leaves previous
     * 10 and current 7.
     */
    fun updateTime(time: Long, updatePrevFlag: Boolean) {
        if (updatePrevFlag) {
            previousTime = currentTime
        }
        currentTime = time
    }

    /** When the app went to the background (yyyyMMddHHmmssSSS), or "" when the check is off. */
    var enterTime: String
        get() = label
        set(value) { label = value }

    /** The same stamp under the name the notification screens use. */
    var lastUpdateTime: String
        get() = label
        set(value) { label = value }

    /** The background timeout in minutes. */
    val timeoutMinutes: Long get() = currentTime

    var permissionPhase: PermissionPhase
        get() = permissionState
        set(value) { permissionState = value }
}
