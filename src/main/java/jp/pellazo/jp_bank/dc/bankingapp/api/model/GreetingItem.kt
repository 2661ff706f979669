/*
 * Each property name is its JSON key; startTime, endTime and date accept JSON null, and timestamp
 * defaults to null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GreetingItem(
    val id: String,
    val priorityFlag:Boolean,
    val startTime:String?,
    val endTime:String?,
    val date:String?,
    val eventCode: String,
    val message: String,
    val timestamp: String? = null,
)
