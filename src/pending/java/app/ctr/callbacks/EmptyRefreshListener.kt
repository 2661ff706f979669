package app.ctr.callbacks

import callback.BackPressCallback

/**
 * Empty implementation of [BackPressCallback].
 */
class EmptyRefreshListener : BackPressCallback {
    /** Does nothing on back pressed. */
    override fun onBackPressed() {}
}
