/*
 * Compares a fetched greeting with the cached Realm row and saves it when nothing is cached or its
 * timestamp is later. liveData is set to true on every path, errors included, so it only tells
 * observers the request finished.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.factory2.ResponseHandler
import app.realm.GreetingClearer
import app.realm.clear
import app.realm.find
import java.text.SimpleDateFormat
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Greeting
import jp.pellazo.jp_bank.dc.bankingapp.api.model.GreetingItem
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.GreetingRealmModel

internal class GreetingCallback(private val handler: AppActionHandler, private val liveData: MutableLiveData<Boolean?>) : ResponseHandler {
    override fun <T> onSuccess(data: T) {
        val item: Greeting = data as Greeting
        // Cached Response checking
        val cachedGreeting = handler.repository.find<GreetingRealmModel>()
            ?.run { GreetingItem(id, priorityFlag, startTime, endTime, date, eventCode, message, timestamp) }

        if (cachedGreeting == null) {
            // New Request. Save data
            handler.repository.saveGreetings(item)
            liveData.value = true
            return
        }

        // Both timestamps use the yyyyMMddHHmmss pattern; the cached row must have a timestamp.
        val cachedDate = SimpleDateFormat("yyyyMMddHHmmss").parse(cachedGreeting.timestamp!!)
        val newDate = SimpleDateFormat("yyyyMMddHHmmss").parse(item.timeStamp)

        // A null parse result counts as 0, and only a strictly later timestamp replaces the cache;
        // equal timestamps keep the cached greeting.
        if ((cachedDate?.time ?: 0L) < (newDate?.time ?: 0L)) {
            // Cached Response is Old, get new data
            handler.repository.clear<GreetingClearer>()
            handler.repository.saveGreetings(item)
        }

        liveData.value = true

    }

    override fun onError(response: ErrorResponse) {
        liveData.value = true
    }

}
