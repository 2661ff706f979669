package jp.pellazo.jp_bank.dc.bankingapp.component

import app.bank.info.AccountInfoCache
import app.bank.info.RunningInfo

/** [AccountInfoCache.session] as the component view models read it, by its getter's name. */
fun AccountInfoCache.getRunningInfo(): RunningInfo = session
