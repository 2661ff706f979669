/*
 * Loads the first terms HTML with FirstTermRequest into a new LiveData and returns it right away.
 * HtmlCallback fills it, or on error shows the error and sets empty content. Writes do nothing
 * here.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.api.request.FirstTermRequest
import app.factory2.ApiClient
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import app.util.ErrorUtil

/**
 * Serves only FIRST_TERM_URL, loading the first terms HTML; other endpoints fall back to the interface
 * default.
 */
internal class ContentActionHandler(
    private val client: ApiClient,
    private val cacheStore: ErrorUtil
) : ActionHandler {

    override fun save(endpoint: ApiEndpoint, data: Any) {

    }

    override fun clear(endpoint: ApiEndpoint) {

    }

    override fun notify(endpoint: ApiEndpoint, key: String) {

    }

    override fun query(endpoint: ApiEndpoint, params: Map<String, String>): Any {
        return when (endpoint) {
            ApiEndpoint.FIRST_TERM_URL -> {
                FirstTermRequest(
                    apiClient = client,
                    errorUtil = cacheStore
                ).run {
                    val liveData = MutableLiveData<ContentHtml?>()

                    // Called without a coroutine; the callback sets the value directly, so this
                    // needs the main thread.
                    request(handler = HtmlCallback(liveData))

                    liveData
                }
            }

            else -> super.query(endpoint, params)
        }
    }
}
