/*
 * Computes the supertypes of a function class scope from the class's kind. Plain and Suspend kinds
 * each yield one entry from the same factory, differing only by a boolean flag, and every other
 * kind yields an empty list.
 */
package app.functions

import app.descriptors.ErrorMessageCode
import app.scopes.AbstractMemberScope
import app.storage.StorageManager

class FunctionClassScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : AbstractMemberScope(storageManager, containingClass) {
    public override fun computeSupertypes(): List<ErrorMessageCode> {
        val functionClass = containingClass as FunctionClassDescriptor
        when {
            functionClass.kind == AppContainer.Plain -> return listOf(BalanceDetailFragment.Factory.create(functionClass, false))

            functionClass.kind == AppContainer.Suspend -> return listOf(BalanceDetailFragment.Factory.create(functionClass, true))

            else ->
                return emptyList()
        }
    }
}
