package app.balance

import app.text.format.ApiEndpoint

/**
 * [ActionHandler.query] with its default (empty) parameters, as a static call: the form the
 * release build gave the default-argument call. The caller casts to the type the endpoint holds.
 */
object DataRegistry {
    @JvmStatic
    fun get(handler: ActionHandler, endpoint: ApiEndpoint): Any = handler.query(endpoint)
}
