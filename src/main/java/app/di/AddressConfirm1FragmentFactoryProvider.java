/*
 * get returns a new AddressConfirm1FragmentSubcomponentFactory on each call, built from the held
 * component's appComponent and self fields.
 */
package app.di;

public final class AddressConfirm1FragmentFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public AddressConfirm1FragmentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new AddressConfirm1FragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
