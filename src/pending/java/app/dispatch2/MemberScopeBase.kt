/*
 * An abstract scope contract in which subclasses supply member adding, element and qualifier
 * creation, conflict resolution, a float update and name lookups. Only setOverriddenMembers has a
 * body, and it hands the collection straight to the member descriptor.
 */
package app.dispatch2

import descriptors.MemberDescriptor
import elements.Element
import lookup.NamedItem
import lookup.NamedValue
import names.Name
import qualifiers.DefaultTypeQualifierDelegate

public abstract class MemberScopeBase {
    public open fun setOverriddenMembers(member: MemberDescriptor, overridden: Collection<*>) {
        member.setOverriddenMembers(overridden)
    }

    public abstract fun addMember(member: MemberDescriptor)

    public abstract fun createElement(): Element

    public abstract fun qualifierDelegate(): DefaultTypeQualifierDelegate

    public abstract fun resolveConflict(first: MemberDescriptor, second: MemberDescriptor)

    public abstract fun update(value: Float)

    public abstract fun findValue(name: Name): NamedValue

    public abstract fun findItem(name: Name): NamedItem
}
