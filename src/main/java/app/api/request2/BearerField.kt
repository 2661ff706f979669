package app.api.request2

/**
 * Marks a request property holding the account id whose access token is sent, as the header name
 * with the value "Bearer <token>" (see BaseRequest).
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class BearerField(val name: String)
