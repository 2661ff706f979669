package ui

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the array is null or holds nothing (the stdlib has this for Array and Collection only). */
@OptIn(ExperimentalContracts::class)
fun IntArray?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || this.isEmpty()
}
