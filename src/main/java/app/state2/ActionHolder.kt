/*
 * Mutable holder for an optional ErrorDetailInfo payload and a done flag.
 */
package app.state2

import app.dialog2.ErrorDetailInfo

class ActionHolder {
  @JvmField var payload: ErrorDetailInfo? = null
  @JvmField var done: Boolean = false
}
