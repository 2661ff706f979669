/*
 * Declares ApiEndpoint as a marker type extending RealmModel, adding no members.
 */
package app.api.base

import app.realm.model.RealmModel

interface ApiEndpoint : RealmModel
