/*
 * Every get call returns a fresh PinCodeFragmentSubcomponentFactory built from the held
 * component's appComponent and self fields.
 */
package app.di;

public final class PinCodeFragmentFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public PinCodeFragmentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new PinCodeFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
