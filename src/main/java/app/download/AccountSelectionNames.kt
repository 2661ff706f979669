package app.download

import app.bank.info.PermissionTimer

/** The tracker's current timeout, which the dialog resets on dismiss. */
var PermissionTimer.time: Long
    get() = currentTime
    set(value) { currentTime = value }

/** The timeout that was in force before updateTime(time, true) raised it (onResume raises it to 10). */
val PermissionTimer.defaultTime: Long get() = previousTime
