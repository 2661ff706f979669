/*
 * A back-press callback with an empty handler, so pressing back does nothing.
 */
package app.atm.listener

import handler.BackPressCallback

class RepealFinishEmptyBackCallback : BackPressCallback
{
    override fun onBackPressed() {}
}
