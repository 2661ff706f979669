/*
 * Wraps a class declaration that is used as a ClassDescriptor, so both properties refer to the
 * same object. Equality and hash code depend only on that descriptor. Any object that is not a
 * ClassTypeWrapper is unequal, and the default type comes straight from the descriptor.
 */
package descriptor.context

import declarations.ClassDeclaration
import descriptors.ClassDescriptor
import types.KotlinType

class ClassTypeWrapper(
    classDescriptor: ClassDeclaration
) : KeyValuePair, ClassDescriptorProvider {

    private val classDescriptor: ClassDescriptor = classDescriptor

    val sourceDescriptor: ClassDescriptor = classDescriptor

    override fun getClassDescriptor() = classDescriptor

    override fun getDefaultType(): KotlinType = classDescriptor.getDefaultType()

    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassTypeWrapper)?.classDescriptor
    }

    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun toString(): String = "Class{${classDescriptor.getDefaultType()}}"

}
