package data

import app.balance.ActionHandler
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint

/**
 * RepositoryGateway.fetchDefault as a static helper, under the name the splash screen calls it:
 * the repository's synchronous read for [endpoint] with no parameters; callers cast it to what
 * they expect (a LiveData, a flag or a text).
 */
object RepositoryQuery {
    @JvmStatic
    fun queryFor(repository: RepositoryGateway, endpoint: ApiEndpoint): Any? =
        repository.fetchDefault(endpoint)

    /** The same read on an [ActionHandler] (the splash's view model holds one). */
    @JvmStatic
    fun queryFor(repository: ActionHandler, endpoint: ApiEndpoint): Any? =
        repository.query(endpoint)
}
