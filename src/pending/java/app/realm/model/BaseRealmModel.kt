/*
 * Common supertype that both the managed and unmanaged model interfaces extend.
 */
package app.realm.model

interface BaseRealmModel : RealmModel
