package app.banking.main
import app.bank.info.AccountInfoCache
fun tt() { AccountInfoCache.instance.session.notificationAutoTransitionFlag = false; AccountInfoCache.session.registeredFlag = true }
