/*
 * Bundles components, a type parameter resolver and one qualifier delegate, which it stores in
 * both qualifier fields. It builds lazyJavaResolverContext last, from itself and the resolver,
 * after every other field is set. Both getters cast components back to its parameter type and read
 * one of its fields.
 */
package app.binding2;

public final class LazyResolverContext {
    public final Object components;

    public final Object delegateForDefaultTypeQualifiers;

    public final Object delegateForTypeQualifiers;

    public final Object lazyJavaResolverContext;

    public final Object typeParameterResolver;

    public LazyResolverContext(ia.c_2 components2, ia.j_2 typeParameterResolver2, v8.d_2 delegateForDefaultTypeQualifiers2) {
        this.components = components2;
        this.typeParameterResolver = typeParameterResolver2;
        this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers2;
        this.delegateForTypeQualifiers = delegateForDefaultTypeQualifiers2;
        this.lazyJavaResolverContext = new ka.d_2(this, typeParameterResolver2);
    }

    public final w9.b0_2 getModuleDescriptor() {
        return ((ia.c_2) this.components).o;
    }

    public final lb.m_2 getStorageManager() {
        return ((ia.c_2) this.components).a;
    }
}
