package app.bank.info

/**
 * Where a run-time permission request stands: asked (START), answered (END), or left unanswered
 * until the screen timed out (TIME_OUT). PermissionTimer.permissionState holds it.
 */
enum class PermissionPhase {
    PERMISSION_START,
    PERMISSION_END,
    PERMISSION_TIME_OUT
}
