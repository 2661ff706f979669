package app.mediator

import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint

/**
 * A repository gateway whose execute2 returns a bare object and whose other operations
 * either do nothing or defer to the shared helpers.
 */
internal class AddressInfo : RepositoryGateway {

    /**
     * Declared suspend to match the gateway, but it completes without suspending.
     */
    override suspend fun execute2(endpoint: ApiEndpoint, args: Map<String, Any?>): Any {
        // A fresh plain Any is returned on every call, whatever the endpoint or args; it holds no
        // data and never equals another result.
        return Any()
    }

    override fun clearState(endpoint: ApiEndpoint) {
        // Intentionally empty: there is nothing to clear.
    }

    override fun putData(endpoint: ApiEndpoint, data: Any) {
        // Delegate to the shared helper.
        RepositoryGateway.GatewayHelpers.checkData(endpoint, data)
    }

    override fun putKey(endpoint: ApiEndpoint, key: String) {
        // Delegate to the shared helper.
        RepositoryGateway.GatewayHelpers.checkKey(endpoint, key)
    }

    override fun query(endpoint: ApiEndpoint, args: Map<String, Any?>): Any? {
        // Return the shared helper's result.
        return RepositoryGateway.GatewayHelpers.emptyResult(endpoint, args)
    }
}
