/*
 * Marker interface with no members, extended by Callback.
 */
package callback

interface BaseCallback
