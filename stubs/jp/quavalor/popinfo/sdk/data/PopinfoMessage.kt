// Stand-in for the push SDK's message record (jp.quavalor.popinfo.sdk.data.PopinfoMessage), which
// is not served. Holds the fields that the app reads; PopinfoStore keeps the received ones.
package jp.quavalor.popinfo.sdk.data

class PopinfoMessage(
    val id: Long,
    val title: String?,
    val content: String?,
    val contentType: String?,
    val category: String?,
    val url: String?,
    val icon: String?,
    val sentTime: Long,
    var read: Boolean = false
)
