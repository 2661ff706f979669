/*
 * Marker interface for managed models, adding no members to BaseRealmModel.
 */
package app.realm.model

interface ManagedRealmModel : BaseRealmModel
