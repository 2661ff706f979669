/*
 * Returns a newly built CTROtherBankBranchSearchResultFragmentSubcomponentFactory from each get
 * call, taking both of its arguments from screenComponent.
 */
package app.di;

public final class CTROtherBankBranchSearchResultFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent screenComponent;

    public CTROtherBankBranchSearchResultFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // The self field of screenComponent is passed through unchanged as the second argument.
        return new CTROtherBankBranchSearchResultFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
