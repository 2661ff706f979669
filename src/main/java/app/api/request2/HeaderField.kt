package app.api.request2

/**
 * Marks a request property sent as the header name with the property's value as it is.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class HeaderField(val name: String)
