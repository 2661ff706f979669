/*
 * Lists the states a synchronization subscription passes through, from uncommitted to complete,
 * error or superseded.
 */
package app.sync

/**
 * The state of a synchronization subscription.
 */
public enum class SyncSubscriptionState {
    RLM_SYNC_SUBSCRIPTION_UNCOMMITTED,
    RLM_SYNC_SUBSCRIPTION_PENDING,
    RLM_SYNC_SUBSCRIPTION_BOOTSTRAPPING,
    RLM_SYNC_SUBSCRIPTION_COMPLETE,
    RLM_SYNC_SUBSCRIPTION_ERROR,
    RLM_SYNC_SUBSCRIPTION_SUPERSEDED
}
