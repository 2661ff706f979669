/*
 * Answers read-only queries from preferences, the Realm-backed repository and network requests,
 * while save, clear and notify do nothing. DEBUG_DATA and VERSION_DATA return LiveData seeded with
 * placeholder values and run on IO, so their callbacks use postValue. GREETING_DATA runs on Main,
 * and its callback assigns the value directly. repository is internal so GreetingCallback can read
 * and write greetings through this handler. DELETE_REALM wipes the repository and returns Unit.
 */
package app.balance
import app.realm.getRefreshToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.MutableLiveData
import app.api.request.getCheckDebug
import app.api.request.getCheckVersion
import app.api.request.GreetingRequest
import app.api.request.RequestDependencies
import app.api.request.VersionRequestDependencies
import app.banking.repository.RepositoryGateway
import app.factory2.ApiClient
import app.prefs.AppPreferences
import app.realm.RealmManager
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Debug
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Version
import app.util.ErrorUtil

/**
 *   [AppActionHandler]
 *   This class is responsible for persistence relevant APIs and LiveData queries related
 *   operations.
 */
internal class AppActionHandler(
    private val client: ApiClient,
    private val preferences: AppPreferences,
    internal val repository: RealmManager,
    private val cacheStore: ErrorUtil
) : ActionHandler {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    override fun save(endpoint: ApiEndpoint, data: Any) {

    }

    override fun clear(endpoint: ApiEndpoint) {

    }

    override fun notify(endpoint: ApiEndpoint, key: String) {

    }

    override fun query(endpoint: ApiEndpoint, params: Map<String, String>): Any {

        return when (endpoint) {
            ApiEndpoint.AGREEMENT_CONFIRMED_VERSION -> {
                // Yields "" when the key was never saved; the elvis also turns a null from
                // getString into "".
                preferences.preferences.getString("AgreementConfirmedVersion", "") ?: ""
            }

            ApiEndpoint.LOGIN_PIN_CODE -> {
                repository.getRefreshToken()
            }

            ApiEndpoint.DEBUG_DATA -> {
                // The empty-field Debug is visible to observers until DebugCallback posts the
                // response, or null on error.
                val liveData = MutableLiveData<Debug?>().apply {
                    value =
                        Debug(
                            cdnVersion = "",
                            dcUrl = "",
                            cacheUrl = "",
                            apiUrl = ""
                        )
                }

                val req = RequestDependencies(client, cacheStore)

                val io = Dispatchers.IO
                // LiveData rejects setting value off the main thread, which is why DebugCallback
                // uses postValue.
                CoroutineScope(io + Job()).launch(
                    block = coroutineBody { getCheckDebug(req, DebugCallback(liveData)) }
                )

                liveData
            }

            ApiEndpoint.VERSION_DATA -> {
                // Observers see minVersion 0 until VersionCallback posts the response or null.
                val liveData = MutableLiveData<Version?>().apply {
                    value =
                        Version(
                            minVersion = 0
                        )
                }

                val d = VersionRequestDependencies(client, cacheStore)

                val io = Dispatchers.IO
                CoroutineScope(io + Job()).launch(
                    block = coroutineBody { getCheckVersion(d, VersionCallback(liveData)) }
                )

                liveData
            }

            ApiEndpoint.GREETING_DATA -> {
                // Has no initial value; GreetingCallback sets true on both success and error, so
                // it marks completion, not success.
                val liveData = MutableLiveData<Boolean?>()

                val greetingRequest = GreetingRequest(client, cacheStore)
                val main = Dispatchers.Main
                // GreetingCallback assigns value directly, which LiveData allows only on the main
                // thread.
                CoroutineScope(main + Job()).launch(
                    block = coroutineBody { greetingRequest.request(GreetingCallback(this@AppActionHandler, liveData)) }
                )

                liveData
            }

            ApiEndpoint.ACCOUNT_DATA -> {
                // A missing user gives the sentinel instead of null, so the result is never null.
                repository.findUserInfo() ?: RepositoryGateway.Defaults.sentinel
            }

            ApiEndpoint.REGISTER_STATUS -> {
                repository.hasUserFlag()
            }

            ApiEndpoint.DELETE_REALM -> {
                repository.deleteAll()
                // Gives the when branch a value, because deleteAll's result is not returned.
                Unit
            }

            else -> super.query(endpoint, params)
        }
    }
}
