/*
 * Declares an ordered identifier type whose empty companion can take extension members.
 */
package io.realm.kotlin.types

public interface ObjectId : Comparable<ObjectId> {
    public companion object
}
