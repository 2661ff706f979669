package app.di;

public final class NestedFragmentSubcomponentFactoryProvider implements c4.a_2<Object> {
    public final AppComponent screenComponent;

    public NestedFragmentSubcomponentFactoryProvider(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        // A new factory each call, given screenComponent's appComponent and self.
        return new NestedFragmentSubcomponentFactory(this.screenComponent.appComponent, this.screenComponent.self);
    }
}
