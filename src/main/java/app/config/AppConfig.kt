package app.config

/**
 * Server addresses and client settings. Every address is a setting: it starts from the system
 * property "bankapp.server" (for example http://127.0.0.1:8080/, as the tests and the start
 * command set it for the stand-in bank server in stubs/bankserver) and may be assigned at run
 * time, as the splash screen does from the version check. Unset, the addresses are empty and no
 * call leaves the process. ApiClient builds its Retrofit clients from these values when they are
 * first used or rebuilt with createClient.
 */
object AppConfig {
    /** Name of the system property that holds the server address. */
    const val SERVER_PROPERTY = "bankapp.server"

    // 接続先のbaseURL (bankapp/..., oauth/..., kyc_auth/...)
    @JvmField
    var baseUrl: String = serverFromProperty()

    // 認証画面のbaseURL
    @JvmField
    var authBaseUrl: String = serverFromProperty()

    // DC基本URL
    @JvmField
    var dcUrl: String = serverFromProperty()

    // バージョンチェック・挨拶文のURL
    @JvmField
    var cacheUrl: String = serverFromProperty()

    @JvmField
    var dcLinkUrl: String = ""

    /**
     * Push user registration address (POST, empty JSON body); the caller puts the push id in place
     * of <uid>. Built from baseUrl, so it follows the server the app is pointed at.
     */
    val urlTemplate: String
        get() = baseUrl + "popinfo/users/<uid>"

    /** host:port of baseUrl, set with it. */
    @JvmField
    var host: String = ""

    /** OAuth client id sent with the token requests. */
    @JvmField
    var clientId: String = System.getProperty("bankapp.clientId", "bankapp")

    /** Keys the splash screen sets for the staging server; empty unless set. */
    @JvmField
    var clientKey: String = ""

    /** Key the payment images are signed with (the paperless transfer's hashes); a setting, empty unless set. */
    @JvmField
    var serverKey: String = System.getProperty("bankapp.serverKey", "")

    /** Key the sign-in requests are signed with (api_hash); a setting, empty unless set. */
    @JvmField
    var apiHash: String = System.getProperty("bankapp.apiHash", "")

    // The same settings under the other names some callers read them by.
    val BASE_URL: String
        get() = baseUrl

    val kyc_auth_url_base: String
        get() = authBaseUrl

    val CLIENT_ID: String
        get() = clientId

    val client_id: String
        get() = clientId

    /** The direct banking (DC) base address, under the side menu's name for it. */
    val directBaseUrl: String
        get() = dcUrl

    /**
     * The investment trust site that the direct login posts its form to, its "about:blank" start
     * page, the hosts its web view keeps inside, and the FileProvider authority of the PDFs it
     * downloads. Values chosen here: the site is a path on the app's server.
     */
    val pdfUrl: String get() = "${dcUrl}investment/login"
    const val homeUrl = "about:blank"
    /** The household account book app's page that the home's link opens (chosen here: a path on the app's server). */
    @JvmStatic val householdAppLinkUrl: String get() = "${dcUrl}household"
    val allowedHosts: List<String?> get() = listOf(java.net.URI(dcUrl.ifEmpty { "http://localhost/" }).host)
    const val authority = "jp.pellazo.jp_bank.bankbookapp.fileprovider"

    /** Opens the installed authentication app (jp.pellazo.jp_bank.FIDOapp); the scheme is chosen here. */
    const val FIDO_APP_URL = "jpbankfidoapp://open"

    /** Package of the authentication app, as AppStoreComponentViewModel checks for it. */
    const val FIDO_APP_PACKAGE = "jp.pellazo.jp_bank.FIDOapp"

    // The auth app's link and package under the names the screens open them by and pass to
    // FidoAppLauncher.launch (package first, link second).
    const val YOUCHO_APP = FIDO_APP_URL
    const val youchoApp = FIDO_APP_URL
    const val youchoAppUri = FIDO_APP_URL
    const val authAppUri = FIDO_APP_URL
    const val authAppUrl = FIDO_APP_URL
    const val authAppScheme = FIDO_APP_URL
    const val bankingAppUrl = FIDO_APP_URL
    const val fidoAppUrl = FIDO_APP_URL
    const val FIDO_AF_PACKAGE_NAME = FIDO_APP_PACKAGE
    const val fidoPackageName = FIDO_APP_PACKAGE
    const val fidoAppPackage = FIDO_APP_PACKAGE
    const val authAppPackage = FIDO_APP_PACKAGE
    const val authAppPackageName = FIDO_APP_PACKAGE
    const val authAppId = FIDO_APP_PACKAGE
    const val appId = FIDO_APP_PACKAGE
    const val FIDO_APP_ID = FIDO_APP_PACKAGE
    const val FIDO_SCHEME = FIDO_APP_URL
    const val externalAppPackage = FIDO_APP_PACKAGE
    const val externalAppUrl = FIDO_APP_URL
    const val companionAppUri = FIDO_APP_URL

    /**
     * Points every address at server (a trailing slash is added when missing).
     */
    @JvmStatic
    fun useServer(server: String) {
        val url = if (server.isEmpty() || server.endsWith("/")) server else "$server/"
        baseUrl = url
        authBaseUrl = url
        dcUrl = url
        cacheUrl = url
    }

    private fun serverFromProperty(): String {
        val server = System.getProperty(SERVER_PROPERTY, "")
        return if (server.isEmpty() || server.endsWith("/")) server else "$server/"
    }
}
