package io.realm.kotlin.internal.interop.sync

import io.realm.kotlin.internal.interop.a0_2
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Implementation of the C-API response callback that completes the pending HTTP request
 * identified by [requestContext].
 */
actual class ResponseCallbackImpl(
    val userData: NetworkTransport,
    val requestContext: Long,
) : ResponseCallback {
    /**
     * Completes the native request identified by requestContext with this response; requestContext
     * is passed back unchanged.
     */
    actual override fun response(response: Response) {
        // Ensures a0_2 is initialized before the native call.
        a0_2.a
        realmcJNI.complete_http_request(
            requestContext,
            response
        )
    }
}
