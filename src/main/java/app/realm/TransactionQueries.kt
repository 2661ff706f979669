package app.realm

import jp.pellazo.jp_bank.dc.bankingapp.api.model.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// RealmManager's transaction queries under the names the balance repositories call them by; each
// runs its query class on the manager's dispatcher.

/** The dispatcher RealmManager runs its queries on (its scope: the main dispatcher). */
val RealmManager.dispatcher: CoroutineContext get() = Dispatchers.Main

/** The account's transactions whose date begins with [arg] ("yyyy" or "yyyy-MM"), newest first. */
suspend fun RealmManager.searchTransactionsByDate(accountId: String, arg: String): List<Transaction> =
    withContext(dispatcher) { SearchTransactionsByDate(this@searchTransactionsByDate, accountId, arg).search() }

/** As [searchTransactionsByDate], only transactions with a balance. */
suspend fun RealmManager.searchTransactionsByDateNotNull(accountId: String, arg: String): List<Transaction> =
    withContext(dispatcher) { SearchTransactionsByDateNotNull(this@searchTransactionsByDateNotNull, accountId, arg).search() }

/** The account's transactions of the year [arg] and of [type] ("payin" or "payout"). */
suspend fun RealmManager.searchTransactionsByYearAndType(accountId: String, arg: String, type: String): List<Transaction> =
    withContext(dispatcher) { SearchTransactionsByYearAndType(this@searchTransactionsByYearAndType, accountId, arg, type).search() }

/** All the account's transactions, newest first. */
suspend fun RealmManager.searchAllTransactions(accountId: String): List<Transaction> =
    withContext(dispatcher) { SearchAllTransactions(this@searchAllTransactions, accountId).search() }

/** All the account's transactions by date, or null when the query fails. */
fun RealmManager.findAllTransactions(accountId: String): ArrayList<Transaction>? =
    TransactionsQueryTask(this, accountId).queryTransactions()

/** [RealmManager.searchTransaction] under the name the search calls it by. */
suspend fun RealmManager.searchTransactions(keyword: String?, accountId: String?): List<Transaction>? =
    searchTransaction(keyword, accountId)

/** The transaction's description (the "abstract" field, stored as tekiyou). */
val Transaction.abstractText: String? get() = tekiyou

/** The first stored object of [T], or null when there is none. */
inline fun <reified T : io.realm.kotlin.types.RealmObject> RealmManager.find(): T? =
    realmStore.query(T::class, "TRUEPREDICATE").first().find()

/** Runs the clearing write block [T] (an object such as GreetingClearer) in a blocking write. */
inline fun <reified T : Any> RealmManager.clear() {
    @Suppress("UNCHECKED_CAST")
    val block = T::class.java.getField("INSTANCE").get(null) as (io.realm.kotlin.MutableRealm) -> Unit
    realmStore.writeBlocking { block(this) }
}
