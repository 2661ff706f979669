package app.ctr.callbacks

import handler.BackPressCallback

/**
 * Empty implementation of [BackPressCallback].
 */
class EmptyRefreshListener : BackPressCallback {
    /** Does nothing on back pressed. */
    override fun onBackPressed() {}
}
