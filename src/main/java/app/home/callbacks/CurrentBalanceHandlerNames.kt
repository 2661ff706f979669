package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

// The home's members under the names CurrentBalanceHandler calls them by.
/** Before an attention message's next screen opens, as the attention screens do it (prepareView, showView). */
fun handler.ViewHandler.hideOverlay() = prepareView()
fun handler.ViewHandler.resetState() = onScreenInit()
/** The home may refresh only while it is still on screen (the wait runs outside its lifecycle). */
fun CurrentBalanceFragment.canRefresh() = isAdded
/** The home shown again without a fetch: the greeting's display (startAnimation) as without a call. */
fun CurrentBalanceFragment.refresh(afterApi: Boolean) = startAnimation(afterApi)
/** Whether an attention message is over the home; cleared when it goes away. */
var jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.isAttentionMessageShowing: Boolean
    get() = attentionMessageShowing
    set(value) { attentionMessageShowing = value }
private var attentionMessageShowing = false
