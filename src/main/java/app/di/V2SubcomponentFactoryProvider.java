package app.di;

/**
 * get creates a new TPIPaymentAccountNoConfirmDT0040FragmentSubcomponentFactory from the activity component's appComponent and self.
 */
public final class V2SubcomponentFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public V2SubcomponentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new TPIPaymentAccountNoConfirmDT0040FragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
