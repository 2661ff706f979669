/*
 * Key-value pair that exposes the receiver type as a non-null KotlinType.
 */
package descriptor.context

import types.KotlinType

// 型を持つコンテキストにつける。
interface TypeProvider : KeyValuePair {

    fun getReceiverType(): KotlinType
}
