package app.mediator

import app.balance.ActionHandler
import app.text.format.ApiEndpoint

/**
 * A data sink that discards all saves, clears and notifications and defers queries to the default resolver.
 */
internal class NullSink : ActionHandler {
    /**
     * Nothing is kept, so a later query never sees data passed here; query results come only from
     * the defaults.
     */
    override fun save(endpoint: ApiEndpoint, data: Any) {
        // The incoming data is intentionally discarded.
    }

    override fun clear(endpoint: ApiEndpoint) {
        // No-op sink: there is no state stored for this endpoint.
    }

    override fun notify(endpoint: ApiEndpoint, status: String) {
        // NullSink is a no-op sink: there is no status to broadcast or persist.
    }

    override fun query(endpoint: ApiEndpoint, args: Map<String, String>): Any {
        // No stored state, always fall back to the default query.
        return super.query(endpoint, args)
    }
}
