package app.api.request2

/**
 * Marks a request property holding an access token, sent as the header name with the value
 * "Bearer <token>".
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class BearerField(val name: String)
