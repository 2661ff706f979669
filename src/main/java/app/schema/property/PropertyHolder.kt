/*
 * Contract for any object that exposes a PropertyType.
 */
package app.schema.property

interface PropertyHolder {
    val propertyType: PropertyType
}
