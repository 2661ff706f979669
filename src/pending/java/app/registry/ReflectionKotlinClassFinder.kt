/*
 * Looks up Kotlin classes by ClassId through a class loader. It builds a binary class name, passes
 * it to z_2.e0, and wraps any non-null result in ReflectedClass.
 */
package app.registry

import androidx.activity.z_2
import lookup.ClassFinder
import names.FqName
import reflection.ReflectedClass
import reflection.ReflectedPackage
import text.StringUtils

internal class ReflectionKotlinClassFinder(val classLoader: ClassLoader) : ClassFinder {

    override fun findKotlinClass(request: ClassFinder.Request): ReflectedClass? {
        val classId = request.classId

        var packageFqName = classId.packageFqName

        var className = classId.relativeClassName.asString()
        // Nested classes use $ in binary names; for example, package a.b with class Outer.Inner
        // becomes a.b.Outer$Inner.
        className = StringUtils.replace(className, '.', '$')
        if (!packageFqName.isRoot)
            className = packageFqName.asString() + "." + className

        val klass = z_2.e0(classLoader, className)
        return klass?.let { ReflectedClass(it) }
    }

    override fun findPackage(fqName: FqName): ReflectedPackage {
        return ReflectedPackage(fqName)
    }

    override fun ensurePackage(packageFqName: FqName) {
    }
}
