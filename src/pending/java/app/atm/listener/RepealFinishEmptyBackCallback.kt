package app.atm.listener

import app.callback.BackPressCallback

class RepealFinishEmptyBackCallback : BackPressCallback
{
    // The empty body makes a back press do nothing: no navigation and no state change.
    override fun onNavigateBack() {}
}
