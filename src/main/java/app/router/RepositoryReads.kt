package app.router

import app.balance.ActionHandler
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint

/** Name under which the PIN and pattern view models read a stored value: [RepositoryGateway.fetchDefault]. */
fun RepositoryGateway.navigateWithParams(target: ApiEndpoint): Any? = fetchDefault(target)

/** The same read on an [ActionHandler] (the PIN screen's store): [ActionHandler.fetchDefault]. */
fun ActionHandler.navigateWithParams(target: ApiEndpoint): Any? = fetchDefault(target)
