/*
 * Combines a mutable list with LoggingSupport, declaring no members of its own.
 */
package app.realm.model

import app.logging.LoggingSupport

interface RealmList<E> : MutableList<E>, LoggingSupport
