package app.factory2

import app.config.AppConfig
import com.squareup.moshi.Moshi
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds and keeps the Retrofit services: the banking API (app.api.request2.BankingApi, on
 * AppConfig.baseUrl) and the content API (app.factory2.BankingApi, version check and static pages
 * on AppConfig.cacheUrl, or AppConfig.dcUrl). Each service is built on first use from the address
 * that AppConfig holds at that moment; after the address changes, createClient builds a new one and
 * the caller stores it (see the splash screen). The bodies are read with the given Moshi, which
 * finds each model's written-out JsonAdapter.
 */
class ApiClient(
    val moshi: Moshi,
    val apiHelper: Any? = null,
    val firebaseAnalyticsHelper: Any? = null
) {
    enum class ServiceType { BANKING, BANKING2, DC, CACHE }

    var bankingClient: app.api.request2.BankingApi? = null
    var banking2Client: app.api.request2.BankingApi? = null
    var dcClient: BankingApi? = null
    var cacheClient: BankingApi? = null

    private val httpClient: OkHttpClient by lazy { buildHttpClient(TIMEOUT_SECONDS) }

    // 二次クライアント: 応答の遅いAPI向けにタイムアウトを長く取る
    private val secondaryHttpClient: OkHttpClient by lazy { buildHttpClient(SECONDARY_TIMEOUT_SECONDS) }

    /** The banking API on AppConfig.baseUrl. */
    fun bankingApi(): app.api.request2.BankingApi =
        bankingClient ?: createClient<app.api.request2.BankingApi>(ServiceType.BANKING).also { bankingClient = it }

    /** The banking API on the secondary client (longer timeouts). */
    fun bankingApi2(): app.api.request2.BankingApi =
        banking2Client ?: createSecondaryClient<app.api.request2.BankingApi>(ServiceType.BANKING2).also { banking2Client = it }

    /** The content API on AppConfig.cacheUrl. */
    fun api(): BankingApi =
        cacheClient ?: createClient<BankingApi>(ServiceType.CACHE).also { cacheClient = it }

    /** The content API on AppConfig.dcUrl. */
    fun dcApi(): BankingApi =
        dcClient ?: createClient<BankingApi>(ServiceType.DC).also { dcClient = it }

    /** The content service under the name the greeting request stores it by. */
    var cacheApi: BankingApi?
        get() = cacheClient
        set(value) {
            cacheClient = value
        }

    // The API classes (app.bank.api) ask for the banking service under these names; all are the
    // one service of bankingApi(), or of bankingApi2() for the secondary client.
    fun service() = bankingApi()
    fun bankingService() = bankingApi()
    fun apiService() = bankingApi()
    fun getService() = bankingApi()
    fun messageService() = bankingApi()
    fun formService() = bankingApi()
    fun plainService() = bankingApi()
    fun defaultService() = bankingApi()
    fun alternateService() = bankingApi()
    fun ctrService() = bankingApi()
    fun publicApiService() = bankingApi()
    fun publicBankingApi() = bankingApi()
    fun inquiryBankingApi() = bankingApi()
    fun loanBankingApi() = bankingApi()
    fun bankingApiNoAuth() = bankingApi()
    fun bankingApiDortaRia() = bankingApi()
    fun getBankingApi() = bankingApi()
    fun c() = bankingApi()
    fun e() = bankingApi()
    fun secondaryBankingApi() = bankingApi2()
    fun getBankingApi2() = bankingApi2()

    fun <T> createClient(type: ServiceType): T = create(type, httpClient)

    fun <T> createSecondaryClient(type: ServiceType): T = create(type, secondaryHttpClient)

    @Suppress("UNCHECKED_CAST")
    private fun <T> create(type: ServiceType, client: OkHttpClient): T {
        val baseUrl = when (type) {
            ServiceType.BANKING, ServiceType.BANKING2 -> AppConfig.baseUrl
            ServiceType.DC -> AppConfig.dcUrl
            ServiceType.CACHE -> AppConfig.cacheUrl
        }
        // An empty address (no server set) fails here, before any connection is made.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        val service: Class<*> = when (type) {
            ServiceType.BANKING, ServiceType.BANKING2 -> app.api.request2.BankingApi::class.java
            ServiceType.DC, ServiceType.CACHE -> BankingApi::class.java
        }
        return retrofit.create(service) as T
    }

    private fun buildHttpClient(timeoutSeconds: Long): OkHttpClient {
        val trustManager = TrustAllManager()
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), SecureRandom())
        return OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .build()
    }

    companion object {
        private const val TIMEOUT_SECONDS = 30L
        private const val SECONDARY_TIMEOUT_SECONDS = 60L
    }
}
