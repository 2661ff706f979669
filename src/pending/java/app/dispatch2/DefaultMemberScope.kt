/*
 * A singleton scope in which every abstract member of MemberScopeBase throws
 * UnsupportedOperationException. The only call that succeeds is the inherited
 * setOverriddenMembers, which forwards to the member descriptor.
 */
package app.dispatch2

import descriptors.MemberDescriptor
import elements.Element
import lookup.NamedItem
import lookup.NamedValue
import names.Name
import qualifiers.DefaultTypeQualifierDelegate

// Supports none of the abstract operations of its base class
object DefaultMemberScope : MemberScopeBase() {
    /**
     * Adding a member fails immediately, so callers must not send members to this scope.
     */
    override fun addMember(member: MemberDescriptor) {
        throw UnsupportedOperationException()
    }

    override fun createElement(): Element {
        throw UnsupportedOperationException()
    }

    override fun qualifierDelegate(): DefaultTypeQualifierDelegate {
        throw UnsupportedOperationException()
    }

    override fun resolveConflict(first: MemberDescriptor, second: MemberDescriptor) {
        throw UnsupportedOperationException()
    }

    override fun update(value: Float) {
        throw UnsupportedOperationException()
    }

    override fun findValue(name: Name): NamedValue {
        throw UnsupportedOperationException()
    }

    override fun findItem(name: Name): NamedItem {
        throw UnsupportedOperationException()
    }
}
