package app.dialog2

/**
 * Process-wide mutable flags, shared by all callers and both false at start: the device's ADB
 * (USB debugging) state, written by ApplicationWrapper and MainActivity, read by the warnings and
 * the Realm start.
 */
object DialogFlags {
    var isAdbEnabled: Boolean = false
    var isAdbSettingAvailable: Boolean = false

    /** Whether the ADB setting exists at all (ApplicationWrapper's name). */
    var hasAdbSetting: Boolean
        get() = isAdbSettingAvailable
        set(value) { isAdbSettingAvailable = value }

    /** The splash screen's names: A is [isAdbEnabled], B is [isAdbSettingAvailable]. */
    val isFlagA: Boolean get() = isAdbEnabled
    val isFlagB: Boolean get() = isAdbSettingAvailable
}
