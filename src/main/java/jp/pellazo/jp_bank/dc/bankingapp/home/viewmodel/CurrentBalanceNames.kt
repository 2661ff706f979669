package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.databinding.ObservableField
import app.bank.info.AccountInfoCache
import app.bank.info.RunningInfo
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import config.ViewModelConfig
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance

// Names the current balance view model (and its screen) use for members that stand in the
// project under other names.

/** The running session, which the view model reads as the cache's state. */
val AccountInfoCache.state: RunningInfo get() = session

/** A stored value: the repository's query. */
fun RepositoryGateway.getValue(target: ApiEndpoint, params: Map<String, Any?> = emptyMap()): Any? =
    query(target, params)

/** An API call: the repository's execute2. */
suspend fun RepositoryGateway.executeSuspend(target: ApiEndpoint, params: Map<String, Any?>): Any? =
    execute2(target, params)

/** Stores a key (an account id) under the endpoint. */
fun RepositoryGateway.setString(target: ApiEndpoint, key: String) = putKey(target, key)

/** Drops what the endpoint holds. */
fun RepositoryGateway.remove(target: ApiEndpoint) = clearState(target)

/** The repository's defaults, whose no-value marker is the sentinel that query returns for a miss. */
val RepositoryGateway.Companion.defaults: RepositoryGateway.Defaults get() = RepositoryGateway.Defaults
val RepositoryGateway.Defaults.noValue: Any get() = sentinel

/** Whether this is a debug build. */
val ViewModelConfig.isDebug: Boolean get() = isDebuggable()

/** The shrunk getter name of an [ObservableField]. */
val <T> ObservableField<T>.h: T? get() = get()

/** The second investment figure beside ratingAmountTotal: the profit or loss total. */
val Balance.ratingAmountSecond: String? get() = ratingProfitLossTotal

object TextFormats {
    /**
     * A date of birth as eight digits (yyyyMMdd): registration stores it as the form shows it
     * ("1985年4月7日"), and FormatUtils.japaneseDateToDigits pads its month and day ("19850407").
     */
    fun normalizeKanjiDate(text: String): String = app.text.format.FormatUtils.japaneseDateToDigits(text)
}
