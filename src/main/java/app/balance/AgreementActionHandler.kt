/*
 * Saves the confirmed agreement version to preferences and answers queries for the refresh token,
 * the user flag and four HTML content endpoints. Each content query returns a new MutableLiveData
 * at once, and a callback fills it later, so callers must observe it rather than read its value
 * straight away. FIRST_TERM_URL calls its request directly, while the other three launch a
 * coroutine on a new Main-dispatched scope. clear and notify do nothing, and endpoints not matched
 * fall back to the interface default, which returns a bare Any.
 */
package app.balance
import app.realm.getRefreshToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.MutableLiveData
import app.api.request.FirstTermRequest
import app.api.request.GetTermDependencies
import app.api.request.getTermRequestCoroutine
import app.api.request.LicenseRequest
import app.api.request.PrivacyPolicyRequest
import app.factory2.ApiClient
import app.prefs.AppPreferences
import app.realm.RealmManager
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import app.util.ErrorUtil

/**
 *   [AgreementActionHandler]
 *   Stores the confirmed agreement version and loads the terms, license and
 *   privacy policy content.
 */
internal class AgreementActionHandler(
    private val client: ApiClient,
    private val preferences: AppPreferences,
    private val repository: RealmManager,
    private val cacheStore: ErrorUtil
) : ActionHandler {

    /**
     * Only AGREEMENT_CONFIRMED_VERSION is stored; other endpoints are ignored.
     */
    override fun save(endpoint: ApiEndpoint, data: Any) {
        when(endpoint) {
            ApiEndpoint.AGREEMENT_CONFIRMED_VERSION -> {
                // Throws ClassCastException if data is not a String; after this cast, data is used
                // as a String below.
                data as String

                val editor = preferences.editor
                // AppActionHandler reads this same key back for AGREEMENT_CONFIRMED_VERSION.
                editor.putString("AgreementConfirmedVersion", data)
                // The value is only written once commit runs; leaving it out would drop the stored
                // version.
                editor.commit()
            }
            else -> {}
        }
    }

    override fun clear(endpoint: ApiEndpoint) {

    }

    override fun notify(endpoint: ApiEndpoint, key: String) {

    }

    /**
     * Results differ in type by endpoint (token, flag or LiveData), so callers must cast to what
     * the endpoint yields.
     */
    override fun query(endpoint: ApiEndpoint, params: Map<String, String>): Any {
        return when (endpoint) {

            ApiEndpoint.LOGIN_PIN_CODE -> {
                repository.getRefreshToken()
            }

            ApiEndpoint.REGISTER_STATUS -> {
                repository.hasUserFlag()
            }

            // FIRST_TERM_URL here reports errors through HtmlReportCallback, whereas ContentActionHandler
            // uses HtmlCallback for the same endpoint.
            ApiEndpoint.FIRST_TERM_URL -> {
                FirstTermRequest(apiClient = client, errorUtil = cacheStore)
                    .run {
                        val liveData = MutableLiveData<ContentHtml?>()

                        // No coroutine is launched here, so liveData may still be empty when it is
                        // returned below.
                        request(handler = HtmlReportCallback(liveData))

                        liveData
                    }
            }

            ApiEndpoint.TERM_URL -> {
                val liveData = MutableLiveData<ContentHtml?>()
                val request = GetTermDependencies(client, cacheStore)

                val main = Dispatchers.Main
                // The scope is not kept anywhere, so the launched request runs on its own, apart
                // from the caller's lifecycle.
                CoroutineScope(main + Job()).launch(
                    block = coroutineBody { getTermRequestCoroutine(request, ContentHtmlCallbackAlt(liveData)) }
                )

                liveData
            }

            ApiEndpoint.LICENSE_URL -> {
                val liveData = MutableLiveData<ContentHtml?>()

                val request = LicenseRequest(client, cacheStore)

                val main = Dispatchers.Main
                // LICENSE_URL uses SilentHtmlCallback, so its errors go to showError with false
                // instead of true.
                CoroutineScope(main + Job()).launch(
                    block = coroutineBody { request.request(SilentHtmlCallback(liveData)) }
                )

                liveData
            }

            ApiEndpoint.PRIVACY_POLICY_URL -> {
                val liveData = MutableLiveData<ContentHtml?>()

                val request = PrivacyPolicyRequest(client, cacheStore)

                val main = Dispatchers.Main
                // PRIVACY_POLICY_URL uses ContentHtmlCallback, unlike the terms and license
                // endpoints above.
                CoroutineScope(main + Job()).launch(
                    block = coroutineBody { request.request(ContentHtmlCallback(liveData)) }
                )

                liveData
            }

            else -> super.query(endpoint, params)
        }
    }
}
