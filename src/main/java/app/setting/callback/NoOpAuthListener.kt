/*
 * Back-press callback that ignores the back action, so pressing back does nothing where it is
 * used.
 */
package app.setting.callback

import handler.BackPressCallback

class NoOpAuthListener : BackPressCallback {
    override fun onBackPressed() {
    }
}
