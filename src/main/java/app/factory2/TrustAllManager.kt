/*
 * Implements X509TrustManager by passing client and server chain checks to the platform's default
 * trust manager, which is built the first time it is needed. A rejected chain throws from that
 * delegate.
 */
package app.factory2

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 端末標準の検証に委ねるトラストマネージャ
 */
class TrustAllManager : X509TrustManager {
    // 検証は端末標準のトラストマネージャに任せる
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's installed trust store; first() throws
        // if the factory yields no X509 manager.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
