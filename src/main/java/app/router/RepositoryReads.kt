package app.router

import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint

/** Name under which the PIN and pattern view models read a stored value: [RepositoryGateway.fetchDefault]. */
fun RepositoryGateway.navigateWithParams(target: ApiEndpoint): Any? = fetchDefault(target)
