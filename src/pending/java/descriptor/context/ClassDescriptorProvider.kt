/*
 * Key-value pair that supplies a non-null class descriptor.
 */
package descriptor.context

import descriptors.ClassDescriptor

interface ClassDescriptorProvider : KeyValuePair {

    fun getClassDescriptor(): ClassDescriptor
}
