package content

import app.balance.ActionHandler
import app.text.format.ApiEndpoint

/**
 * The static form (default parameters filled in) under which the about-app buttons call
 * [ActionHandler.query]: the content that the handler keeps for the endpoint.
 */
object ContentLoader {
    @JvmStatic
    fun load(handler: ActionHandler, endpoint: ApiEndpoint): Any = handler.query(endpoint)
}
