/*
 * Combines a mutable set with LoggingSupport, declaring nothing further of its own.
 */
package app.realm.model

import app.logging.LoggingSupport

interface RealmSet<E> : MutableSet<E>, LoggingSupport
