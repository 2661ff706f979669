/*
 * Root model marker, adding only LoggingSupport and declaring no members.
 */
package app.realm.model

import app.logging.LoggingSupport

interface RealmModel : LoggingSupport
