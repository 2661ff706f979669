/*
 * get builds a new MPPPageTransferReceptionFragmentInjectorFactory on every call, using the held
 * component's appComponent and self fields as they are then.
 */
package app.di;

public final class MPPPageTransferReceptionFragmentFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public MPPPageTransferReceptionFragmentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new MPPPageTransferReceptionFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
